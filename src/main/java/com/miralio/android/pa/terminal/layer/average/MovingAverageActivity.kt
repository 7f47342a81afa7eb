/*
 * Lets the user edit a moving-average indicator. onCreateContent inflates the layout, sets bounds
 * on the two numeric inputs, fills the method and price-source spinners, then attaches the
 * presenter, which hands over the indicator to edit through showIndicator. showIndicator copies
 * the indicator into the views and keeps that instance. The color swatch's tag holds the chosen
 * color between the picker and saving. OK writes the views back into the same instance and passes
 * it to the presenter, while close and cancel just finish.
 */
package com.miralio.android.pa.terminal.layer.average

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.Spinner
import com.miralio.android.pa.R
import com.miralio.features.terminal.tradingdynamic.DaggerTerminalActivity
import com.miralio.android.pa.terminal.data.layer.Indicator
import com.miralio.android.pa.terminal.view.InputView
import com.thebluealliance.spectrum.SpectrumDialog
import javax.inject.Inject
import unnamed.ApplyToItem
import unnamed.ColorPalette
import unnamed.MethodItem
import unnamed.MovingAveragePresenter
import unnamed.MovingAverageView

/**
 * Implements Moving Average Configuration screen
 */
class MovingAverageActivity : DaggerTerminalActivity(), MovingAverageView {

    @Inject
    lateinit var presenter: MovingAveragePresenter

    /**
     * Being lazy, this is first read in onBeforeCreate. It falls back to AppTheme when the intent
     * carries no extras.
     */
    private val themeResId by lazy { intent.extras?.getInt(EXTRA_THEME) ?: R.style.AppTheme }

    private lateinit var methodList: List<MethodItem>
    private lateinit var methodAdapter: ArrayAdapter<MethodItem>

    private lateinit var applyToList: List<ApplyToItem>
    private lateinit var applyToAdapter: ArrayAdapter<ApplyToItem>

