/*
 * Base class for per-tab container fragments. On attach, a router holder is registered as a
 * lifecycle observer. On view creation, the subclass's first screen is pushed under its back-stack
 * key on a fresh start, and a child back-stack listener is installed. When the tab is shown, it is
 * marked current in the tab router.
 */
package com.miralio.android.pa.presentation.main.tabs.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.miralio.android.pa.presentation.main.tabs.fragments.listener.OnBackStackChangedListenerImpl
import com.miralio.android.pa.presentation.main.tabs.router.TabRouter
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.navigation.api.NavigationProvider
import com.miralio.navigation.api.Router
import com.miralio.navigation.api.RouterHolder

/**
 * Каждая вкладка инкапсулирована и имеет свой контейнер под BackStack
 */
abstract class TabFragmentFlow<T : ViewBinding>(
  factory: (layoutInflater: LayoutInflater, container: ViewGroup?) -> T,
) : DaggerViewBindingFragment<T>(factory), FeatureTagProvider {

  /**
   * Each read asks the provider for a new holder built from featureTag, so only the instance added
   * in onAttach observes the lifecycle.
   */
  val routerHolder: RouterHolder get() = navigationProvider.provide(featureTag).createRouterHolder()

  /**
   * Returns a new router for this tab's feature tag on every call.
   */
  fun getRouter(): Router = navigationProvider.provide(featureTag).createRouter()

  abstract val backStackKey: String

  abstract val fragment: Fragment

  abstract val navigationProvider: NavigationProvider

  abstract val tabRouter: TabRouter

  private var backStackListener: FragmentManager.OnBackStackChangedListener? = null

  override fun onAttach(context: Context) {
    super.onAttach(context)
    lifecycle.addObserver(routerHolder)
  }

  override fun onDestroyView() {
    // onViewCreated adds a new listener each time, so removing it here stops listeners from piling
    // up when the view is recreated.
    backStackListener?.let { listener -> childFragmentManager.removeOnBackStackChangedListener(listener) }
    backStackListener = null
    super.onDestroyView()
  }

  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    // Only the change to visible updates the current tab, and hiding does nothing here.
    if (!hidden) tabRouter.setCurrentTab(featureTag)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // By default, add the fragment by the key if not restoring its state.
    if (savedInstanceState == null) {
      getRouter().forward(backStackKey) { fragment }
    }

    // The listener receives this fragment and is kept so that onDestroyView can unregister it.
    OnBackStackChangedListenerImpl(this).also {
      childFragmentManager.addOnBackStackChangedListener(it)
      backStackListener = it
    }
  }
}
