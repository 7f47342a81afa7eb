/*
 * Builds the popup's whole view in code: a full-size FrameLayout painted with the theme's paper
 * colour that hosts the view model's widget. While the view is being built it also wires the rest
 * of the behaviour. The `loading` flow switches cancelability, back press dismisses the dialog,
 * and on Android Q or higher a window-insets listener is attached. The view model is lazy, so
 * `vmFactory` must be injected before `onCreateView` first reads `vm`.
 */
package com.miralio.commons.mfp.impl.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import backpress.addOnBackPressed
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerBaseDialogFragment
import coroutines.collectLatestInScope
import insets.ApplyInsetsListener
import lifecycle.observeViewLifecycle
import platform.isAndroidQOrHigher
import app.popup.PopupViewModel
import theme.resolveColorAttr
import app.compat.ViewInsets
import app.base3.MapViewModelFactory
import widget.attachViewToContainer
import javax.inject.Inject

/**
 * Dialog fragment that shows the widget of [PopupViewModel] on a full-size background.
 */
class PopupFragment : DaggerBaseDialogFragment {

    constructor() : super() {
        observeViewLifecycle()
    }

    /**
     * `viewModels` reads the factory only on first access to `vm`, so reading `vm` before
     * injection fails because `lateinit` `vmFactory` is still uninitialised.
     */
    private val vm: PopupViewModel by viewModels { vmFactory.get() }
    @Inject
    lateinit var vmFactory: MapViewModelFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Falls back to magenta when the theme attribute cannot be resolved
                val backgroundColor = resolveColorAttr(this, R.attr.color_background_paper, Color.MAGENTA)
                background = ColorDrawable(backgroundColor)

                attachViewToContainer(vm.widget, this)
                // While `loading` emits true the dialog cannot be cancelled by touch or back, and
                // each new value replaces the previous one. For example, true then false leaves
                // the dialog cancelable again.
                collectLatestInScope(this@PopupFragment, vm.loading) {
                    isCancelable = !it
                }

                addOnBackPressed(this@PopupFragment, this@PopupFragment::dismiss)

                // Below Android Q no insets listener is set.
                if (isAndroidQOrHigher) {
                    val insetsListener = ApplyInsetsListener()
                    ViewInsets.setOnApplyWindowInsetsListener(this, insetsListener)
                }
            }
}
