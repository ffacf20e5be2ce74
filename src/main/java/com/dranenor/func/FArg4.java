/*
 * Functional interface for a call that takes four arguments and returns R.
 */
package com.dranenor.func;

public interface FArg4<R, Arg0, Arg1, Arg2, Arg3>
{
    R exec(Arg0 arg0, Arg1 arg1, Arg2 arg2, Arg3 arg3);
}
