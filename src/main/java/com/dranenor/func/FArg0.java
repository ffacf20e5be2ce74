/*
 * Functional interface for a call that takes no arguments and returns R.
 */
package com.dranenor.func;

public interface FArg0<R>
{
    R exec();
}
