/*
 * Shows the VPS web page under a toolbar. The superclass gets a binding inflater that is looked up
 * reflectively. The toolbar gets a title, a back action and a one-time status-bar top padding. A
 * web view owned by the view model is attached to the root only while the view lifecycle lasts.
 * URLs emitted by the view model are loaded into that same web view.
 */
package com.miralio.feature.vps.impl.presentation.vpsframe.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import bindinginflaters.BindingInflaters
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import databinding.FeatureVpsFrameBinding
import flowcollect.collectWhenStarted
import javax.inject.Inject
import lifecycleutils.doOnCreate
import lifecycleutils.doOnDestroy
import themeutils.resolveThemeColor
import app.base3.MapViewModelFactory
import vps.VpsViewModel

class VpsFragment : DaggerViewBindingFragment<FeatureVpsFrameBinding>(
    run {
        // binding inflaters are resolved reflectively once per binding class and cached
        @Suppress("UNCHECKED_CAST")
        val inflate = BindingInflaters.inflaters.getOrPut(FeatureVpsFrameBinding::class.java) {
            // The parameter types match the static inflate(LayoutInflater, ViewGroup, boolean)
            // method of a view binding class; invoke gets a null receiver because the method is
            // static.
            val inflateMethod = FeatureVpsFrameBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            // attachToParent is false because the fragment returns the root itself and the
            // framework attaches it.
            val inflateBinding: (LayoutInflater, ViewGroup?) -> FeatureVpsFrameBinding = { inflater, parent ->
                inflateMethod.invoke(null, inflater, parent, false) as FeatureVpsFrameBinding
            }
            inflateBinding
        } as (LayoutInflater, ViewGroup?) -> FeatureVpsFrameBinding
        inflate
    }
) {

    @Inject
    internal lateinit var vpsRouter: MapViewModelFactory

    private val viewModel by viewModels<VpsViewModel> { vpsRouter }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding().toolbarView.setTitle(getString(R.string.feature_vps_full_title))
        requireBinding().toolbarView.setNavigationIconClickListener {
            // Routing through the dispatcher lets registered back callbacks handle the arrow
            // exactly as they handle system back.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // the toolbar is padded by the status bar only once
        var topPaddingApplied = false
        // Insets can be dispatched many times; without the flag a 24px status bar would raise an
        // 8px padding to 32, then 56, and so on.
        ViewCompat.setOnApplyWindowInsetsListener(requireBinding().toolbarView) { toolbar, insets ->
            if (!topPaddingApplied) {
                topPaddingApplied = true
                toolbar.updatePadding(
                    top = toolbar.paddingTop + insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                )
            }
            // The insets are returned unconsumed, so later views still receive them.
            insets
        }

        val viewLifecycle = viewLifecycleOwner.lifecycle
        val root = requireBinding().root
        // the web view lives in the view model and is only attached to the current view
        val webView = viewModel.state.webView
        webView.setBackgroundColor(root.resolveThemeColor(R.attr.color_background_paper, Color.MAGENTA))
        // A View can have only one parent; removing the web view on destroy lets the next view's
        // addView succeed instead of throwing IllegalStateException.
        viewLifecycle.doOnCreate { root.addView(webView) }
        viewLifecycle.doOnDestroy { root.removeView(webView) }
        collectWhenStarted(viewModel.url) { url -> webView.loadUrl(url) }
    }
}
