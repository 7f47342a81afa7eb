/*
 * Edits a Bollinger Bands indicator on a settings screen. initViews limits the numeric inputs,
 * wires the buttons, fills the applied-price picker and attaches the injected presenter.
 * showIndicator, the BollingerView callback, copies an indicator's values into the views. The
 * chosen color is kept in the color view's tag, written by applyColor and read by selectedColor.
 * OK writes the view values back onto that same indicator object and hands it to
 * presenter.updateIndicator before finishing, while close and cancel only finish.
 */
package com.miralio.android.pa.terminal.layer.bollinger

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.annotation.ColorInt
import com.miralio.android.pa.R
import com.miralio.features.terminal.tradingdynamic.DaggerTerminalActivity
import com.miralio.android.pa.terminal.data.layer.Indicator
import com.thebluealliance.spectrum.SpectrumDialog
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_bollinger_bands.*
import unnamed.AppliedPriceOption
import unnamed.BollingerPresenter
import unnamed.BollingerView
import unnamed.ColorPalette

class BollingerActivity : DaggerTerminalActivity(), BollingerView {

    @Inject
    lateinit var presenter: BollingerPresenter

    /**
     * Bundle.getInt returns 0 for a missing key, so R.style.AppTheme is used only when the intent
     * has no extras at all; start always puts a theme id.
     */
    private val themeLazy: Int by lazy {
        intent.extras?.getInt(ThemeKey) ?: R.style.AppTheme
    }

    /**
     * Null until showIndicator runs, and saveIndicator does nothing while it is null; this same
     * object is mutated and passed to the presenter.
     */
    private var indicator: Indicator.BollingerBands? = null

    // The currently chosen color is kept in the color view's tag
    val selectedColor: Int @ColorInt get() = colorView.tag as Int

    /**
     * Built in setupApplyPicker, which must run before showIndicator or saveIndicator reads these.
     */
    private lateinit var applyToList: List<AppliedPriceOption>
    private lateinit var applyToAdapter: ArrayAdapter<AppliedPriceOption>

    fun getThemeResId(): Int = themeLazy

    override fun initViews(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_bollinger_bands)

        // Period accepts whole numbers from 2 to 200. Shift accepts 0 to 200. Deviation accepts 1
        // to 10 with two decimals, stepping by 0.1.
        periodView.minimumValue = 2.0
        periodView.maximumValue = 200.0
        periodView.decimalSize = 0
        periodView.setStepValue(1.0)

        shiftView.minimumValue = 0.0
        shiftView.maximumValue = 200.0
        shiftView.decimalSize = 0
        shiftView.setStepValue(1.0)

        deviationView.minimumValue = 1.0
        deviationView.maximumValue = 10.0
        deviationView.decimalSize = 2
        deviationView.setStepValue(0.1)

        closeView.setOnClickListener(this::onCloseClicked)
        cancelView.setOnClickListener(this::onCancelClicked)
        okView.setOnClickListener(this::onOkClicked)

        // Placed before attachView so the adapter exists by the time showIndicator reads it.
        setupApplyPicker()

        presenter.attachView(this)
    }

    override fun applyTheme(savedInstanceState: Bundle?) {
        setTheme(getThemeResId())
    }

    override fun showIndicator(indicator: Indicator.BollingerBands) {
        this.indicator = indicator

        periodView.value = indicator.period.toDouble()
        shiftView.value = indicator.shift.toDouble()
        deviationView.value = indicator.deviations

        // Selects the option whose value string equals indicator.apply; for example "high" is
        // position 2. With no match, getPosition receives null.
        applyPickerView.setSelection(applyToAdapter.getPosition(applyToList.firstOrNull { it.value == indicator.apply }))

        applyColor(indicator.color)

        // The color picker is wired only here, so the swatch does not respond before an indicator
        // is shown.
        colorView.setOnClickListener(this::onColorClicked)
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    private fun onCancelClicked(view: View) {
        finish()
    }

    private fun onOkClicked(view: View) {
        saveIndicator()
        finish()
    }

    fun saveIndicator() {
        val indicator = this.indicator ?: return
        // Converts each view value, for example 20.0 becomes period 20. An empty value returns
        // early: fields assigned above it stay changed, but updateIndicator is skipped.
        indicator.period = periodView.value?.toInt() ?: return
        indicator.shift = shiftView.value?.toInt() ?: return
        indicator.deviations = deviationView.value ?: return
        // The spinner position indexes the list given to the adapter, so the stored value is one
        // of close, open, high or low.
        indicator.apply = applyToAdapter.getItem(applyPickerView.selectedItemPosition)!!.value
        indicator.color = selectedColor

        presenter.updateIndicator(indicator)
    }

    /**
     * The tag is the only place selectedColor reads the color from, so the tint and the tag must
     * be set together.
     */
    fun applyColor(@ColorInt color: Int) {
        colorView.backgroundTintList = ColorStateList.valueOf(color)
        colorView.tag = color
    }

    fun setupApplyPicker() {
        applyToList = listOf(
                AppliedPriceOption("close", getString(R.string.terminal_moving_average_view_label_apply_close)),
                AppliedPriceOption("open", getString(R.string.terminal_moving_average_view_label_apply_open)),
                AppliedPriceOption("high", getString(R.string.terminal_moving_average_view_label_apply_high)),
                AppliedPriceOption("low", getString(R.string.terminal_moving_average_view_label_apply_low))
        )

        applyToAdapter = ArrayAdapter<AppliedPriceOption>(this, android.R.layout.simple_spinner_item, applyToList)
        applyToAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        applyPickerView.adapter = applyToAdapter
    }

    /**
     * Opens the palette dialog preselected with the current color; the pick comes back through
     * onColorPicked.
     */
    private fun onColorClicked(view: View) {
        SpectrumDialog.Builder(this).apply {
            setSelectedColor(selectedColor)

            setColors(ColorPalette.getColors())
            setOnColorSelectedListener(object : SpectrumDialog.OnColorSelectedListener {
                override fun onColorSelected(positiveResult: Boolean, @ColorInt color: Int) {
                    this@BollingerActivity.onColorPicked(positiveResult, color)
                }
            })
        }.build().show(supportFragmentManager, "color_picker")
    }

    /**
     * Applies the color without checking positiveResult.
     */
    private fun onColorPicked(positiveResult: Boolean, @ColorInt color: Int) {
        applyColor(color)
    }

    companion object {
        val IndicatorKey = "EXTRA_INDICATOR"
        val ThemeKey = "EXTRA_THEME"

        /**
         * Puts the indicator string under IndicatorKey and the theme id under ThemeKey, which
         * themeLazy reads back in applyTheme.
         */
        fun start(context: Activity, indicator: String, themeResId: Int) {
            context.startActivity(Intent(context, BollingerActivity::class.java).apply {
                putExtra(IndicatorKey, indicator)
                putExtra(ThemeKey, themeResId)
            })
        }
    }

}
