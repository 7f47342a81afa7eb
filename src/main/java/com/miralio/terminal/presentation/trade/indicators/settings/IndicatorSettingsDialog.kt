/*
 * Shows a bottom-sheet dialog for editing one chart indicator's settings, then saves it, deletes
 * it or closes. The companion launchers pass arguments in a Bundle, and onAttach injects
 * dependencies before the view model is first read. The view model's indicator LiveData drives the
 * screen: null closes the dialog, and a value sets the title, is stored in the shared
 * IndicatorContext and swaps in a matching child settings fragment. Save persists whatever
 * IndicatorContext holds when it is tapped.
 */
package com.miralio.terminal.presentation.trade.indicators.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import com.miralio.core.presentation.ViewBindingBottomSheetDialogFragment
import com.miralio.terminal.model.Indicator
import com.miralio.terminal.model.getTitle
import com.miralio.terminal.presentation.trade.indicators.settings.average.MovingAverageFragment
import com.miralio.terminal.presentation.trade.indicators.settings.bollinger.BollingerFragment
import com.miralio.terminal.presentation.trade.indicators.settings.sar.ParabolicSarFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlin.reflect.KClass
import unnamed.BindingInflaterCache
import unnamed.DialogIndicatorSettingsBinding
import unnamed.IndicatorContext
import unnamed.IndicatorSettingsViewModel
import com.miralio.terminal.R
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.replaceFragment

class IndicatorSettingsDialog : ViewBindingBottomSheetDialogFragment<DialogIndicatorSettingsBinding>(
    // Reuses the cached reflective inflater of the binding class, creating and caching it on first use
    run {
        /**
         * Inflaters are cached per binding class, so the reflective lookup below runs once per
         * process for this class.
         */
        val cached = BindingInflaterCache.inflaters[DialogIndicatorSettingsBinding::class.java]
        if (cached != null) {
            @Suppress("UNCHECKED_CAST")
            cached as (LayoutInflater, ViewGroup?) -> DialogIndicatorSettingsBinding
        } else {
            // Looks up a static method named c taking (LayoutInflater, ViewGroup, boolean). It is
            // invoked with a null receiver, and false keeps the inflated view from being attached
            // to the parent here.
            val method = DialogIndicatorSettingsBinding::class.java.getMethod(
                "c",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            val inflater = { layoutInflater: LayoutInflater, parent: ViewGroup? ->
                method.invoke(null, layoutInflater, parent, false) as DialogIndicatorSettingsBinding
            }
            BindingInflaterCache.inflaters[DialogIndicatorSettingsBinding::class.java] = inflater
            inflater
        }
    }
), HasAndroidInjector {

    companion object Launcher {

        /**
         * Stores the symbol and only the class's simple name, so Indicator.MovingAverage::class is
         * passed as "MovingAverage".
         */
        fun show(fragmentManager: FragmentManager, type: KClass<out Indicator>, symbol: String) {
            IndicatorSettingsDialog().apply {
                arguments = Bundle().apply {
                    putString("symbol", symbol)
                    putString("type", type.simpleName)
                }
            }.show(fragmentManager, null)
        }

        /**
         * Sets just the "indicator" key and no "symbol" or "type".
         */
        fun showByName(fragmentManager: FragmentManager, indicator: String) {
            IndicatorSettingsDialog().apply {
                arguments = Bundle().apply {
                    putString("indicator", indicator)
                }
            }.show(fragmentManager, null)
        }
    }

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var indicatorContext: IndicatorContext

    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    // Child fragments of this dialog are injected through this dispatcher.
    override fun androidInjector(): AndroidInjector<Any> = childFragmentInjector

    // Lazy, so factory must be injected before first access; onAttach ensures this because the
    // first read happens in onViewCreated.
    private val viewModel: IndicatorSettingsViewModel by viewModels { factory }

    // Does nothing if IndicatorContext holds no indicator. The dialog closes only after the
    // suspending save returns.
    private fun saveIndicator() {
        indicatorContext.indicator?.let {
            lifecycle.coroutineScope.launch {
                viewModel.saveIndicator(it)
                dismissAllowingStateLoss()
            }
        }
    }

    private fun showSettings(indicator: Indicator) {
        binding.title.text = indicator.getTitle()
        // Only these three subtypes have settings screens; any other indicator throws
        // IllegalStateException from error().
        val fragment = when (indicator) {
            is Indicator.MovingAverage -> MovingAverageFragment()
            is Indicator.BollingerBands -> BollingerFragment()
            is Indicator.ParabolicSAR -> ParabolicSarFragment()
            else -> error("$indicator has not settings")
        }
        // Set before the child fragment is attached, so the indicator is already in place when the
        // new fragment is created.
        indicatorContext.indicator = indicator
        replaceFragment(R.id.indicatorFragment, fragment, null)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.indicator.observe(this) { indicator ->
            if (indicator == null) {
                dismissAllowingStateLoss()
            } else {
                showSettings(indicator)
            }
        }
        binding.saveView.setOnClickListener {
            saveIndicator()
        }
        // A new indicator (no existingIndicator) shows Cancel, and an existing one shows Delete
        // instead; exactly one of the two is visible.
        binding.cancelView.isVisible = viewModel.existingIndicator == null
        binding.deleteView.isVisible = viewModel.existingIndicator != null
        binding.cancelView.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.deleteView.setOnClickListener {
            // Dismisses only after the suspending delete finishes.
            lifecycleScope.launch {
                viewModel.deleteIndicator()
                dismissAllowingStateLoss()
            }
        }
    }
}
