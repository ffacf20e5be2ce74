/*
 * Routes logging to Timber, tagging each message with the text in TAG followed by the simple class
 * name of the code that called the logger. The caller is found by capturing a fresh stack trace on
 * every log call and picking the frame just past this object's own frames, so each message costs a
 * stack walk. setTag replaces the shared TAG prefix for all later messages, and plant forwards
 * trees to Timber.
 */
package com.cyvano.log

import android.os.Build
import timber.log.Timber

object TimberBreeze : TimberInterface {
    /**
     * Android below API 24 (N) is the only case where the tag is cut to this many characters.
     */
    private val TAG_MAX_LENGTH = 23
    /**
     * Frame 3 is the caller: frames 0 to 2 are this getter, the tagClass getter and the logging
     * method itself.
     */
    private val CALL_STACK_INDEX = 3

    private fun createStackElementTag(element: StackTraceElement): String {
        var tag = element.className
        // Keeps only the simple name, e.g. com.example.ui.MainActivity becomes MainActivity; any
        // match of ANONYMOUS_CLASS is then removed.
        tag = tag.substringAfterLast('.')
        val m = ANONYMOUS_CLASS.matcher(tag)
        if (m.find()) {
            tag = m.replaceAll("")
        }
        // For example a 30-character name on API 23 returns its first 23 characters; on N and
        // later it is kept whole.
        if (tag.length > TAG_MAX_LENGTH && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return tag.substring(0, TAG_MAX_LENGTH)
        }
        return tag
    }

    private val callingClassName: String
        get() {
            val throwable = Throwable()
            val callStack = throwable.stackTrace
            if (callStack.size > CALL_STACK_INDEX) {
                val logClass = callStack[CALL_STACK_INDEX]
                return createStackElementTag(logClass)
            } else {
                /**
                 * With a shorter call stack, the last element must be the thread's root frame;
                 * the element just above it is taken as the caller.
                 */
                if (callStack.size <= 1 || callStack[callStack.size - 1].className != Thread::class.java.name) {
                    // Reached when the trace has one frame or fewer, or does not end in a Thread
                    // frame.
                    throw IllegalStateException("Synthetic stacktrace didn't have enough elements?")
                }
                val logClass = callStack[callStack.size - 2]
                return createStackElementTag(logClass)
            }
        }

    private val tagClass: String
        get() = TAG.toString() + callingClassName

    override fun d(message: String, vararg args: Any?) {
        Timber.tag(tagClass).d(message, *args)
    }

    override fun d(throwable: Throwable, message: String, vararg args: Any?) {
        Timber.tag(tagClass).d(throwable, message, *args)
    }

    override fun d(throwable: Throwable) {
        Timber.tag(tagClass).d(throwable)
    }

    override fun e(message: String, vararg args: Any?) {
        Timber.tag(tagClass).e(message, *args)
    }

    override fun e(throwable: Throwable, message: String, vararg args: Any?) {
        Timber.tag(tagClass).e(throwable, message, *args)
    }

    override fun e(throwable: Throwable) {
        Timber.tag(tagClass).e(throwable)
    }

    override fun i(message: String, vararg args: Any?) {
        Timber.tag(tagClass).i(message, *args)
    }

    override fun i(throwable: Throwable, message: String, vararg args: Any?) {
        Timber.tag(tagClass).i(throwable, message, *args)
    }

    override fun i(throwable: Throwable) {
        Timber.tag(tagClass).i(throwable)
    }

    override fun log(priority: Int, message: String, vararg args: Any?) {
        Timber.tag(tagClass).log(priority, message, *args)
    }

    override fun log(priority: Int, throwable: Throwable, message: String, vararg args: Any?) {
        Timber.tag(tagClass).log(priority, throwable, message, *args)
    }

    override fun log(priority: Int, throwable: Throwable) {
        Timber.tag(tagClass).log(priority, throwable)
    }

    override fun plant(vararg trees: Timber.Tree?) {
        // Null trees are dropped before handing the rest to Timber.plant.
        Timber.plant(*trees.filterNotNull().toTypedArray())
    }

    override fun setTag(tag: String) {
        // TAG is cleared and refilled in place, so the new prefix applies to every later message
        // from any caller.
        TAG.clear().append(tag)
    }

    override fun v(message: String, vararg args: Any?) {
        Timber.tag(tagClass).v(message, *args)
    }

    override fun v(throwable: Throwable, message: String, vararg args: Any?) {
        Timber.tag(tagClass).v(throwable, message, *args)
    }

    override fun v(throwable: Throwable) {
        Timber.tag(tagClass).v(throwable)
    }

    override fun w(message: String, vararg args: Any?) {
        Timber.tag(tagClass).w(message, *args)
    }

    override fun w(throwable: Throwable, message: String, vararg args: Any?) {
        Timber.tag(tagClass).w(throwable, message, *args)
    }

    override fun w(throwable: Throwable) {
        Timber.tag(tagClass).w(throwable)
    }

    override fun wtf(message: String, vararg args: Any?) {
        Timber.tag(tagClass).wtf(message, *args)
    }

    override fun wtf(throwable: Throwable, message: String, vararg args: Any?) {
        Timber.tag(tagClass).wtf(throwable, message, *args)
    }

    override fun wtf(throwable: Throwable) {
        Timber.tag(tagClass).wtf(throwable)
    }
}
