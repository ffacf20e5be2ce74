package com.dranenor.framework;

/**
 * A wrapper for a value that may be null.
 */
public class Optional<T> {

  final protected T mValue;

  /**
   * Package-private constructor
   *
   * @param value nullable instance of T
   */
  @VisibleForTesting
  Optional(T value) {
    mValue = value;
  }

  /**
   * Create an object wrapper for nullable instance of T
   *
   * @param <M> Can be a subclass of T
   * @param value nullable instance of T
   * @return Optional wrapper for value
   */
  static public <M> Optional<M> create(M value) {
    return new Optional<M>(value);
  }

  /**
   * Create an object wrapper for unset instance of T
   *
   * @param <M> Can be a subclass of T
   * @return Optional wrapper for unset value
   */
  static public <M> Optional<M> createEmpty() {
    return new Optional<M>(null);
  }

  /**
   * Create an object wrapper for non-null instance of T
   *
   * @param <M> Can be a subclass of T
   * @param value non-null instance of T
   * @return Optional wrapper for value
   */
  static public <M> Optional<M> createSet(M value) {
    // getClass() serves as a null check, so a null value throws NullPointerException here.
    value.getClass();
    return new Optional<M>(value);
  }

  /**
   * @return true if mValue is non-null
   */
  public boolean isSet() {
    return mValue != null;
  }

  /**
   * Return the value wrapped by this Optional class or throw a NullPointerException
   *
   * @return non-null value wrapped by this object
   */
  public T getValue() {
    // Throws NullPointerException when the value is unset. Check isSet first or use
    // getValueOrNull.
    mValue.getClass();
    return mValue;
  }

  /**
   * <strong>Null prone!</strong> Return the nullable value wrapped by this Optional class
   *
   * @return nullable value wrapped by this object
   */
  public T getValueOrNull() {
    return mValue;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class comparison, so an Optional never equals an instance of a subclass, even with the
    // same value.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    Optional optional = (Optional)o;

    return mValue != null ? mValue.equals(optional.mValue) : optional.mValue == null;
  }

  @Override
  public int hashCode() {
    // Every empty Optional hashes to 0, matching equals, which treats all empty ones as equal.
    return mValue != null ? mValue.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "Optional{" +
        "mValue=" + mValue +
        '}';
  }
}
