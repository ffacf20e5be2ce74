/*
 * Wraps a call's outcome as an ok flag plus an optional value, and rejects a value on failure so a
 * failed result always holds null. Instances are built through createOk or createFail and compared
 * by flag and value.
 */
package com.dranenor.framework;

/**
 * Container object for a return value of a call or method.
 *
 * @param <T> Return value type; a failure carries no value
 */
public class ReturnValue<T> {
    protected final boolean mIsOk;
    protected final T mValue;

    protected ReturnValue(boolean isOk, T value) {
        // createOk(null) passes this check, so an ok result may still hold null; isOkAndNonNull
        // tells that case apart.
        if (!isOk && value != null) {
            throw new IllegalArgumentException("Value not allowed for failure");
        }

        mIsOk = isOk;
        mValue = value;
    }

    public static <T> ReturnValue<T> createFail() {
        return new ReturnValue<>(false, null);
    }

    public static <T> ReturnValue<T> createOk(T value) {
        return new ReturnValue<>(true, value);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ReturnValue<?> that = (ReturnValue<?>) o;

        if (mIsOk != that.mIsOk) return false;
        return mValue != null ? mValue.equals(that.mValue) : that.mValue == null;

    }

    public T getValue() {
        return mValue;
    }

    public T getValueOrOnFailure(T def) {
        return (isOk()) ? getValue() : def;
    }

    /**
     * Example: createOk(null) returns def here, but getValueOrOnFailure returns null for it
     * because only the ok flag is tested there.
     */
    public T getValueOrOnFailureOrNull(T def) {
        return (isOkAndNonNull()) ? getValue() : def;
    }

    @Override
    public int hashCode() {
        // Example: an ok result holding a value whose hash is 5 gives 31*1+5 = 36.
        int result = (mIsOk ? 1 : 0);
        result = 31 * result + (mValue != null ? mValue.hashCode() : 0);
        return result;
    }

    /**
     * @return true when this method call returned success.
     */
    public boolean isOk() {
        return mIsOk;
    }

    public boolean isOkAndNonNull() {
        return mIsOk && mValue != null;
    }

    @Override
    public String toString() {
        return "{isOk=" + mIsOk + ", value=" + mValue + '}';
    }
}
