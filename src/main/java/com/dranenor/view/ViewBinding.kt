/*
 * Returns a FragmentViewBindingDelegate built from this fragment and the given view-to-binding
 * factory.
 */
package com.dranenor.view

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T): FragmentViewBindingDelegate<T> {
    return FragmentViewBindingDelegate(this, viewBindingFactory)
}
