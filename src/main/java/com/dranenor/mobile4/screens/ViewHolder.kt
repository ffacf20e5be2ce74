package com.dranenor.mobile4.screens

import android.content.Context
import android.content.res.Resources
import android.view.ViewGroup

import com.dranenor.view.viewscope.ViewScopedComponent

/**
 * Intended to hold view related data and to have a scope that matches the view.
 */
abstract class ViewHolder(
    val context: Context,
    val rootView: ViewGroup,
    val resources: Resources,
    bind: Boolean = true
) : ViewScopedComponent {

    /**
     * For holders that need no start or stop work; both hooks are no-ops.
     */
    open class Base(
        context: Context,
        rootView: ViewGroup,
        resources: Resources,
        bind: Boolean = true
    ): ViewHolder(context, rootView, resources, bind) {
        override fun onStart() {
            // Do nothing.
        }
        override fun onStop() {
            // Do nothing.
        }
    }

    /**
     * Open no-op, so subclasses override only when they have views to release.
     */
    override fun onDestroy() {
        // Do nothing.
    }
}
