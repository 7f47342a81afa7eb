/*
 * Builds the dialog's view from a binding factory through a TaggedHolder. onCreateView returns the
 * holder's inflated view, requireBinding reads its second value, and onDestroyView nulls that
 * value.
 */
package com.miralio.commons.ui.viewbinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import binding.Binding
import com.miralio.commons.screen.dialog.fragment.BaseDialogFragment
import app.auth3.TaggedHolder

abstract class ViewBindingDialogFragment<T : Binding>(
    factory: (LayoutInflater, ViewGroup?) -> T,
) : BaseDialogFragment() {
    val viewBindingDelegate = TaggedHolder<T>(factory)

    /**
     * Uses !!, so it fails with NullPointerException while second is null, such as after
     * onDestroyView.
     */
    fun requireBinding(): T = viewBindingDelegate.second!!

    /**
     * Final, so subclasses get their view only through the factory passed to the constructor.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return viewBindingDelegate.inflateView(inflater, container)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        viewBindingDelegate.second = null
    }
}
