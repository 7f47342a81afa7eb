/*
 * Forwards each Router call to a router built for the currently selected tab, so one singleton can
 * serve every tab. The tab starts as a placeholder tag with container id 0 until setCurrentTab
 * replaces it. The router is rebuilt through the navigation provider on every call, so calls made
 * after a tab switch act on the new tab.
 */
package com.miralio.android.pa.presentation.main.tabs.router

import android.content.Context
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.miralio.navigation.api.Factory
import com.miralio.navigation.api.FeatureTag
import com.miralio.navigation.api.NavigationProvider
import com.miralio.navigation.api.result.NavigationResult
import com.miralio.navigation.api.result.ResultKey
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Because the class is singleton-scoped, the selected tab is shared by everything in the component
 * that injects it.
 */
@Singleton
class TabRouterImpl @Inject constructor(
  private val navigationProvider: NavigationProvider
) : TabRouter {

  private var currentTab: FeatureTag = DefaultFeatureTag.instance
  /**
   * This is a getter, not a stored router. Each access asks the provider for the current tab's
   * navigation and creates a fresh router, so no router outlives a tab switch.
   */
  private val router
    get() =
      navigationProvider.provide(currentTab).createRouter()

  override fun add(key: String, factory: Factory<FragmentFactory, Fragment>) =
    router.add(key, factory)

  override fun back() =
    router.back()

  override fun close() =
    router.close()

  override fun closeDialogWithResult(resultKey: ResultKey, navigationResult: NavigationResult) =
    router.closeDialogWithResult(resultKey, navigationResult)

  override fun closeWithResult(resultKey: ResultKey, navigationResult: NavigationResult) =
    router.closeWithResult(resultKey, navigationResult)

  override fun forward(key: String, factory: Factory<FragmentFactory, Fragment>) =
    router.forward(key, factory)

  override fun forwardForResult(
    screenKey: String, factory: Factory<FragmentFactory, Fragment>, resultKey: ResultKey,
    navigationResultListener: (NavigationResult) -> Unit
  ) = router.forwardForResult(screenKey, factory, resultKey, navigationResultListener)

  override fun launch(key: String, input: Any) =
    router.launch(key, input)

  override fun openDialog(key: String, factory: Factory<FragmentFactory, DialogFragment>) =
    router.openDialog(key, factory)

  override fun openDialogForResult(
    key: String, factory: Factory<FragmentFactory, DialogFragment>, resultKey: ResultKey, navigationResultListener: (NavigationResult) -> Unit
  ) = router.openDialogForResult(key, factory, resultKey, navigationResultListener)

  override fun openIntent(key: String, factory: Factory<Context, Intent>) =
    router.openIntent(key, factory)

  override fun replace(key: String, factory: Factory<FragmentFactory, Fragment>) =
    router.replace(key, factory)

  /**
   * This only records the tag. The change takes effect on the next call that reads router.
   */
  override fun setCurrentTab(featureTag: FeatureTag) {
    currentTab = featureTag
  }

  /**
   * Placeholder tag that currentTab holds before any tab is selected. It reports container id 0,
   * and instance is the shared value used as the initial tab.
   */
  class DefaultFeatureTag : FeatureTag {
    override val containerId: Int = 0

    companion object {
      val instance = DefaultFeatureTag()
    }

  }
}
