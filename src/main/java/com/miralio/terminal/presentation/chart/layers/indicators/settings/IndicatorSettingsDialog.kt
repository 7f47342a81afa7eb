/*
 * Bottom-sheet dialog for editing one chart indicator, driven by its view model's indicator flow.
 * A null emission closes the dialog. Any other emission sets the title, stores the indicator in
 * the injected IndicatorContext and swaps in a settings fragment chosen by the indicator's type.
 * OK saves whatever the context holds at click time, and delete removes the indicator; both
 * dismiss only after their suspend call returns. The companion opens the dialog either for a new
 * indicator type on a symbol or for an existing indicator string, passing them as arguments under
 * the EXTRA_ keys.
 */
package com.miralio.terminal.presentation.chart.layers.indicators.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.insets.enableInsets
import com.miralio.core.presentation.insets.moveSmoothlyDuringOpeningKeyboard
import com.miralio.core.presentation.insets.setRootViewDeferringInsetsCallback
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.core.utils.forcePortraitOrientation
import com.miralio.core.utils.replaceFragment
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.databinding.DialogIndicatorSettingsBinding
import com.miralio.features.terminal.impl.domain.models.Indicator
import com.miralio.features.terminal.impl.domain.models.title
import com.miralio.features.terminal.impl.presentation.chart.layers.settings.viewmodels.IndicatorSettingsViewModel
import com.miralio.terminal.presentation.chart.layers.indicators.settings.average.MovingAverageFragment
import com.miralio.terminal.presentation.chart.layers.indicators.settings.bollinger.BollingerFragment
import com.miralio.terminal.presentation.chart.layers.indicators.settings.sar.ParabolicSarFragment
import kotlinx.coroutines.launch
import kotlin.reflect.KClass
import javax.inject.Inject

/**
 * The inflater given to the base class comes from Binding.inflaters if present; otherwise the
 * static inflate method is found by reflection, wrapped in a lambda that always passes false for
 * attaching to the parent, and stored for later instances.
 */
@Suppress("UNCHECKED_CAST")
class IndicatorSettingsDialog : DaggerViewBindingBottomSheetFragment<DialogIndicatorSettingsBinding>(
    // Reflective inflate function, cached per binding class
    (Binding.inflaters[DialogIndicatorSettingsBinding::class.java]
        ?: DialogIndicatorSettingsBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .let { method ->
                { layoutInflater: LayoutInflater, parent: ViewGroup? ->
                    method.invoke(null, layoutInflater, parent, false) as DialogIndicatorSettingsBinding
                }
            }
            .also { Binding.inflaters[DialogIndicatorSettingsBinding::class.java] = it })
        as (LayoutInflater, ViewGroup?) -> DialogIndicatorSettingsBinding
) {

    // factoryProducer is a lambda, so this field is read only when viewModel is first used, which
    // must happen after injection.
    @Inject
    lateinit var factory: ViewModelFactory
    private val viewModel by viewModels<IndicatorSettingsViewModel>(factoryProducer = { factory })

    @Inject
    lateinit var indicatorContext: IndicatorContext

    init {
        forcePortraitOrientation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableInsets()
        applyWindowInsets()

        // The flow can emit again, and each non-null value rebuilds the name and child fragment.
        launchAndCollectInStarted(viewModel.indicatorFlow) {
            if (it == null) {
                dismissAllowingStateLoss()
            } else {
                showIndicator(it)
            }
        }

        binding.okView.setOnClickListener {
            saveAndDismiss()
        }

        // Visibility is decided once, when the view is created.
        binding.deleteView.isVisible = viewModel.id != null
        binding.deleteView.setOnClickListener {
            // If this scope is cancelled before delete returns, the dialog is not dismissed.
            lifecycleScope.launch {
                viewModel.delete()
                dismissAllowingStateLoss()
            }
        }
    }

    private fun saveAndDismiss() {
        // Before the flow has shown a non-null indicator, the context is empty and OK does
        // nothing.
        indicatorContext.indicator?.let { indicator ->
            lifecycle.coroutineScope.launch {
                viewModel.saveIndicator(indicator)
                dismissAllowingStateLoss()
            }
        }
    }

    private fun showIndicator(indicator: Indicator) {
        binding.nameView.text = indicator.title.getString(requireContext())
        // The when has no else branch, so every Indicator subtype needs a branch here to compile.
        val fragment: DaggerViewBindingFragment<*> = when (indicator) {
            is Indicator.BollingerBands -> BollingerFragment()
            is Indicator.MovingAverage -> MovingAverageFragment()
            is Indicator.ParabolicSAR -> ParabolicSarFragment()
        }
        // The context is read at OK time, so any replacement made there by a child fragment is
        // what gets saved.
        indicatorContext.indicator = indicator
        replaceFragment(R.id.indicatorFragment, fragment, null)
    }

    private fun applyWindowInsets() {
        requireView().setRootViewDeferringInsetsCallback(WindowInsetsCompat.Type.navigationBars())
        requireView().moveSmoothlyDuringOpeningKeyboard()
    }

    companion object {

        const val EXTRA_TYPE = "type"
        const val EXTRA_INDICATOR = "indicator"
        const val EXTRA_SYMBOL = "symbol"

        fun create(fragmentManager: FragmentManager, type: KClass<out Indicator>, symbol: String) {
            val f = IndicatorSettingsDialog()
            f.arguments = Bundle().apply {
                putString(EXTRA_SYMBOL, symbol)
                // Only the simple class name is stored; for example,
                // Indicator.MovingAverage::class stores "MovingAverage".
                putString(EXTRA_TYPE, type.simpleName)
            }
            f.show(fragmentManager, null)
        }

        fun edit(fragmentManager: FragmentManager, indicator: String) {
            val f = IndicatorSettingsDialog()
            f.arguments = Bundle().apply {
                // No symbol or type is passed; only the indicator string is passed.
                putString(EXTRA_INDICATOR, indicator)
            }
            f.show(fragmentManager, null)
        }
    }
}
