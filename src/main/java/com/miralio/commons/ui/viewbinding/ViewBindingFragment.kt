/*
 * Builds the fragment's view from a binding factory held in a TaggedHolder. The holder's
 * inflateView supplies the view, requireBinding exposes the second value, and onDestroyView clears
 * it.
 */
package com.miralio.commons.ui.viewbinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import binding.Binding
import com.miralio.commons.screen.fragment.BaseFragment
import app.auth3.TaggedHolder

abstract class ViewBindingFragment<T : Binding>(
    factory: (LayoutInflater, ViewGroup?) -> T,
) : BaseFragment() {
    val viewBindingDelegate = TaggedHolder<T>(factory)

    /**
     * Non-null access only; a call after onDestroyView nulls second throws NullPointerException.
     */
    fun requireBinding(): T = viewBindingDelegate.second!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return viewBindingDelegate.inflateView(inflater, container)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropped once the view is gone, because the fragment instance can live on without a view.
        viewBindingDelegate.second = null
    }
}
