/*
 * Functional interface for a call that takes two arguments and returns R.
 */
package com.dranenor.func;

public interface FArg2<R, Arg0, Arg1>
{
    R exec(Arg0 arg0, Arg1 arg1);
}
