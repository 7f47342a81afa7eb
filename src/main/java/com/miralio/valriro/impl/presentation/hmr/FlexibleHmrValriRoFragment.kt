package com.miralio.valriro.impl.presentation.hmr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import app.valriro.FlexibleHmrViewModel
import app.valriro.InsetsPaddingListener
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import r61.ValriRoHmrBinding
import app.crypto2.attachEdgeToEdgeSupport
import app.codec.doOnCreate
import app.codec.doOnDestroy
import app.theme5.resolveViewThemeColor
import app.base3.MapViewModelFactory
import com.miralio.core.utils.Binding

public class FlexibleHmrValriRoFragment : DaggerViewBindingFragment<ValriRoHmrBinding>(run {
 // Inflaters are cached per binding class; the binding's inflate method is looked up reflectively once
 val cached = Binding.inflaters[ValriRoHmrBinding::class.java]
 if (cached != null) {
  cached as (LayoutInflater, ViewGroup?) -> ValriRoHmrBinding
 } else {
  // Static inflate method called with a null receiver. Passing false leaves attaching the root to
  // the fragment.
  val method = ValriRoHmrBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
  val inflater: (LayoutInflater, ViewGroup?) -> ValriRoHmrBinding = { layoutInflater, parent ->
   method.invoke(null, layoutInflater, parent, false) as ValriRoHmrBinding
  }
  Binding.inflaters[ValriRoHmrBinding::class.java] = inflater
  inflater
 }
}) {
	@Inject
 internal lateinit var viewModelFactory: MapViewModelFactory

 private val viewModel: FlexibleHmrViewModel by viewModels(
  factoryProducer = { this.viewModelFactory }
 )

 override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
  super.onViewCreated(view, savedInstanceState)
  this.requireBinding().toolbarView.title = this.getString(R.string.trading_conditions_title_hmr)
  this.requireBinding().toolbarView.setNavigationIconClickListener {
   // The toolbar's back action closes the screen through the view model and its router.
   this.viewModel.onClose()
  }
  this.attachEdgeToEdgeSupport { this.requireBinding().root }
  ViewCompat.setOnApplyWindowInsetsListener(this.requireBinding().root, InsetsPaddingListener(Ref.BooleanRef()))
  // The view lifecycle, not the fragment's, so adding and removing the web view follow each view
  // instance.
  val lifecycle = this.viewLifecycleOwner.lifecycle
  val root = this.requireBinding().root
  val webView = this.viewModel.widget.webView
  // Gives the web view the theme's paper color, resolved from the root's context.
  webView.setBackgroundColor(root.resolveViewThemeColor(R.attr.color_background_paper, -65281))
  // The web view is kept by the view model, so it is attached to and detached from each new view
  lifecycle.doOnCreate { root.addView(webView) }
  // Removed when the view is destroyed so the web view has no parent when the next view adds it.
  // addView throws for a child that already has a parent.
  lifecycle.doOnDestroy { root.removeView(webView) }
 }
}
