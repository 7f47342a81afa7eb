package com.miralio.account.details.presentation.flow

import android.os.Build
import android.view.View
import androidx.core.os.bundleOf
import com.miralio.commons.screen.fragment.FragmentFlow
import app.chart2.FragmentInjector
import detailstabs.DetailsTab
import featuretag.FeatureTagImpl
import flowrouter.FlowRouter
import javax.inject.Inject
import app.leverage.tag.NavigationHolder
import screens.screenKey

internal class DetailsFragmentFlow : FragmentFlow() {

    companion object {
        /**
         * Generated once per process and shared by every instance of this flow.
         */
        val CONTAINER_ID = View.generateViewId()
    }

    @Inject
    lateinit var routerProvider: NavigationHolder

    override val flowRouter: FlowRouter
        get() = routerProvider.routerProvider.create(FeatureTagImpl())

    @Inject
    lateinit var router: FragmentInjector

    override fun onFlowReady() {
        val detailsRouter = router
        val args = requireArguments()
        val tab = if (Build.VERSION.SDK_INT >= 33) {
            args.getSerializable("TAB_KEY", DetailsTab::class.java)
        } else {
            args.getSerializable("TAB_KEY") as? DetailsTab
        }!!
        detailsRouter.navigator.newRootScreen(screenKey("ACCOUNT_DETAILS")) {
            bundleOf("TAB_KEY" to tab)
        }
    }

    override val containerId = CONTAINER_ID
}
