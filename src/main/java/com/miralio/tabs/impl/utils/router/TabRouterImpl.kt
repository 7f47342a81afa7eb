/*
 * Forwards every navigation call to the router of whichever tab was last selected. setCurrentTab
 * stores that tab's FeatureTag in shared mutable state. Each forwarded call then asks
 * NavigationProvider for that tag's provider and creates a router from it. As a singleton, one
 * selected tab is seen by every holder of this router, under both TabRouter interfaces it
 * implements.
 */
package com.miralio.tabs.impl.utils.router

import android.content.Context
import android.content.Intent

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.miralio.navigation.api.Factory
import com.miralio.navigation.api.FeatureTag
import com.miralio.navigation.api.NavigationProvider
import com.miralio.navigation.api.Router
import com.miralio.navigation.api.result.NavigationResult
import com.miralio.navigation.api.result.ResultKey

import java.io.Closeable

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope makes currentTab a single value shared by all injected users, so a tab switch
 * affects every caller.
 */
@Singleton
internal class TabRouterImpl @Inject constructor(
    val navigationProvider: NavigationProvider
) : TabRouter, com.miralio.android.pa.presentation.main.tabs.router.TabRouter {

    /**
     * Until setCurrentTab is first called, navigation goes to the router provided for
     * RootFeatureTag.
     */
    private var currentTab: FeatureTag = RootFeatureTag

    // Router of the currently selected tab, resolved on every call
    private val currentRouter: Router
        get() = navigationProvider.provide(currentTab).createRouter()

    /**
     * This and every following override only delegate. They take effect on the tab selected at the
     * moment of the call, not at injection time.
     */
    override fun add(key: String, factory: Factory<FragmentFactory, Fragment>) =
        currentRouter.add(key, factory)

    override fun back() =
        currentRouter.back()

    override fun close() =
        currentRouter.close()

    override fun closeDialogWithResult(
        resultKey: ResultKey,
        navigationResult: NavigationResult
    ) = currentRouter.closeDialogWithResult(resultKey, navigationResult)

    override fun closeWithResult(
        resultKey: ResultKey,
        navigationResult: NavigationResult
    ) = currentRouter.closeWithResult(resultKey, navigationResult)

    override fun forward(key: String, factory: Factory<FragmentFactory, Fragment>) =
        currentRouter.forward(key, factory)

    /**
     * The Closeable comes straight from the selected tab's router, so the caller gets whatever
     * that router returns.
     */
    override fun forwardForResult(
        screenKey: String,
        factory: Factory<FragmentFactory, Fragment>,
        resultKey: ResultKey,
        navigationResultListener: (NavigationResult) -> Unit
    ): Closeable = currentRouter.forwardForResult(screenKey, factory, resultKey, navigationResultListener)

    override fun launch(key: String, input: Any) =
        currentRouter.launch(key, input)

    override fun openDialog(key: String, factory: Factory<FragmentFactory, DialogFragment>) =
        currentRouter.openDialog(key, factory)

    override fun openDialogForResult(
        key: String,
        factory: Factory<FragmentFactory, DialogFragment>,
        resultKey: ResultKey,
        navigationResultListener: (NavigationResult) -> Unit
    ): Closeable = currentRouter.openDialogForResult(key, factory, resultKey, navigationResultListener)

    override fun openIntent(key: String, factory: Factory<Context, Intent>) =
        currentRouter.openIntent(key, factory)

    override fun replace(key: String, factory: Factory<FragmentFactory, Fragment>) =
        currentRouter.replace(key, factory)

    /**
     * Only the stored tag changes here; no router is created until the next navigation call reads
     * currentRouter.
     */
    override fun setCurrentTab(featureTag: FeatureTag) {
        currentTab = featureTag
    }

    /**
     * Fallback tag used before any tab is selected; its container id is a fixed 0.
     */
    private object RootFeatureTag : FeatureTag {
        private const val CONTAINER_ID = 0

        override val containerId: Int get() = CONTAINER_ID
    }
}
