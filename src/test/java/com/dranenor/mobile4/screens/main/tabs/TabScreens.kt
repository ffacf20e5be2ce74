/*
 * Finds views on an activity's window by walking its whole view tree, and drives the app through
 * AppStart's clock. tap clicks a view and then lets the clock run briefly. await runs the clock
 * until a condition holds, or fails with a dump of every shown view that has an id. Each test
 * builds one instance for the activity it launched.
 */
package com.dranenor.mobile4.screens.main.tabs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import org.junit.Assert.assertTrue
import org.syrario.android.speedtest.AppStart

/** What a user sees and taps on the main screen's tabs: views found by id or by their text. */
internal class TabScreens(val start: AppStart, val activity: Activity) {

    /**
     * Pre-order and lazy, parent before children, so firstOrNull in withText stops at the first
     * match without walking the rest of the tree.
     */
    fun all(root: View = activity.window.decorView): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(all(root.getChildAt(i)))
    }

    /**
     * isShown also needs every ancestor to be visible, so views inside hidden tabs or gone parents
     * are left out.
     */
    fun shown(id: Int): List<View> = all().filter { it.id == id && it.isShown }.toList()

    /**
     * Every shown view with this id must be a TextView, or the cast throws ClassCastException.
     */
    fun texts(id: Int): List<String> = shown(id).map { (it as TextView).text.toString() }

    fun withText(text: String): View? = all().firstOrNull { it is TextView && it.isShown && it.text.toString() == text }

    /** Taps the view as a user does: it must be on screen, with room to tap. */
    fun tap(view: View?) {
        assertTrue("not on screen: $view", view != null && view.isShown && view.width > 0 && view.height > 0)
        view!!.performClick()
        // The condition never holds, so this only runs the app's clock for 100 ms to let the
        // click's effects settle before the next step.
        start.runUntil({ false }, Duration.ofMillis(100))
    }

    fun tap(id: Int) = tap(shown(id).firstOrNull())

    /**
     * runUntil returns false when the condition did not hold within the given seconds (15 by
     * default), and the assertion then fails with describe()'s dump.
     */
    fun await(what: String, seconds: Long = 15, condition: () -> Boolean) =
        assertTrue("$what did not come; on screen:\n" + describe(), start.runUntil(condition, Duration.ofSeconds(seconds)))

    /**
     * Lists only views with a positive id, each as its resource entry name, its width x height
     * and, for a TextView, its quoted text.
     */
    private fun describe(): String = all().filter { it.isShown && it.id > 0 }.joinToString("\n") {
        activity.resources.getResourceEntryName(it.id) + " " + it.width + "x" + it.height + (if (it is TextView) " \"" + it.text + "\"" else "")
    }
}
