/*
 * Functional interface for a call that takes one argument and returns R.
 */
package com.dranenor.func;

public interface FArg1<R, Arg0>
{
    R exec(Arg0 arg0);
}
