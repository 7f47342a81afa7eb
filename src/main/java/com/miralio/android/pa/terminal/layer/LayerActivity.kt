/*
 * Lists the chart's indicators in a RecyclerView and routes each row action to LayerViewModel.
 * Toggling calls setIndicatorEnabled, remove calls removeIndicator, and the settings action opens
 * IndicatorSettingsDialog. The list is replaced whenever getIndicators emits while this activity
 * observes it. The theme is read from the EXTRA_THEME int extra and forwarded to AddLayerActivity.
 * launch writes both extras, but the symbol field itself is injected rather than read from the
 * intent here.
 */
package com.miralio.android.pa.terminal.layer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.miralio.android.pa.R
import com.miralio.features.terminal.tradingdynamic.DaggerTerminalActivity
import com.miralio.android.pa.terminal.layer.creation.AddLayerActivity
import com.miralio.terminal.model.Indicator
import com.miralio.features.terminal.impl.presentation.chart.layers.settings.views.IndicatorSettingsDialog
import javax.inject.Inject
import unnamed.ActivityLayerBinding
import unnamed.IndicatorAdapterDelegate
import unnamed.LayerViewModel
import unnamed.LazyViewModel
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.co

class LayerActivity : DaggerTerminalActivity() {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var symbol: String

    private lateinit var binding: ActivityLayerBinding
    /**
     * This is evaluated once, on first use. If the Bundle is absent, R.style.AppTheme is used. If
     * the Bundle exists without the key, getInt yields 0 and the fallback does not apply.
     */
    private val themeResId by lazy {
        intent.extras?.getInt(
            getThemeKey()
        ) ?: R.style.AppTheme
    }

    /**
     * The view model is scoped to this activity's own ViewModelStore. The lambda reads the
     * injected factory only when viewModel is first accessed, so injection must happen before
     * then.
     */
    private val viewModel by LazyViewModel(
        LayerViewModel::class,
        ViewModelStoreSupplier(this)
    ) { factory }

    override fun applyTheme(savedInstanceState: Bundle?) {
        setTheme(themeResId)
    }

    override fun onCreateLayout(savedInstanceState: Bundle?) {
        binding = ActivityLayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.recyclerView.addItemDecoration(co(this, 1))

        val adapter = IndicatorAdapterDelegate().apply {
            setOnCheckedChangeListener { indicator, isChecked -> viewModel.setIndicatorEnabled(indicator, isChecked) }
            setOnSettingsClickListener { showIndicatorSettingsDialog(it) }
            setOnRemoveClickListener { viewModel.removeIndicator(it) }
        }

        binding.recyclerView.addDelegate(adapter)

        binding.backButton.setOnClickListener { finish() }
        binding.resetButton.setOnClickListener { viewModel.reset() }
        // The current themeResId is passed on so the add screen uses the same theme as this one.
        binding.addButton.setOnClickListener { AddLayerActivity.launch(this, symbol, themeResId) }

        // Each emission replaces the whole item list rather than applying a diff.
        viewModel.getIndicators().observe(this) { setIndicators(it) }
    }

    private fun showIndicatorSettingsDialog(indicator: Indicator) {
        // Only the indicator id reaches the dialog, and none of the indicator's other fields are
        // passed.
        IndicatorSettingsDialog.showByName(supportFragmentManager, indicator.id)
    }

    private fun setIndicators(indicators: List<Indicator>) {
        binding.recyclerView.setItems(indicators)
    }

    companion object {

        const val EXTRA_SYMBOL_KEY = "EXTRA_SYMBOL"

        const val EXTRA_THEME_KEY = "EXTRA_THEME"

        /**
         * Both extras are keyed through the companion accessors, the same ones themeResId reads.
         */
        fun launch(context: Activity, symbol: String, themeResId: Int) {
            val intent = Intent(context, LayerActivity::class.java).apply {
                putExtra(getSymbolKey(), symbol)
                putExtra(getThemeKey(), themeResId)
            }
            context.startActivity(intent)
        }

        /**
         * These accessors return the constants, so launch and the readers share identical key
         * strings.
         */
        fun getSymbolKey(): String = EXTRA_SYMBOL_KEY

        fun getThemeKey(): String = EXTRA_THEME_KEY
    }

}
