/*
 * Caches a view binding for each fragment view. getValue returns the cached binding, or builds one
 * from the current view and registers observers on that view's lifecycle. One observer clears the
 * cache on destroy, and the binding itself is added as an observer when it can observe lifecycles.
 * The cache and its observers last only as long as one view, so a recreated view gets a fresh
 * binding.
 */
package com.dranenor.view

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the fragment's view on first read and keeps the binding until that view is destroyed; the
 * next view gets a new binding. A binding that is a [ViewBindingLifecycleObserver] follows the
 * view's lifecycle. Reading it while the fragment has no view throws IllegalStateException.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    private val fragment: Fragment,
    private val viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T> {

    /**
     * Null before the first read, and again once the view it was built from is destroyed.
     */
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        // viewLifecycleOwner throws IllegalStateException when the fragment has no view, so a read
        // that comes too early or too late fails here.
        val viewLifecycle = fragment.viewLifecycleOwner.lifecycle
        if (viewLifecycle.currentState == Lifecycle.State.DESTROYED) {
            // A destroyed lifecycle never sends ON_DESTROY to a new observer, so this binding is
            // built but not cached, and each such read makes a new one.
            return viewBindingFactory(fragment.requireView())
        }
        return viewBindingFactory(fragment.requireView()).also { newBinding ->
            binding = newBinding
            // Drops the cache when this view is destroyed, so the old view is not held after it is
            // gone.
            viewLifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    binding = null
                }
            })
            if (newBinding is ViewBindingLifecycleObserver) {
                // Lets the binding react to the same view lifecycle; it is added after the
                // observer that clears the cache.
                viewLifecycle.addObserver(newBinding)
            }
        }
    }
}
