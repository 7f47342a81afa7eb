/*
 * Instrument detail screen that links an app bar to a collapsed and an expanded toolbar. It
 * collects several view model flows, each driving its own part of the layout. The instrument flow
 * sets the app bar height. The tertiary flow fills the toolbars or shows a retryable error. The
 * primary and secondary flows toggle their placeholder views. MarketHmrFragment is hosted as a
 * child, and an empty hmr item list hides the news, calendar and signal sections together.
 */
package com.miralio.features.terminal.impl.presentation.instrument.info.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import com.miralio.core.utils.Binding
import childfragments.addChildFragmentIfAbsent
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import app.ui.binding5.InstrumentInfoBinding
import app.crypto.InformationDialogs
import app.base3.MapViewModelFactory
import app.coroutines6.collectLatestInScope
import javax.inject.Inject
import ui.support.OptionsFlowFactory
import app.quotes.MarketOverviewViewModel
import app.subtitle.SubtitleDecoderFactory
import support.AppHelper
import topbar.linkTopBar
import viewutils.toGone
import viewutils.toVisible
import viewutils.toVisibleOrGone

// The binding inflater is resolved once by reflection and cached by binding class.
class InstrumentInfoFragment : DaggerViewBindingFragment<InstrumentInfoBinding>(
    Binding.inflaters[InstrumentInfoBinding::class.java]
        ?.let { it as (LayoutInflater, ViewGroup?) -> InstrumentInfoBinding }
        ?: InstrumentInfoBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .let { method ->
                val inflater = { layoutInflater: LayoutInflater, parent: ViewGroup? ->
                    method.invoke(null, layoutInflater, parent, false) as InstrumentInfoBinding
                }
                Binding.inflaters[InstrumentInfoBinding::class.java] = inflater
                inflater
            }
) {

    // region Dependencies

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var navigator: SubtitleDecoderFactory

    @Inject
    lateinit var analytics: AppHelper

    @Inject
    lateinit var newsRepository: OptionsFlowFactory

    @Inject
    lateinit var featureFlags: InformationDialogs

    // endregion

    // region Configuration

    private val viewModel: MarketOverviewViewModel by viewModels { viewModelFactory }

    // endregion

    // region Initialization

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The back icon delegates to the injected navigator rather than dismissing anything
        // itself.
        binding.toolbar.setNavigationIconClickListener {
            navigator.back()
        }
        // Both toolbars are tied to the app bar so its collapse and expand state decides which
        // toolbar is shown.
        binding.appBarLayout.linkTopBar(binding.toolbar, binding.expandedToolbar)

        collectLatestInScope(viewModel.instrumentFlow) { instrument ->
            binding.appBarLayout.updateLayoutParams {
                // A null instrument or null traits falls through to the else branch, so the app
                // bar uses the taller 726 dp height until a Crypto instrument arrives and shrinks
                // it to 388 dp.
                height = when (instrument?.traits) {
                    Crypto -> 388.dp()
                    else -> 726.dp()
                }
            }
        }

        // Loading shows blankView over the content. Success hides it and applies the same top bar
        // data to both toolbars so they stay consistent. Failure shows an error whose retry calls
        // viewModel.init().
        collectLatestInScope(viewModel.tertiaryStateFlow) { result ->
            result.fold(
                onLoading = { binding.blankView.toVisible() },
                onSuccess = { data ->
                    binding.blankView.toGone()

                    binding.toolbar.applyTopBarMeta(data.topBar)
                    binding.expandedToolbar.applyTopBarMeta(data.topBar)

                },
                onFailure = { setupError { viewModel.init() } })
        }

        // Places MarketHmrFragment in the hmrContainer view of this fragment's own layout.
        addChildFragmentIfAbsent(
            containerViewId = R.id.hmrContainer,
            tag = null,
            factory = { MarketHmrFragment() }
        )
        binding.hmrCaptionView.setOnClickListener {
        }
        binding.hmrInfoButton.setOnClickListener {
        }

        // An empty list hides the news, calendar and signal sections. A non-empty list shows
        // them again.
        collectLatestInScope(viewModel.hmrItemsState) { itemsState ->
            val hasItems = !itemsState.isEmpty()
            setNewsVisible(hasItems)
            setCalendarVisible(hasItems)
            setSignalVisible(hasItems)
        }

        // Only loading and success change secondaryBlankView. On failure it keeps whatever
        // visibility it last had.
        collectLatestInScope(viewModel.secondaryStateFlow) { result ->
            result.fold(
                onLoading = { binding.secondaryBlankView.toVisible() },
                onSuccess = {
                    binding.secondaryBlankView.toGone()
                },
                onFailure = {})
        }

        // Same as the secondary flow, but for primaryBlankView.
        collectLatestInScope(viewModel.primaryStateFlow) { result ->
            result.fold(
                onLoading = { binding.primaryBlankView.toVisible() },
                onSuccess = {
                    binding.primaryBlankView.toGone()
                },
                onFailure = {})
        }
    }

    // Each helper switches a caption and its expandable panel together, so a section's title never
    // shows without its panel.
    companion object {
        private fun InstrumentInfoFragment.setCalendarVisible(isVisible: Boolean) {
            binding.calendarCaptionView.toVisibleOrGone(isVisible)
            binding.calendarExpandablePanel.toVisibleOrGone(isVisible)
        }

        private fun InstrumentInfoFragment.setNewsVisible(isVisible: Boolean) {
            binding.newsCaptionView.toVisibleOrGone(isVisible)
            binding.newsExpandablePanel.toVisibleOrGone(isVisible)
        }

        private fun InstrumentInfoFragment.setSignalVisible(isVisible: Boolean) {
            binding.signalCaptionView.toVisibleOrGone(isVisible)
            binding.signalExpandablePanel.toVisibleOrGone(isVisible)
        }
    }

}
