/*
 * Immutable holder for a value that is either still pending or resolved, where a resolved value
 * may itself be null. Resolving returns a new instance instead of mutating this one. Equality
 * treats pending and resolved-to-null as different states.
 */
package com.dranenor.framework;

import com.dranenor.utils.Equals;

public class PendingValue<T> {

  private final boolean mIsResolved;
  private final T mResolvedValue;

  protected PendingValue(boolean isResolved, T resolvedValue) {
    // Keeps pending instances value-free, so two pending instances of the same class compare
    // equal.
    if (!isResolved && resolvedValue != null) {
      throw new IllegalArgumentException("Value not allowed when pending");
    }
    mIsResolved = isResolved;
    mResolvedValue = resolvedValue;
  }

  public static <T> PendingValue<T> createPending() {
    return new PendingValue<T>(false, null);
  }

  public static <T> PendingValue<T> createResolved(T resolvedValue) {
    return new PendingValue<T>(true, resolvedValue);
  }

  public boolean isResolved() {
    return mIsResolved;
  }

  public T getResolvedValue() {
    return mResolvedValue;
  }

  /**
   * Only a pending value may be resolved; a second resolve throws, and this instance stays pending
   * either way.
   */
  public PendingValue<T> resolveTo(T value) {
    if (mIsResolved) {
      throw new IllegalStateException("Already resolved");
    }
    return createResolved(value);
  }

  public boolean isResolvedAndEquals(T value) {
    return mIsResolved && Equals.isEquals(mResolvedValue, value);
  }

  public boolean isResolvedAndNonNull() {
    return mIsResolved && mResolvedValue != null;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    PendingValue that = (PendingValue)o;

    if (isResolved() != that.isResolved()) {
      return false;
    }
    if (getResolvedValue() != null) {
      return getResolvedValue().equals(that.getResolvedValue());
    } else {
      return (that.getResolvedValue() == null);
    }
  }

  @Override
  public int hashCode() {
    // Example: a pending value hashes to 0 while one resolved to null hashes to 31, so the flag
    // separates the two states even with no value.
    int result = (isResolved() ? 1 : 0);
    result = 31 * result + (getResolvedValue() != null ? getResolvedValue().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "{" +
        "isResolved=" + mIsResolved +
        ", value=" + mResolvedValue +
        '}';
  }
}
