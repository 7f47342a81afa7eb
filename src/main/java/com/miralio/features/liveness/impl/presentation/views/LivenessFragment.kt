/*
 * Shows the widget held by PopupViewModel in a full-screen FrameLayout painted with the theme's
 * paper background colour. The view model comes from the factory of the injected
 * KoinDependencyHolder. onViewCreated sets an insets listener on the root, attaches the widget to
 * that root and gives the widget's callbacks the injected TaggedHandler as its
 * permissionRequestCallback.
 */
package com.miralio.features.liveness.impl.presentation.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerBaseFragment
import dependencies.KoinDependencyHolder
import javax.inject.Inject
import app.popup.PopupViewModel
import app.util2.TaggedHandler
import theme.resolveViewThemeColor
import app.compat.ViewInsets
import widgets.attachTo

class LivenessFragment : DaggerBaseFragment() {

    @Inject
    lateinit var dependencyHolder: KoinDependencyHolder

    @Inject
    lateinit var permissionRequestCallback: TaggedHandler

    /**
     * viewModels is lazy, so this factory lambda runs on the first read in onViewCreated, which
     * comes after dependencyHolder has been injected.
     */
    private val viewModel by viewModels<PopupViewModel> {
        dependencyHolder.getViewModelFactory()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FrameLayout(inflater.context).apply {
        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        setBackgroundColor(resolveViewThemeColor(R.attr.color_background_paper, 0xFFFF00FF.toInt()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view?.let { rootView ->
            var insetsHandled = false
            // The listener returns the insets it receives without consuming any, so they are not
            // used up at this root.
            ViewInsets.setOnApplyWindowInsetsListener(rootView) { _, insets ->
                insetsHandled = true
                insets
            }
        }
        // The root built in onCreateView is a FrameLayout, so the cast to ViewGroup holds.
        viewModel.widget.attachTo(this.view as ViewGroup)

        viewModel.widget.callbacks.permissionRequestCallback = permissionRequestCallback
    }
}