    /**
     * Stays null until showIndicator runs. While it is null, applySettings does nothing, so OK
     * only closes the screen.
     */
    private var indicator: Indicator.MovingAverage? = null

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_moving_average)

        // Period accepts whole numbers from 2 to 200, stepping by 1.
        findViewById<InputView>(R.id.periodView).minimumValue = 2.0
        findViewById<InputView>(R.id.periodView).maximumValue = 200.0
        findViewById<InputView>(R.id.periodView).decimalSize = 0
        findViewById<InputView>(R.id.periodView).setStepValue(1.0)

        // Shift accepts whole numbers from 0 to 200.
        findViewById<InputView>(R.id.shiftView).minimumValue = 0.0
        findViewById<InputView>(R.id.shiftView).maximumValue = 200.0
        findViewById<InputView>(R.id.shiftView).decimalSize = 0
        findViewById<InputView>(R.id.shiftView).setStepValue(1.0)

        findViewById<ImageView>(R.id.closeView).setOnClickListener { finish() }
        findViewById<Button>(R.id.cancelView).setOnClickListener { finish() }

        // applySettings runs before finish, so the presenter receives the edited indicator while
        // the activity is still alive.
        findViewById<Button>(R.id.okView).setOnClickListener {
            applySettings()
            finish()
        }

        // Both adapters are lateinit and showIndicator reads them, so they must be set up before
        // attachView.
        setupMethodPicker()
        setupApplyPicker()

        presenter.attachView(this)
    }

    override fun onBeforeCreate(bundle: Bundle?) {
        setTheme(themeResId)
    }

    override fun showIndicator(indicator: Indicator.MovingAverage) {
        this.indicator = indicator
        findViewById<InputView>(R.id.periodView).value = indicator.period.toDouble()
        findViewById<InputView>(R.id.shiftView).value = indicator.shift.toDouble()
        // Selects the spinner position of the item whose id matches the stored value. For example,
        // method "exponential" selects position 1.
        findViewById<Spinner>(R.id.methodPickerView).setSelection(methodAdapter.getPosition(methodList.find { it.id == indicator.method }))
        findViewById<Spinner>(R.id.applyPickerView).setSelection(applyToAdapter.getPosition(applyToList.find { it.id == indicator.apply }))
        updateColorPreview(indicator.color)
        findViewById<View>(R.id.colorView).setOnClickListener {
            val builder = SpectrumDialog.Builder(this)
            builder.d(getSelectedColor())
            builder.b(ColorPalette.colors())
            // Choosing a color only updates the swatch. The indicator's color changes only when OK
            // is pressed.
            builder.setOnColorSelectedListener { positive, color ->
                updateColorPreview(color)
            }
            builder.build().show(supportFragmentManager, "color_picker")
        }
    }

    private fun setupMethodPicker() {
        // The ids are the values stored in indicator.method. The labels are the localized strings
        // the spinner shows.
        methodList = listOf(
            MethodItem("simple", getString(R.string.terminal_moving_average_view_label_method_simple)),
            MethodItem("exponential", getString(R.string.terminal_moving_average_view_label_method_exponential))
        )

        methodAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, methodList)
        methodAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        findViewById<Spinner>(R.id.methodPickerView).adapter = methodAdapter
    }

    private fun setupApplyPicker() {
        applyToList = listOf(
            ApplyToItem("close", getString(R.string.terminal_moving_average_view_label_apply_close)),
            ApplyToItem("open", getString(R.string.terminal_moving_average_view_label_apply_open)),
            ApplyToItem("high", getString(R.string.terminal_moving_average_view_label_apply_high)),
            ApplyToItem("low", getString(R.string.terminal_moving_average_view_label_apply_low))
        )

        // List order sets the spinner positions: close 0, open 1, high 2, low 3.
        applyToAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, applyToList)
        applyToAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        findViewById<Spinner>(R.id.applyPickerView).adapter = applyToAdapter
    }

    /**
     * The tint shows the color, and the tag keeps the raw int that getSelectedColor reads back.
     */
    private fun updateColorPreview(color: Int) {
        findViewById<View>(R.id.colorView).backgroundTintList = ColorStateList.valueOf(color)
        findViewById<View>(R.id.colorView).tag = color
    }

    private fun applySettings() {
        indicator?.run {
            // If either input is empty, the elvis return leaves applySettings, so saveIndicator is
            // not called.
            period = findViewById<InputView>(R.id.periodView).value?.toInt() ?: return
            shift = findViewById<InputView>(R.id.shiftView).value?.toInt() ?: return
            // Maps the selected position back to its id. For example, position 2 in the apply
            // spinner gives "high".
            method = methodAdapter.getItem(findViewById<Spinner>(R.id.methodPickerView).selectedItemPosition)!!.id
            apply = applyToAdapter.getItem(findViewById<Spinner>(R.id.applyPickerView).selectedItemPosition)!!.id
            color = getSelectedColor()
            presenter.saveIndicator(this)
        }
    }

    /**
     * The cast relies on updateColorPreview having set the tag. showIndicator does this before it
     * attaches the swatch's click listener.
     */
    private fun getSelectedColor(): Int = findViewById<View>(R.id.colorView).tag as Int

    companion object {
        private val indicatorExtra = "EXTRA_INDICATOR"
        private val themeExtra = "EXTRA_THEME"

        private val EXTRA_INDICATOR get() = indicatorExtra
        private val EXTRA_THEME get() = themeExtra

        /**
         * Opens the screen with the indicator string and theme resource id as extras.
         * onBeforeCreate applies the theme before content is created.
         */
        fun start(context: Activity, indicator: String, theme: Int) {
            context.startActivity(
                Intent(context, MovingAverageActivity::class.java).apply {
                    putExtra(EXTRA_INDICATOR, indicator)
                    putExtra(EXTRA_THEME, theme)
                }
            )
        }
    }
}
