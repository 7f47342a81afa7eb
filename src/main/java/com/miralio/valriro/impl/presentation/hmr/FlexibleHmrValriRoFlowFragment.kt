/*
 * A container fragment for the HMR flow that ties the router holder to its own lifecycle in
 * onCreate. Once its view exists, it opens FlexibleHmrValriRoFragment as the first screen through
 * that router. The binding inflater is resolved once per binding class and shared through
 * Binding.inflaters.
 */
package com.miralio.valriro.impl.presentation.hmr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.navigation.api.BaseRouterProvider
import javax.inject.Inject
import r61.ValriRoFlowBinding
import app.compose5.screenKey
import app.crypto2.hasNoChildFragments
import w81.BackPressAware
import com.miralio.core.utils.Binding

public class FlexibleHmrValriRoFlowFragment : DaggerViewBindingFragment<ValriRoFlowBinding>(run {
 // Inflaters are cached per binding class; the binding's inflate method is looked up reflectively once
 val cached = Binding.inflaters[ValriRoFlowBinding::class.java]
 if (cached != null) {
  cached as (LayoutInflater, ViewGroup?) -> ValriRoFlowBinding
 } else {
  // Looks up the static inflate(LayoutInflater, ViewGroup, boolean) and always passes false for
  // attaching, since the fragment attaches the returned root itself.
  val method = ValriRoFlowBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
  val inflater: (LayoutInflater, ViewGroup?) -> ValriRoFlowBinding = { layoutInflater, parent ->
   method.invoke(null, layoutInflater, parent, false) as ValriRoFlowBinding
  }
  Binding.inflaters[ValriRoFlowBinding::class.java] = inflater
  inflater
 }
}), BackPressAware {
	@Inject
 internal lateinit var routerProvider: BaseRouterProvider

 override fun onCreate(savedInstanceState: Bundle?) {
  super.onCreate(savedInstanceState)
  // The holder is registered here, before onViewCreated asks the provider for a router.
  this.lifecycle.addObserver(this.routerProvider.getHolder())
 }

 override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
  super.onViewCreated(view, savedInstanceState)
  // When child fragments already exist, for example after the fragment is recreated, the existing
  // screen is kept and no new one replaces it.
  if (!this.hasNoChildFragments())
  { return }

  // The screen is registered under the key "HMR", and the lambda builds a fresh fragment for it.
  this.routerProvider.getRouter().replaceScreen(screenKey("HMR")) { FlexibleHmrValriRoFragment() }
 }
}
