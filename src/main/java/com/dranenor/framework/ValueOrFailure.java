/*
 * Extends ReturnValue with a Throwable that must be present exactly when the result is a failure.
 * Each instance is therefore either ok, with an optional value and no failure, or failed, with a
 * null value and a cause. The superclass constructor enforces the null-value rule first, and this
 * constructor then checks the failure half.
 */
package com.dranenor.framework;

/**
 * Container object for a return value or failure result of a function.
 *
 * @param <T> Return value type; a failure carries no value
 */
public class ValueOrFailure<T> extends ReturnValue<T> {
    private final Throwable mFailure;

    protected ValueOrFailure(boolean isOk, T value, Throwable failure) {
        super(isOk, value);
        if (isOk && failure != null) {
            throw new IllegalArgumentException("Exception given in ok case");
        }
        if (!isOk && failure == null) {
            throw new IllegalArgumentException("Exception missing in fail case");
        }

        mFailure = failure;
    }

    public static <T> ValueOrFailure<T> createFail(Throwable failure) {
        return new ValueOrFailure<>(false, null, failure);
    }

    public static <T> ValueOrFailure<T> createNoSuchMethod() {
        return createFail(new NoSuchMethodException());
    }

    public static <T> ValueOrFailure<T> createOk(T value) {
        return new ValueOrFailure<>(true, value, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // The superclass check already covers the flag and the value, so only the failure is
        // compared here.
        if (!super.equals(o)) return false;

        ValueOrFailure<?> that = (ValueOrFailure<?>) o;

        return mFailure != null ? mFailure.equals(that.mFailure) : that.mFailure == null;

    }

    public Throwable getFailure() {
        return mFailure;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals by folding the failure's hash onto the superclass hash.
        result = 31 * result + (mFailure != null ? mFailure.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "{isOk=" + mIsOk + ", value=" + mValue + ", failure=" + mFailure + '}';
    }
}
