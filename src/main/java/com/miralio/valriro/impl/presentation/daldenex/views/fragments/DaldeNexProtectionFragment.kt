/*
 * Shows a feature screen with a toolbar, a description, a second clickable description and a video
 * preview. onViewCreated installs an insets listener and the click handlers, then binds the
 * preview to two view model flows. These are its loading state and a state derived from
 * videoPlayState, both subscribed through the when-started collectors.
 */
package com.miralio.valriro.impl.presentation.daldenex.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import app.coroutines6.collectLatestWhenStarted
import app.coroutines6.collectWhenStarted
import r61.UltraTightStopLevelBinding
import daldenex.lambdas.FragmentActionFunction
import daldenex.lambdas.InsetsPaddingListener
import daldenex.lambdas.VideoPreviewLoadingCollector
import app.theme5.toSpanned
import notifications2.DerivedFlow
import app.base3.MapViewModelFactory
import com.miralio.core.utils.Binding
import video.intro.VideoValriRoViewModel
import app.pdfviewer2.ClickHandler

class DaldeNexProtectionFragment : DaggerViewBindingFragment<UltraTightStopLevelBinding>(
    // Reuses the cached inflater of the binding, resolving its static inflate method on first use
    Binding.inflaters.getOrPut(UltraTightStopLevelBinding::class.java) {
        val method = UltraTightStopLevelBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        val inflate: (LayoutInflater, ViewGroup?) -> UltraTightStopLevelBinding = { inflater, parent ->
            method.invoke(null, inflater, parent, false) as UltraTightStopLevelBinding
        }
        inflate
    } as (LayoutInflater, ViewGroup?) -> UltraTightStopLevelBinding
) {
    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    private val viewModel: VideoValriRoViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A mutable flag shared with the insets listener, starting false, so the listener can keep
        // state across repeated insets dispatches.
        val insetsApplied = Ref.BooleanRef()
        ViewCompat.setOnApplyWindowInsetsListener(
            view,
            InsetsPaddingListener(insetsApplied, view, this)
        )
        binding.toolbar.setNavigationIconClickListener(FragmentActionFunction(this, 0))
        // Replaces the inflated description with the result of toSpanned on its String form. When
        // the view has no text, the receiver passed to toSpanned is null.
        binding.description.text = binding.description.text?.toString().toSpanned()
        binding.description2.setOnClickListener(ClickHandler(6, this))
        // Loading state goes to the latest-variant collector, while the play state below uses the
        // plain one. Both handlers receive this fragment and differ only by their last argument.
        collectLatestWhenStarted(viewModel.videoPreviewLoading, VideoPreviewLoadingCollector(this, null, 0))
        binding.videoPreview.setOnPlay(FragmentActionFunction(this, 1))
        binding.videoPreview.setImage(R.drawable.feature_trading_conditions_zero_stop_level_protection)
        // videoPlayState is wrapped in DerivedFlow before collection, so the handler sees the
        // derived values rather than the raw state.
        collectWhenStarted(DerivedFlow(viewModel.videoPlayState, 19), VideoPreviewLoadingCollector(this, null, 1))
    }
}
