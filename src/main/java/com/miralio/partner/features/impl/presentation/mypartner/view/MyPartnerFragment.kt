/*
 * Shows a partner web widget under a toolbar whose back icon calls the activity's back handling.
 * In onViewCreated it pads the root for the bottom system bar on Android Q and later and builds
 * the widget from an SdkConfig. It then tints the WebView with the theme's paper background
 * colour. Finally it hands the widget container to two helpers on the view lifecycle, one to bind
 * it and one to create its subscription. The view binding is inflated through a reflected inflate
 * method kept in ViewBindingCache.
 */
package com.miralio.partner.features.impl.presentation.mypartner.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import bindings.ViewBindingCache
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import app.feature.flags.isAndroidQOrHigher
import fragments.getViewLifecycleScope
import javax.inject.Inject
import lifecycleext.bindLifecycle
import lifecycleext.createLifecycleObserver
import app.webview2.MfpWidgetFactory
import ui.binding.MyPartnerFragmentBinding
import app.navigation.viewmodel.RouterViewModel
import theme.resolveThemeColorDefault
import app.base3.MapViewModelFactory
import webwidget.Action
import app.config.InitConfig
import app.config.JsonBuilder
import app.config.SdkConfig
import app.config.Widget

class MyPartnerFragment :
    DaggerViewBindingFragment<MyPartnerFragmentBinding>(
        // The binding's inflate method is looked up reflectively once and cached per binding class.
        run {
            val inflaters = ViewBindingCache.inflaters
            val cached = inflaters[MyPartnerFragmentBinding::class.java]
            if (cached != null) {
                cached as (LayoutInflater, ViewGroup?) -> MyPartnerFragmentBinding
            } else {
                val method = MyPartnerFragmentBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType,
                )
                val inflate: (LayoutInflater, ViewGroup?) -> MyPartnerFragmentBinding = { inflater, parent ->
                    method.invoke(null, inflater, parent, false) as MyPartnerFragmentBinding
                }
                // Later constructions of this fragment take the cached branch and skip getMethod.
                inflaters[MyPartnerFragmentBinding::class.java] = inflate
                inflate
            }
        },
    ) {

    @Inject
    lateinit var eventTracker: MapViewModelFactory

    @Inject
    lateinit var mfpWidgetFactory: MfpWidgetFactory

    private val viewModel by viewModels<RouterViewModel> {
        defaultViewModelProviderFactory
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val rootView = requireBinding().root

        // Below Q no listener is set, so the root keeps whatever padding its layout gives it.
        if (isAndroidQOrHigher()) {
            val listener = androidx.core.view.OnApplyWindowInsetsListener { _, insets ->
                val bottomInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                // Only the bottom side takes the system bar inset, and the other three sides are
                // set to 0. For example, a 48px navigation bar gives padding (0, 0, 0, 48), and
                // any left, top or right padding set earlier is overwritten.
                requireBinding().root.setPadding(0, 0, 0, bottomInset)
                // The insets are returned unchanged, so the listener does not mark them as
                // consumed.
                insets
            }
            ViewCompat.setOnApplyWindowInsetsListener(rootView, listener)
        }

        requireBinding().toolbarView.setNavigationIconClickListener { requireActivity().onBackPressed() }

        // A new widget container is built on every onViewCreated, so a recreated view gets a fresh
        // one. Its config is three string pairs built with the infix putValue, its scope comes
        // from getViewLifecycleScope(), and its analytics Action is tagged with
        // KEY_ANALYTIC_SOURCE.
        val webViewContainer = mfpWidgetFactory.createWidget(
            sdkConfig = SdkConfig(
                scope = this.getViewLifecycleScope(),
                initConfig = InitConfig(
                    widget = Widget(
                        config = JsonBuilder().apply {
                            "partner" putValue "scope"
                            "contactSharing" putValue "module"
                            "android" putValue "webView"
                        }.build(),
                    ),
                ),
                analytics = Action(
                    source = KEY_ANALYTIC_SOURCE,
                ),
            ),
        )

        // The colour is resolved from color_background_paper in the current context, so the
        // WebView background follows the active theme.
        webViewContainer.webView.setBackgroundColor(
            resolveThemeColorDefault(
                requireContext(),
                R.attr.color_background_paper,
            ),
        )

        // Both hooks are registered on viewLifecycleOwner's lifecycle, not on the fragment's, so
        // they follow this view instance. onBind receives the fragment itself as its view
        // argument.
        viewLifecycleOwner.lifecycle.bindLifecycle {
            webViewContainer.onBind(
                view = this@MyPartnerFragment,
            )
        }

        // This hook uses the same container instance that was passed to onBind above.
        viewLifecycleOwner.lifecycle.createLifecycleObserver {
            webViewContainer.onCreateSubscription(
                fragment = this@MyPartnerFragment,
            )
        }
    }

    private companion object {
        /**
         * This is the fixed source string attached to the widget's analytics Action.
         */
        const val KEY_ANALYTIC_SOURCE = "MyPartnerFragment"
    }
}
