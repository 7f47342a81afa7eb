/*
 * A numeric stepper field: a text field with minus and plus buttons, an optional type caption area
 * and a " / max" label. The text itself holds the value. getValue parses it, and setFieldValue is
 * the one path that writes it, applying optional strict-step snapping, range clamping and
 * fixed-decimal formatting in that order. A TextWatcher copies each parsed change into
 * currentValue, clamped or replaced by the default or minimum, and notifies value listeners unless
 * setValue has set silentUpdate. Button presses step through BigDecimal, and a long press starts a
 * main-thread Handler loop that ends on finger up, cancel or detach. setDecimalSize overwrites
 * stepValue, so calling it after setStepValue discards the custom step.
 */
package com.miralio.terminal.presentation.trade.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

import androidx.annotation.ColorInt
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible

import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.setVisible
import com.miralio.android.uikit.utils.visible
import com.miralio.core.utils.resolveColorAttribute
import com.miralio.core.utils.showKeyboard
import com.miralio.core.utils.toPriceFormat
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.databinding.TlInputViewBinding
import com.miralio.terminal.utils.DigitsInputFilter

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

import kotlin.math.abs
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.ranges.coerceIn

@SuppressLint("ClickableViewAccessibility")
class InputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Amount added or removed per button press. Its scale also sets how many fraction digits
     * increment and decrement keep before stepping.
     */
    private var stepValue = BigDecimal.valueOf(0.1)
    /**
     * When true, setFieldValue cuts values to a whole multiple of stepValue, toward zero: with
     * step 0.25, 1.6 gives 6 multiples, so 1.5 is shown, and -1.6 becomes -1.5.
     */
    private var strictStep = false
    /**
     * Last value taken by the text watcher. It may differ from the visible text, for example when
     * out of range, until focus loss rewrites the field with it.
     */
    private var currentValue: Double? = null
    /**
     * Checked by the repeat runnables at each run, so a loop already posted stops re-posting once
     * this is cleared.
     */
    private var autoRepeating = false
    /**
     * Set only when the layout attributes had no background, so setError swaps drawables only on
     * the view's own default background.
     */
    private var usesDefaultBackground = false
    private var editable = true
    private var buttonsEnabled = true
    private var clickListener: OnClickListener? = null
    /**
     * Raised by setValue around one field write so the text watcher skips the listeners for that
     * write only.
     */
    private var silentUpdate = false

    /**
     * Default range of plus or minus 1e11. Every field write is clamped into the current range.
     */
    private var minValue = -100_000_000_000.0
    private var maxValue = 100_000_000_000.0

    /**
     * The setter reformats the current text so it clamps to the new bound. A minimum above the
     * maximum makes coerceIn throw during that rewrite, so change bounds in an order that keeps
     * min no greater than max.
     */
    var minimumValue: Double
        get() = minValue
        set(value) {
            minValue = value
            updateFilters()
            setFieldValue(getValue())
        }

    var maximumValue: Double
        get() = maxValue
        set(value) {
            maxValue = value
            updateFilters()
            setFieldValue(getValue())
        }

    /**
     * Fraction digits used by the formatter, the input filter and the value dialog.
     */
    private var decimalSize = 2

    /**
     * stopAutoRepeat clears every pending post of this handler, so it serves only the repeat loop.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val repeatDelay = 100L

    private val incrementRunnable = AutoIncrementRunnable()
    private val decrementRunnable = AutoDecrementRunnable()

    private val valueChangeListeners: MutableSet<(Double?) -> Unit> = mutableSetOf()
    private val focusChangeListeners: MutableSet<OnFocusChangeListener> = mutableSetOf()
    private var defaultValue: Double? = null

    /**
     * Parses the raw visible text, so this returns null for empty or partial input such as "-" or
     * ".", and may return an out-of-range number while the user is typing.
     */
    fun getValue(): Double? = binding.ivValueView.text.toString().toDoubleOrNull()
    private var allowNullValue = true

    /**
     * Inflating attaches the layout to this view; the first access happens in init.
     */
    private val binding by lazy {
        TlInputViewBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Locale.ROOT keeps '.' as the separator, so getValue can parse the text back. With
     * decimalSize 2, 3.14159 is shown as "3.14".
     */
    private val formatter: (Double) -> String = {
        "%.${decimalSize}f".format(Locale.ROOT, it)
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputView, 0, 0)
        try {
            val textSize = typedArray.getDimensionPixelSize(R.styleable.InputView_android_textSize, -1)
            val buttonsPadding = typedArray.getDimensionPixelSize(R.styleable.InputView_buttonsPadding, -1)
            val textStyle = typedArray.getInt(R.styleable.InputView_android_textStyle, -1)
            val hint = typedArray.getString(R.styleable.InputView_android_hint)
            // Since -1 is also a valid color int, hasValue decides whether a tint was given.
            val buttonsTint = typedArray.getColor(R.styleable.InputView_buttonsTint, -1)

            if (typedArray.hasValue(R.styleable.InputView_buttonsTint)) {
                setButtonsTint(buttonsTint)
            }

            textSize.takeIf { it != -1 }?.let {
                binding.ivValueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toFloat())
                binding.ivMaxView.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toFloat())
            }
            textStyle.takeIf { it != -1 }?.let {
                binding.ivValueView.setTypeface(null, it)
                binding.ivMaxView.setTypeface(null, it)
            }
            hint?.let { binding.ivValueView.hint = it }
            // Tapping the " / max" label opens the keyboard for the value field.
            binding.ivMaxView.setOnClickListener(::showKeyboardOnClick)

            if (buttonsPadding != -1) {
                binding.ivMinusView.setPadding(buttonsPadding, buttonsPadding, 0, buttonsPadding)
                binding.ivPlusView.setPadding(0, buttonsPadding, buttonsPadding, buttonsPadding)
            }

            if (attrs != null) {
                // Matches the raw attribute name. When no background is declared, the default
                // drawable is applied and marked so setError can switch it.
                if (findAttributeIndex(attrs, "background") == -1) {
                    usesDefaultBackground = true
                    background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.inputview_background,
                        context.theme
                    )
                }
            }

            val gravity = typedArray.getInteger(R.styleable.InputView_android_gravity, Gravity.CENTER)
            binding.ivValueView.gravity = gravity

            val showTypeLayout = typedArray.getBoolean(R.styleable.InputView_showTypeLayout, false)
            binding.ivTypeLayout.isVisible = showTypeLayout
            binding.ivTypeDivider.isVisible = showTypeLayout

            // The default width is 120dp in pixels; at density 2.0 that is 240 px.
            val typeLayoutWidth = typedArray.getDimensionPixelSize(
                R.styleable.InputView_typeLayoutWidth,
                (120 * resources.displayMetrics.density).toInt()
            )
            binding.ivTypeLayout.layoutParams = LayoutParams(typeLayoutWidth, LayoutParams.WRAP_CONTENT)
        } finally {
            typedArray.recycle()
        }

        binding.ivMinusView.setOnClickListener(::onMinusClick)
        binding.ivPlusView.setOnClickListener(::onPlusClick)
        binding.ivPlusView.setOnLongClickListener(::onPlusLongClick)
        binding.ivMinusView.setOnLongClickListener(::onMinusLongClick)
        binding.ivPlusView.setOnTouchListener(::onPlusTouch)
        binding.ivMinusView.setOnTouchListener(::onMinusTouch)

        binding.ivValueView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                val newValue = getValue()
                // Re-entering the same number does not notify listeners.
                if (newValue != currentValue) {
                    // When nulls are not allowed, empty text stores the default value or the
                    // minimum but leaves the field empty until focus loss rewrites it. Numbers are
                    // clamped: with a range of 0..100, typing 150 reports 100 while the field
                    // still shows 150.
                    currentValue = when {
                        newValue == null && allowNullValue.not() -> {
                            defaultValue ?: minimumValue
                        }
                        newValue == null -> newValue
                        else -> newValue.coerceIn(minimumValue, maximumValue)
                    }

                    if (silentUpdate.not()) {
                        valueChangeListeners.forEach { it(currentValue) }
                    }
                }
            }
        })
        binding.ivValueView.onFocusChangeListener = OnFocusChangeListener(::onFocusChanged)

        // Runs before setDecimalSize, which then replaces the initial step of 0.1 with 0.01 and
        // installs the input filters.
        setFieldValue(minimumValue)
        setDecimalSize(decimalSize)
    }

    /**
     * Losing focus rewrites the field from currentValue, so clamped or defaulted values become
     * visible before focus listeners run.
     */
    private fun onFocusChanged(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            setFieldValue(currentValue)
        }

        focusChangeListeners.forEach { it.onFocusChange(v, hasFocus) }
    }

    /**
     * Focus is reported for the inner value field, not for this layout.
     */
    override fun hasFocus(): Boolean {
        return binding.ivValueView?.hasFocus() ?: false
    }

    private fun onMinusLongClick(v: View): Boolean {
        return startAutoDecrement()
    }

    private fun onPlusLongClick(v: View): Boolean {
        return startAutoIncrement()
    }

    private fun onMinusClick(v: View) {
        decrement()
    }

    private fun onPlusClick(v: View) {
        increment()
    }

    /**
     * Returns false so the button still receives its click and long click.
     */
    private fun onMinusTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            stopAutoRepeat()
        }
        return false
    }

    private fun onPlusTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            stopAutoRepeat()
        }
        return false
    }

    /**
     * Ends the repeat loop so no step fires on a detached view.
     */
    override fun onDetachedFromWindow() {
        stopAutoRepeat()
        super.onDetachedFromWindow()
    }

    /**
     * Stopping first keeps at most one loop pending. The post result becomes the long-click
     * result, and a true result consumes the press so no extra click follows.
     */
    private fun startAutoIncrement(): Boolean {
        stopAutoRepeat()
        autoRepeating = true
        return handler.post(incrementRunnable)
    }

    private fun startAutoDecrement(): Boolean {
        stopAutoRepeat()
        autoRepeating = true
        return handler.post(decrementRunnable)
    }

    private fun stopAutoRepeat() {
        autoRepeating = false
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Returns the index of the first attribute with this name, or -1.
     */
    private fun findAttributeIndex(attrs: AttributeSet, attributeName: String): Int =
        (0 until attrs.attributeCount).firstOrNull { attrs.getAttributeName(it) == attributeName } ?: -1

    private fun updateFilters() {
        // Digit count from the larger magnitude of the two bounds, floored at 10. For example,
        // 1e11 gives 11 + 1 = 12, 50 gives round(1.699) + 1 = 3, and 5 uses 10 and gives 2.
        val maxDigits = log10(max(abs(minimumValue), max(abs(maximumValue), 10.0))).roundToInt() + 1
        binding.ivValueView.filters = arrayOf(DigitsInputFilter(maxDigits, decimalSize))
        // The signed flag is set only when the minimum is negative, so a minus sign is offered
        // only then.
        binding.ivValueView.inputType = if (minimumValue >= 0) {
            InputType.TYPE_CLASS_NUMBER or
                InputType.TYPE_NUMBER_FLAG_DECIMAL
        } else {
            InputType.TYPE_CLASS_NUMBER or
                InputType.TYPE_NUMBER_FLAG_DECIMAL or
                InputType.TYPE_NUMBER_FLAG_SIGNED
        }
    }

    /**
     * The buttons are shown only when the view is editable and the buttons are enabled. When it is
     * not editable, the field's background drawable is made fully transparent.
     */
    private fun updateButtonsState() {
        binding.ivValueView.isEnabled = editable && isEnabled
        binding.ivMinusView.setVisible(editable && buttonsEnabled)
        binding.ivPlusView.setVisible(editable && buttonsEnabled)
        binding.ivValueView.background?.alpha = if (editable) 255 else 0
    }

    private fun showKeyboardOnClick(v: View) {
        binding.ivValueView.showKeyboard()
    }

    /**
     * Ignored while disabled. Empty or unparseable text is replaced by the default value, which
     * may itself be null and leave the field empty.
     */
    private fun increment() {
        if (isEnabled) {
            getValue()?.let {
                var newValue = BigDecimal.valueOf(it)
                // Extra decimals are rounded down before adding, so the result lands on the
                // step grid. With a step of 0.01, the value 1.237 becomes 1.23 and then 1.24.
                if (newValue.scale() > stepValue.scale()) {
                    newValue = newValue.setScale(
                        min(stepValue.scale(), newValue.scale()),
                        RoundingMode.FLOOR
                    )
                }
                newValue = newValue.add(stepValue)
                // setFieldValue clamps, so pressing plus at the maximum leaves the maximum.
                setFieldValue(newValue.toDouble())
            } ?: setFieldValue(defaultValue)
        }
    }

    /**
     * Mirrors increment but rounds extra decimals up before subtracting: with step 0.01, 1.237
     * becomes 1.24 and then 1.23.
     */
    private fun decrement() {
        if (isEnabled) {
            getValue()?.let {
                var newValue = BigDecimal.valueOf(it)
                if (newValue.scale() > stepValue.scale()) {
                    newValue = newValue.setScale(
                        min(stepValue.scale(), newValue.scale()),
                        RoundingMode.CEILING
                    )
                }
                newValue = newValue.subtract(stepValue)
                setFieldValue(newValue.toDouble())
            } ?: setFieldValue(defaultValue)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setFieldValue(value: Double?) {
        binding.ivValueView.setText(
            value?.let {
                val roundedValue = if (strictStep && stepValue.compareTo(BigDecimal.ZERO) != 0) {
                    val decimal = BigDecimal.valueOf(value)
                    decimal.divideToIntegralValue(stepValue).multiply(stepValue).toDouble()
                } else {
                    value
                }
                val inRangeValue = roundedValue.coerceIn(minimumValue, maximumValue)
                formatter(inRangeValue)
            }
        )
        binding.ivMaxView.text = " / ${formatter(maximumValue)}"
        updateButtonsState()
    }

    /**
     * Does nothing when the layout supplied its own background.
     */
    private fun applyErrorBackground() {
        if (usesDefaultBackground) {
            background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.inputview_background_error,
                context.theme
            )
            binding.ivTypeDivider.backgroundTintList = ColorStateList.valueOf(
                resolveColorAttribute(com.miralio.android.uikit.R.attr.color_error_main, context)
            )
        }
    }

    private fun applyDefaultBackground() {
        if (usesDefaultBackground) {
            background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.inputview_background,
                context.theme
            )
            binding.ivTypeDivider.backgroundTintList = ColorStateList.valueOf(
                resolveColorAttribute(com.miralio.android.uikit.R.attr.color_other_outlined_border, context)
            )
        }
    }

    /**
     * With the keyboard disabled, taps go to the external click listener, or open the value dialog
     * if none is set.
     */
    private fun onValueClick(v: View) {
        if (clickListener != null) {
            clickListener?.onClick(v)
        } else {
            showValueDialog()
        }
    }

    @Suppress("unused")
    fun disableStandardKeyboard() {
        // Stops the soft keyboard and focus, and routes taps on the field to onValueClick.
        binding.ivValueView.showSoftInputOnFocus = false
        binding.ivValueView.isCursorVisible = false
        binding.ivValueView.setFocusable(false)
        binding.ivValueView.setOnClickListener(::onValueClick)
    }

    @SuppressLint("SetTextI18n")
    private fun showValueDialog() {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.input_dialog, null)
        val editText = dialogView.findViewById<EditText>(R.id.valueView)
        editText.setText(getValue()?.toPriceFormat(decimalSize) ?: defaultValue?.toPriceFormat(decimalSize))
        editText.setSelection(editText.length())
        AlertDialog.Builder(context)
            .setView(dialogView)
            .setTitle(R.string.input_dialog_view_label_set_value)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val value = editText.text.toString().toDoubleOrNull()
                setFieldValue(value ?: minimumValue)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
            .show()
    }

    /**
     * set parameters
     */
    fun setParams(min: Double, max: Double, step: Double, value: Double? = null) {
        minValue = min
        maxValue = max
        updateFilters()
        setStepValue(step)
        setValue(value)
    }

    fun removeOnFocusChangeListener(listener: OnFocusChangeListener) {
        focusChangeListeners.remove(listener)
    }

    fun addOnFocusChangeListener(listener: OnFocusChangeListener) {
        focusChangeListeners.add(listener)
    }

    /**
     * Replaces every listener added through addOnFocusChangeListener.
     */
    override fun setOnFocusChangeListener(listener: OnFocusChangeListener?) {
        focusChangeListeners.clear()
        if (listener != null) {
            focusChangeListeners.add(listener)
        }
    }

    /**
     * Replaces all value listeners with this one, or removes them all for null.
     */
    fun setOnValueChangeListener(listener: ((Double?) -> Unit)?) {
        valueChangeListeners.clear()
        if (listener != null) {
            valueChangeListeners.add(listener)
        }
    }

    fun addOnValueChangeListener(listener: (Double?) -> Unit) {
        valueChangeListeners.add(listener)
    }

    fun removeOnValueChangeListener(listener: (Double?) -> Unit) {
        valueChangeListeners.removeAll { it == listener }
    }

    /**
     * Read only by the text watcher when the parsed text is null.
     */
    fun allowNullValue(allow: Boolean) {
        allowNullValue = allow
    }

    fun setDecimalSize(size: Int) {
        decimalSize = size
        // The step becomes one unit in the last decimal: size 3 gives "0.001" with scale 3, and
        // size 0 gives 1. strictStep is left unchanged.
        stepValue = BigDecimal(10.0.pow(-size).toString()).setScale(size, RoundingMode.HALF_UP)
        updateFilters()
    }

    /**
     * The scale is taken from the plain string of 1 + step. Step 0.25 reads "1.25" and gives scale
     * 2. Step 5 reads "6.0" and gives 5.0. Step 1e-5 reads "1.00001" and gives scale 5.
     */
    fun setStepValue(step: Double, strict: Boolean = false) {
        stepValue = BigDecimal.valueOf(step).setScale(
            (1 + step).toString().substringAfter('.', "").length,
            RoundingMode.HALF_UP
        )
        strictStep = strict
    }

    fun setStrictStep(strict: Boolean) {
        strictStep = strict
    }

    /**
     * Switches only the default background and the divider tint; see usesDefaultBackground.
     */
    fun setError(error: Boolean) {
        if (error) {
            applyErrorBackground()
        } else {
            applyDefaultBackground()
        }
    }

    /**
     * Controls whether the field is enabled and whether the buttons are shown, through
     * updateButtonsState.
     */
    fun setEditable(editable: Boolean) {
        this.editable = editable
        updateButtonsState()
    }

    fun setDefaultValue(value: Double?) {
        defaultValue = value
    }

    fun setButtonsEnabled(enabled: Boolean) {
        buttonsEnabled = enabled
        // As in updateButtonsState, a non-editable view shows no buttons.
        binding.ivMinusView.setVisible(editable && enabled)
        binding.ivPlusView.setVisible(editable && enabled)
    }

    fun setTypeCaption(caption: String) {
        binding.ivTypeView.text = caption
    }

    /**
     * The dropdown arrow is shown only while a listener is set.
     */
    fun setTypeClickListener(listener: OnClickListener?) {
        binding.ivTypeLayout.setOnClickListener(listener)
        binding.ivTypeDownView.isVisible = listener != null
    }

    fun setButtonsTint(@ColorInt color: Int) {
        binding.ivMinusView.imageTintList = ColorStateList.valueOf(color)
        binding.ivPlusView.imageTintList = ColorStateList.valueOf(color)
    }

    fun getDefaultValue(): Double? = defaultValue

    /**
     * The field is enabled only when the view is also editable. A disabled view is drawn at half
     * alpha.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.ivValueView.isEnabled = enabled && editable
        binding.ivValueView.isFocusable = enabled
        binding.ivValueView.isFocusableInTouchMode = enabled
        binding.ivValueView.isClickable = enabled
        binding.ivTypeLayout.isEnabled = enabled
        binding.ivPlusView.isEnabled = enabled
        binding.ivMinusView.isEnabled = enabled
        this.alpha = if (enabled) 1.0F else 0.5F
    }

    fun setHint(hint: CharSequence?) {
        binding.ivValueView.hint = hint
    }

    /**
     * A null value also clears the error background. Listeners fire only if the text watcher sees
     * a changed number and silent is false.
     */
    fun setValue(value: Double?, silent: Boolean = false) {
        if (value == null) {
            applyDefaultBackground()
        }
        silentUpdate = silent
        setFieldValue(value)
        silentUpdate = false
    }

    /**
     * Stores the listener instead of registering it on the layout; performClick and onValueClick
     * call it.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        clickListener = listener
    }

    /**
     * Forwards the click with the value field as the view, and returns whether a listener handled
     * it.
     */
    override fun performClick(): Boolean {
        clickListener?.onClick(binding.ivValueView)
        return clickListener != null
    }

    /**
     * Overrides any typeface and gravity from the attributes. Hiding restores center and normal,
     * not the values from XML.
     */
    fun showMaxValue(show: Boolean) {
        if (show) {
            binding.ivMaxView.visible()
            binding.ivValueView.setTypeface(null, Typeface.BOLD)
            binding.ivValueView.gravity = Gravity.END
        } else {
            binding.ivMaxView.gone()
            binding.ivValueView.setTypeface(null, Typeface.NORMAL)
            binding.ivValueView.gravity = Gravity.CENTER
        }
    }

    /**
     * The first run comes straight from post, then it re-posts itself every 100 ms while
     * autoRepeating stays true.
     */
    private inner class AutoIncrementRunnable : Runnable {
        override fun run() {
            if (!autoRepeating) return
            increment()
            handler.postDelayed(this, repeatDelay)
        }
    }

    /**
     * Same loop as AutoIncrementRunnable, stepping down.
     */
    private inner class AutoDecrementRunnable : Runnable {
        override fun run() {
            if (!autoRepeating) return
            decrement()
            handler.postDelayed(this, repeatDelay)
        }
    }
}
