/*
 * Edits a Parabolic SAR indicator's step, maximum and color. initViews sets limits on the inputs,
 * wires the buttons and attaches the injected presenter, and showIndicator fills the views from an
 * indicator. OK copies the view values back onto that same object and sends it to
 * presenter.updateIndicator before finishing.
 */
package com.miralio.android.pa.terminal.layer.sar

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorInt
import com.miralio.android.pa.R
import com.miralio.features.terminal.tradingdynamic.DaggerTerminalActivity
import com.miralio.android.pa.terminal.data.layer.Indicator
import com.thebluealliance.spectrum.SpectrumDialog
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_parabolic_sar.*
import unnamed.ColorPalette
import unnamed.ParabolicSarPresenter
import unnamed.ParabolicSarView

class ParabolicSarActivity : DaggerTerminalActivity(), ParabolicSarView {

    @Inject
    lateinit var presenter: ParabolicSarPresenter

    /**
     * Falls back to R.style.AppTheme only when the intent has no extras bundle, because getInt
     * gives 0 for a missing key.
     */
    private val themeLazy: Int by lazy {
        intent.extras?.getInt(ThemeKey) ?: R.style.AppTheme
    }

    /**
     * Set by showIndicator; while it is null, saveIndicator returns without doing anything.
     */
    private var indicator: Indicator.ParabolicSAR? = null

    // The currently chosen color is kept in the color view's tag
    val selectedColor: Int @ColorInt get() = colorView.tag as Int

    fun getThemeResId(): Int = themeLazy

    override fun initViews(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_parabolic_sar)

        // Step ranges from 0.01 to 0.1 in hundredths. Maximum ranges from 0.1 to 1.0 in tenths.
        stepView.minimumValue = 0.01
        stepView.maximumValue = 0.1
        stepView.decimalSize = 2
        stepView.setStepValue(0.01)

        maximumView.minimumValue = 0.1
        maximumView.maximumValue = 1.0
        maximumView.decimalSize = 1
        maximumView.setStepValue(0.1)

        closeView.setOnClickListener(this::onCloseClicked)
        cancelView.setOnClickListener(this::onCancelClicked)
        okView.setOnClickListener(this::onOkClicked)

        presenter.attachView(this)
    }

    override fun applyTheme(savedInstanceState: Bundle?) {
        setTheme(getThemeResId())
    }

    /**
     * Both values are doubles, so they are copied without conversion.
     */
    override fun showIndicator(indicator: Indicator.ParabolicSAR) {
        this.indicator = indicator

        stepView.value = indicator.step
        maximumView.value = indicator.maximum

        applyColor(indicator.color)

        // The swatch only opens the picker after an indicator has been shown.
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
        // An empty input returns early, and updateIndicator is skipped. If step is set but maximum
        // is empty, step stays changed on the indicator.
        indicator.step = stepView.value ?: return
        indicator.maximum = maximumView.value ?: return
        indicator.color = selectedColor

        presenter.updateIndicator(indicator)
    }

    /**
     * selectedColor reads the color back from the tag, so the tint and the tag are set together.
     */
    fun applyColor(@ColorInt color: Int) {
        colorView.backgroundTintList = ColorStateList.valueOf(color)
        colorView.tag = color
    }

    /**
     * The dialog starts on the current color and reports the pick through onColorPicked.
     */
    private fun onColorClicked(view: View) {
        SpectrumDialog.Builder(this).apply {
            setSelectedColor(selectedColor)

            setColors(ColorPalette.getColors())
            setOnColorSelectedListener(object : SpectrumDialog.OnColorSelectedListener {
                override fun onColorSelected(positiveResult: Boolean, @ColorInt color: Int) {
                    this@ParabolicSarActivity.onColorPicked(positiveResult, color)
                }
            })
        }.build().show(supportFragmentManager, "color_picker")
    }

    /**
     * Applies the color whatever positiveResult is.
     */
    private fun onColorPicked(positiveResult: Boolean, @ColorInt color: Int) {
        applyColor(color)
    }

    companion object {
        val IndicatorKey = "EXTRA_INDICATOR"
        val ThemeKey = "EXTRA_THEME"

        /**
         * The theme id stored here is what themeLazy reads when applyTheme runs.
         */
        fun start(context: Activity, indicator: String, themeResId: Int) {
            context.startActivity(Intent(context, ParabolicSarActivity::class.java).apply {
                putExtra(IndicatorKey, indicator)
                putExtra(ThemeKey, themeResId)
            })
        }
    }

}
