package com.dranenor.lang;

// Objects that can produce a copy of themselves

public interface Duplicable<T>
{
    /**
     * The copy is typed as T, so callers need no cast.
     */
    public T duplicate();
}
