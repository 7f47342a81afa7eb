/*
 * Hosts the negative balance protection flow. It injects a view model factory and a router
 * provider, and binds the router holder to the fragment lifecycle. On first view creation it asks
 * NegativeBalanceViewModel to load its data. Unlike the HMR container, it opens no screen itself
 * here.
 */
package com.miralio.valriro.impl.presentation.nbp.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import app.session.NegativeBalanceViewModel
import com.miralio.navigation.api.BaseRouterProvider
import javax.inject.Inject
import kotlinx.coroutines.launch
import r61.ValriRoFlowBinding
import app.crypto2.hasNoChildFragments
import app.base3.MapViewModelFactory
import w81.BackPressAware
import com.miralio.core.utils.Binding

public class NegativeBalanceProtectionFlowFragment : DaggerViewBindingFragment<ValriRoFlowBinding>(run {
 // Inflaters are cached per binding class; the binding's inflate method is looked up reflectively once
 val cached = Binding.inflaters[ValriRoFlowBinding::class.java]
 if (cached != null) {
  cached as (LayoutInflater, ViewGroup?) -> ValriRoFlowBinding
 } else {
  val method = ValriRoFlowBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
  val inflater: (LayoutInflater, ViewGroup?) -> ValriRoFlowBinding = { layoutInflater, parent ->
   method.invoke(null, layoutInflater, parent, false) as ValriRoFlowBinding
  }
  Binding.inflaters[ValriRoFlowBinding::class.java] = inflater
  inflater
 }
}), BackPressAware {
	@Inject
 internal lateinit var viewModelFactory: MapViewModelFactory

	@Inject
 internal lateinit var routerProvider: BaseRouterProvider

 // The factory lambda runs only on first access to viewModel, which happens after injection has
 // set viewModelFactory.
 private val viewModel: NegativeBalanceViewModel by viewModels(
  factoryProducer = { this.viewModelFactory }
 )

 override fun onCreate(savedInstanceState: Bundle?) {
  super.onCreate(savedInstanceState)
  // Registered in onCreate so the holder follows this fragment's lifecycle from creation onward.
  this.lifecycle.addObserver(this.routerProvider.getHolder())
 }

 override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
  super.onViewCreated(view, savedInstanceState)
  // Data is loaded only when no child fragments exist, so a recreated flow that already shows a
  // screen does not load again.
  if (!this.hasNoChildFragments())
  { return }

  val viewModel = this.viewModel
  // The coroutine belongs to the view model's scope, so it keeps running if this view is destroyed
  // and is cancelled only when the view model is cleared.
  viewModel.viewModelScope.launch { viewModel.loadData() }
 }
}
