/*
 * Functional interface for a call that takes three arguments and returns R.
 */
package com.dranenor.func;

public interface FArg3<R, Arg0, Arg1, Arg2>
{
    R exec(Arg0 arg0, Arg1 arg1, Arg2 arg2);
}
