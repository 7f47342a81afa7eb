/*
 * Puts a single banner widget, fetched from BannersViewModel, into an initially empty container
 * and shows or hides that container as the view model's visibility flow changes. The banner is
 * loaded in a coroutine, given a rounded themed background and then moved into the container. A
 * "WIDGET_SHOWN" analytics event is sent on resume and when the fragment is unhidden. It is sent
 * only once the view model has a cached banner.
 */
package com.miralio.stories.presentation.mfp.banners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import analytics.sendEvent
import app.banners2.BannersViewModel
import app.banners2.BannersWidgetSource
import app.base3.MapViewModelFactory
import app.flow.emit3.MfpWidget
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerBaseFragment
import drawable.createRoundedBackground
import javax.inject.Inject
import kotlinx.coroutines.launch
import lifecycle.collectLatestInScope
import theme.resolveThemeColor
import viewcontainer.createContainerView
import widgetview.ViewMfpWidget

internal class BannersFragment : DaggerBaseFragment() {
    @Inject
    lateinit var themeProvider: MapViewModelFactory

    private val viewModel by viewModels<BannersViewModel> { themeProvider }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Width fills the parent and height starts at 0.
        return createContainerView(
            inflater,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectLatestInScope(viewModel.widgetVisibility) { isVisible ->
            view.isVisible = isVisible
        }
        // Scoped to the view lifecycle, so the load is cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            val banner = loadBanner()
            // Throws ClassCastException if the banner is not a ViewMfpWidget.
            val bannerView = (banner as ViewMfpWidget).view
            (bannerView.parent as? ViewGroup)?.removeView(bannerView)
            (view as ViewGroup).addView(bannerView)
        }
    }

    private suspend fun loadBanner(): MfpWidget {
        val banner = viewModel.getBanner()
        val bannerView = (banner as ViewMfpWidget).view
        // If the fragment has no context, the background is left unchanged.
        context?.let { context ->
            bannerView.background = createRoundedBackground(
                color = context.resolveThemeColor(R.attr.color_background_default, 0),
            )
        }
        return banner
    }

    override fun onResume() {
        super.onResume()
        // Before the first load, cachedBanner is null and no event is sent.
        viewModel.cachedBanner?.sendEvent("WIDGET_SHOWN", BannersWidgetSource)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Sends the event only on the change to visible.
        if (!isHidden) {
            viewModel.cachedBanner?.sendEvent("WIDGET_SHOWN", BannersWidgetSource)
        }
    }
}
