/*
 * Declares the trade tab's container fragment. It gives the base tab flow a reflective binding
 * factory for its container layout, the injected navigation provider and tab router, a back-stack
 * key taken from the trade screen's class name, and a new trade screen as the first destination.
 */
package com.miralio.android.pa.presentation.main.tabs.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.miralio.android.pa.R
import com.miralio.android.pa.databinding.FragmentTabTradeContainerBinding
import com.miralio.feature.tabs.trade.impl.presentation.view.TabTradeFragment
import com.miralio.android.pa.presentation.main.tabs.router.TabRouter
import com.miralio.core.utils.Binding
import com.miralio.navigation.api.FeatureTag
import com.miralio.navigation.api.NavigationProvider
import javax.inject.Inject

class TradeTabFragmentFlow : TabFragmentFlow<FragmentTabTradeContainerBinding>(
  // Reflective inflate factory, cached per binding class in Binding.inflaters
  Binding.inflaters.getOrPut(FragmentTabTradeContainerBinding::class.java) {
    /**
     * The lookup needs the exact signature inflate(LayoutInflater, ViewGroup, boolean) of the
     * generated static method.
     */
    val inflate = FragmentTabTradeContainerBinding::class.java.getMethod(
      "inflate",
      LayoutInflater::class.java,
      ViewGroup::class.java,
      Boolean::class.javaPrimitiveType,
    )
    val inflater: (LayoutInflater, ViewGroup?) -> FragmentTabTradeContainerBinding =
      { layoutInflater: LayoutInflater, group: ViewGroup? ->
        inflate.invoke(null, layoutInflater, group, false) as FragmentTabTradeContainerBinding
      }
    /**
     * getOrPut stores this lambda, so later constructions reuse the cached Method lookup.
     */
    inflater
  } as (LayoutInflater, ViewGroup?) -> FragmentTabTradeContainerBinding,
) {

  @Inject
  lateinit var navigationProviderImpl: NavigationProvider

  @Inject
  lateinit var tabRouterImpl: TabRouter

  // The tag is created once during construction, and every read returns that same instance.
  override val featureTag: FeatureTag = TradeFeatureTag()

  // simpleName is nullable, and toString turns it into the key for the trade screen's back-stack
  // entry.
  override val backStackKey: String
    get() = TabTradeFragment::class.simpleName.toString()

  // Each read creates a new TabTradeFragment.
  override val fragment: Fragment
    get() = TabTradeFragment()

  override val navigationProvider: NavigationProvider
    get() = navigationProviderImpl

  override val tabRouter: TabRouter
    get() = tabRouterImpl

  data class TradeFeatureTag(override val containerId: Int = R.id.fragment_tab_trade_container) : FeatureTag
}
