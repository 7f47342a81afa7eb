/*
 * Shows the negative balance protection information screen: a toolbar, a description rendered from
 * HTML and a VideoPreviewView. User actions go to ConfigurableSession, namely navigation and play
 * clicks. Two streams come back from it: clickEvent delivers intents that the fragment starts as
 * activities, and videoLoading drives the preview's loader. All wiring happens in onViewCreated,
 * so each recreated view is connected afresh.
 */
package com.miralio.valriro.impl.presentation.nbp.views.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import app.session.ConfigurableSession
import javax.inject.Inject
import app.coroutines6.observe
import app.coroutines6.observeEvents
import r61.NegativeBalanceProtectionBinding
import app.feature.flags.isAndroidQOrHigher
import app.theme5.HtmlUtils
import app.base3.MapViewModelFactory
import com.miralio.core.utils.Binding

public class NegativeBalanceProtectionInformationFragment : DaggerViewBindingFragment<NegativeBalanceProtectionBinding>(run {
 // Inflaters are cached per binding class; the binding's inflate method is looked up reflectively once
 val cached = Binding.inflaters[NegativeBalanceProtectionBinding::class.java]
 if (cached != null) {
  cached as (LayoutInflater, ViewGroup?) -> NegativeBalanceProtectionBinding
 } else {
  val method = NegativeBalanceProtectionBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
  val inflater: (LayoutInflater, ViewGroup?) -> NegativeBalanceProtectionBinding = { layoutInflater, parent ->
   method.invoke(null, layoutInflater, parent, false) as NegativeBalanceProtectionBinding
  }
  Binding.inflaters[NegativeBalanceProtectionBinding::class.java] = inflater
  inflater
 }
}) {
	@Inject
 internal lateinit var viewModelFactory: MapViewModelFactory

 private val viewModel: ConfigurableSession by viewModels(
  factoryProducer = { this.viewModelFactory }
 )

 override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
  super.onViewCreated(view, savedInstanceState)
  // Below Android Q no insets listener is installed, and the view keeps its layout padding.
  if (isAndroidQOrHigher())
  {
   ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
    val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
    // Each dispatch replaces all four paddings with the system bar insets. The insets are returned
    // unchanged, so children still receive them.
    view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
    insets
   }
  }

  this.requireBinding().toolbar.setNavigationIconClickListener {
   this.viewModel.onNavigationClick()
  }

  // The text already set by the layout is parsed again as HTML. The safe call passes null when the
  // view has no text.
  this.requireBinding().description.text = HtmlUtils.fromHtmlToEdittableSpanned(this.requireBinding().description.text?.toString())
  this.observeEvents(this.viewModel.clickEvent) { intent ->
   this.startActivity(intent)
  }
  // This replaces the preview's default no-op callback. The preview's click listener reads onPlay
  // at click time, so this assignment is what makes play clicks reach the view model.
  this.requireBinding().videoPreview.onPlay = { this.viewModel.onPlayVideoClick() }
  this.requireBinding().videoPreview.setImage(R.drawable.feature_trading_conditions_negative_balance_protection)
  // setLoading ignores a value equal to the current one, so repeated identical emissions leave the
  // loader as it is.
  this.observe(this.viewModel.videoLoading) { isLoading ->
   this.requireBinding().videoPreview.setLoading(isLoading)
  }
 }
}
