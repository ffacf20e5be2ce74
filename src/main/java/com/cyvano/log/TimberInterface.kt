/*
 * Declares a logging facade with one overload set per Timber level, plus plant and setTag, and two
 * top-level values used when building tags. TAG is one mutable StringBuilder shared module-wide,
 * so setTag changes the prefix for every later log line. ANONYMOUS_CLASS matches the trailing
 * "$1$2" of "Foo$1$2", which leaves "Foo" once removed. "Foo$Inner" does not match, because its
 * suffix is not digits.
 */
package com.cyvano.log

import java.util.regex.Pattern
import timber.log.Timber

/**
 * Prefix of every tag TimberBreeze builds; setTag replaces its contents.
 */
internal val TAG = StringBuilder()

/**
 * The "$1", "$2$1" suffixes that anonymous classes add to a class name.
 */
internal val ANONYMOUS_CLASS: Pattern = Pattern.compile("(\\$\\d+)+$")

/**
 * The logging calls of the SDK, one per Timber level, plus planting trees and setting the tag
 * prefix.
 */
interface TimberInterface {
    fun d(message: String, vararg args: Any?)
    fun d(throwable: Throwable, message: String, vararg args: Any?)
    fun d(throwable: Throwable)
    fun e(message: String, vararg args: Any?)
    fun e(throwable: Throwable, message: String, vararg args: Any?)
    fun e(throwable: Throwable)
    fun i(message: String, vararg args: Any?)
    fun i(throwable: Throwable, message: String, vararg args: Any?)
    fun i(throwable: Throwable)
    // priority takes android.util.Log levels such as Log.DEBUG, as Timber's own log does.
    fun log(priority: Int, message: String, vararg args: Any?)
    fun log(priority: Int, throwable: Throwable, message: String, vararg args: Any?)
    fun log(priority: Int, throwable: Throwable)
    fun plant(vararg trees: Timber.Tree?)
    fun setTag(tag: String)
    fun v(message: String, vararg args: Any?)
    fun v(throwable: Throwable, message: String, vararg args: Any?)
    fun v(throwable: Throwable)
    fun w(message: String, vararg args: Any?)
    fun w(throwable: Throwable, message: String, vararg args: Any?)
    fun w(throwable: Throwable)
    fun wtf(message: String, vararg args: Any?)
    fun wtf(throwable: Throwable, message: String, vararg args: Any?)
    fun wtf(throwable: Throwable)
}
