/*
 * Functional interface for a call that takes six arguments and returns R.
 */
package com.dranenor.func;

public interface FArg6<R, Arg0, Arg1, Arg2, Arg3, Arg4, Arg5>
{
    R exec(Arg0 arg0, Arg1 arg1, Arg2 arg2, Arg3 arg3, Arg4 arg4, Arg5 arg5);
}
