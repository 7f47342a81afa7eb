/*
 * Bottom sheet base class that inflates its layout through a ViewBindingDelegate in onCreateView
 * and drops the binding in onDestroyView. The binding is therefore valid only between those two
 * calls.
 */
package com.miralio.core.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.miralio.commons.core.R
import com.miralio.core.presentation.insets.isInsetsSupported

abstract class ViewBindingBottomSheetDialogFragment<T : ViewBinding>(
        factory: (inflater: LayoutInflater, parent: ViewGroup?) -> T
) : BaseBottomSheetFragment() {

    private val bindingDelegate = ViewBindingDelegate(factory)

    /**
     * Takes a binding's three-argument inflate; the view is inflated with attachToParent false.
     */
    constructor(inflate: (LayoutInflater, ViewGroup?, Boolean) -> T) : this({ inflater, parent -> inflate(inflater, parent, false) })

    /**
     * Returns the view lifecycle owner, whose lifetime matches the binding's span between
     * onCreateView and onDestroyView.
     */
    override val flowLifecycleOwner: LifecycleOwner
        get() = viewLifecycleOwner

    /**
     * Picks the inset theme when isInsetsSupported() is true, and the no-dim keyboard theme
     * otherwise.
     */
    override fun getTheme(): Int {
        return if (isInsetsSupported()) {
            R.style.AppBottomSheetDialogTheme_Inset
        } else {
            R.style.AppBottomSheetDialogTheme_NoDim_Keyboard
        }
    }

    val binding: T
        get() = bindingDelegate.getBinding()

    /**
     * Same as binding, and it throws if called outside the view's lifetime.
     */
    fun requireBinding(): T = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return bindingDelegate.createView(inflater, container)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bindingDelegate.destroyView()
    }
}
