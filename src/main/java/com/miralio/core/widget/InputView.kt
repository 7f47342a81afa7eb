/*
 * A numeric stepper widget: a text field for a decimal value, with minus and plus buttons, an
 * optional " / max" label and an optional type caption. Every programmatic change goes through
 * setFieldValue. It optionally snaps the value to the step, clamps it to [minimumValue,
 * maximumValue], formats it and writes the text. The TextWatcher then parses the text back into
 * fieldValue and notifies value listeners unless silent is set. Holding a button starts a
 * self-reposting runnable on a main-looper handler, which is stopped on touch up or cancel, on a
 * new start, or on detach. setDecimalSize overwrites any step set earlier by setStepValue, so call
 * it first.
 */
package com.miralio.core.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.setVisible
import com.miralio.android.uikit.utils.visible
import com.miralio.commons.core.R
import com.miralio.commons.core.databinding.TlInputViewBinding
import com.miralio.core.utils.resolveColorAttribute
import com.miralio.core.utils.showKeyboard
import java.math.BigDecimal
import java.util.Locale
import kotlin.math.abs
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import com.miralio.android.uikit.R as UikitR

@Suppress("unused")
class InputView @SuppressLint("ClickableViewAccessibility") @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val repeatDelay = 100L
    /**
     * stopRepeat clears every callback and message on this handler, not only the two repeat
     * runnables.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Combined with isEnabled by refreshEnabledState: the field accepts input only when both are
     * true, and the buttons are shown only when this and buttonsEnabled are true.
     */
    private var editable = true
    private var buttonsEnabled = true

    /**
     * When false, clearing the text sets fieldValue to defaultValue, or to minimumValue if that is
     * null; the text itself stays empty until focus is lost.
     */
    private var nullAllowed = true

    /**
     * Last value accepted by the TextWatcher, already clamped. It can differ from value, which
     * re-parses the raw text; onFocusChanged writes it back to the text.
     */
    private var fieldValue: Double? = null

    /**
     * Its scale drives the rounding in stepUp and stepDown, so 0.1 and 0.10 step differently on
     * values with extra digits.
     */
    private var step: BigDecimal = BigDecimal.valueOf(0.1)
    private var strictStep: Boolean = false

    /**
     * Set only when the XML gives no background, so the error and normal styles never replace a
     * custom background.
     */
    private var useDefaultBackground = false

    /**
     * Used when stepping from an empty field and as the fallback for cleared text when nulls are
     * not allowed.
     */
    var defaultValue: Double? = null

    private var minimumValue: Double = -1e11

    private var maximumValue: Double = 1e11

    /**
     * Digits after the decimal point in the formatted text and the input filter; setDecimalSize
     * also derives the step from it.
     */
    private var decimalSize = 2
    private val valueFormatter = { amount: Double ->
        "%.${decimalSize}f".format(Locale.ROOT, amount)
    }

    /**
     * Checked by both runnables, so a run already queued when stopRepeat clears the flag ends
     * without stepping or reposting.
     */
    private var repeating = false

    /**
     * Steps once and reposts itself every repeatDelay ms, giving ten steps per second while held.
     */
    private val autoIncUpdate: Runnable = object : Runnable {
        override fun run() {
            if (!repeating) return
            stepUp()
            handler.postDelayed(this, repeatDelay)
        }
    }

    private val autoDecUpdate: Runnable = object : Runnable {
        override fun run() {
            if (!repeating) return
            stepDown()
            handler.postDelayed(this, repeatDelay)
        }
    }

    /**
     * Sets, so adding the same listener instance twice registers it once.
     */
    private val valueChangeListeners = mutableSetOf<(Double?) -> Unit>()
    private val focusChangeListeners = mutableSetOf<OnFocusChangeListener>()
    private var clickListener: OnClickListener? = null
    /**
     * True only inside setValue(…, true); setText runs the TextWatcher synchronously, so this is
     * enough to suppress notifications for that one write.
     */
    private var silent = false

    /**
     * Inflated into this layout on first access, which happens in init.
     */
    private val binding by lazy { TlInputViewBinding.inflate(LayoutInflater.from(context), this) }

    /**
     * Null for empty or unparsable text; not clamped, so typed text above the maximum is returned
     * as typed.
     */
    val value: Double?
        get() = binding.ivValueView.text.toString().toDoubleOrNull()

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.InputView, 0, 0)
        try {
            with(array) {
                val textSize = getDimensionPixelSize(R.styleable.InputView_android_textSize, -1)
                val buttonsPadding = getDimensionPixelSize(R.styleable.InputView_buttonsPadding, -1)
                val textStyle = getInt(R.styleable.InputView_android_textStyle, -1)
                val hint = getString(R.styleable.InputView_android_hint)

                // The -1 fallback is never applied on its own; hasValue decides whether a tint was
                // given.
                val buttonsTint = getColor(R.styleable.InputView_buttonsTint, -1)
                if(hasValue(R.styleable.InputView_buttonsTint))
                    setButtonsTint(buttonsTint)

                if(hint!= null)
                    binding.ivValueView.hint = hint

                if(textSize != -1){
                    binding.ivValueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
                    binding.ivMaxView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
                }

                if(textStyle != -1){
                    binding.ivValueView.setTypeface(null, textStyle)
                    binding.ivMaxView.setTypeface(null, textStyle)
                }

                binding.ivMaxView.setOnClickListener {
                    onMaxClicked(this@InputView, it)
                }

                if(buttonsPadding != -1){
                    binding.ivMinusView.setPadding(buttonsPadding, buttonsPadding, 0, buttonsPadding)
                    binding.ivPlusView.setPadding(0, buttonsPadding, buttonsPadding, buttonsPadding)
                }

                // Only attributes named in the XML are checked; when attrs is null the default
                // background is not set and useDefaultBackground stays false.
                if (attrs != null && attrs.indexOfAttribute("background") == -1) {
                    useDefaultBackground = true
                    background = ResourcesCompat.getDrawable(
                        this@InputView.resources,
                        R.drawable.inputview_background,
                        context.theme
                    )
                }

                binding.ivValueView.gravity = getInteger(R.styleable.InputView_android_gravity, Gravity.CENTER)

                val showTypeLayout = getBoolean(R.styleable.InputView_showTypeLayout, false)
                binding.ivTypeLayout.isVisible = showTypeLayout
                binding.ivTypeDivider.isVisible = showTypeLayout

                // Defaults to 120 dp, converted to pixels with the display density.
                val typeLayoutWidth = getDimensionPixelSize(
                    R.styleable.InputView_typeLayoutWidth,
                    (120 * context.resources.displayMetrics.density).toInt()
                )

                binding.ivTypeLayout.layoutParams = LayoutParams(typeLayoutWidth, LayoutParams.WRAP_CONTENT)

            }
        } finally {
            array.recycle()
        }

        binding.ivMinusView.setOnClickListener { onMinusClicked(this@InputView, it) }
        binding.ivPlusView.setOnClickListener { onPlusClicked(this@InputView, it) }

        // A long-click handler returning true makes Android skip the click on release, so a long
        // press does not add one extra step when the finger lifts.
        binding.ivPlusView.setOnLongClickListener { onPlusLongClicked(this@InputView, it) }
        binding.ivMinusView.setOnLongClickListener { onMinusLongClicked(this@InputView, it) }

        // The touch handlers return false so click and long-click detection still run; they only
        // stop repeating on up or cancel.
        binding.ivPlusView.setOnTouchListener { v, event -> onPlusTouched(this@InputView, v, event) }
        binding.ivMinusView.setOnTouchListener { v, event -> onMinusTouched(this@InputView, v, event) }

        binding.ivValueView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                val newValue: Double? = value
                // Listeners fire only when the parsed value differs from fieldValue. Typing "1000"
                // with maximum 500 stores 500, but the text keeps "1000" until focus is lost.
                if (newValue != fieldValue) {
                    fieldValue = when {
                        newValue == null && !nullAllowed -> defaultValue ?: minimumValue
                        newValue == null -> null
                        else -> newValue.coerceIn(minimumValue, maximumValue)
                    }

                    if (!silent) {
                        valueChangeListeners.forEach { listener -> listener(fieldValue) }
                    }
                }
            }
        })

        binding.ivValueView.setOnFocusChangeListener { v, hasFocus ->
            onFocusChanged(this@InputView, v, hasFocus)
        }

        // Writes the default minimum formatted with two decimals; setDecimalSize then sets the
        // step to 0.01 and installs the filters and input type.
        setFieldValue(minimumValue)
        setDecimalSize(decimalSize)
    }

    /**
     * Linear scan of raw attribute names; returns the first matching index or -1.
     */
    private fun AttributeSet.indexOfAttribute(name: String): Int {
        repeat(attributeCount) {
            if (getAttributeName(it) == name) {
                return it
            }
        }

        return -1
    }

    // Extra digits of the current value are rounded up before the step is subtracted
    private fun stepDown() {
        // Does nothing when disabled, and an empty field jumps to defaultValue. With step 0.1,
        // 1.23 rounds up to 1.3 and becomes 1.2; clamping to the minimum happens in setFieldValue.
        if (isEnabled) {
            value?.let {
                var current = BigDecimal.valueOf(it)
                if (current.scale() > step.scale()) {
                    current = current.setScale(minOf(step.scale(), current.scale()), BigDecimal.ROUND_CEILING)
                }

                val newValue = current.subtract(step)
                setFieldValue(newValue.toDouble())
            } ?: setFieldValue(defaultValue)
        }
    }

    // Extra digits of the current value are rounded down before the step is added
    private fun stepUp() {
        // With step 0.1, 1.27 rounds down to 1.2 and becomes 1.3; an empty field jumps to
        // defaultValue, and clamping to the maximum happens in setFieldValue.
        if (isEnabled) {
            value?.let {
                var current = BigDecimal.valueOf(it)
                if (current.scale() > step.scale()) {
                    current = current.setScale(minOf(step.scale(), current.scale()), BigDecimal.ROUND_FLOOR)
                }

                val newValue = current.add(step)
                setFieldValue(newValue.toDouble())
            } ?: setFieldValue(defaultValue)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setFieldValue(value: Double?) {
        // Null clears the text. divideToIntegralValue truncates toward zero, so with strictStep
        // and step 0.1, 0.37 gives 0.3 and -0.37 gives -0.3 before clamping and formatting.
        binding.ivValueView.setText(value?.let {
            val newValue = if (strictStep && step.compareTo(BigDecimal.ZERO) != 0) {
                BigDecimal.valueOf(it)
                    .divideToIntegralValue(step)
                    .multiply(step)
                    .toDouble()
            } else {
                it
            }.coerceIn(minimumValue..maximumValue)

            valueFormatter(newValue)
        })
        // Rebuilt on every write so it follows maximumValue and decimalSize. setDecimalSize does
        // not call this, so new digits appear only on the next write.
        binding.ivMaxView.text = " / " + valueFormatter(maximumValue)

        refreshEnabledState()
    }

    /**
     * Swaps in the error drawable and tints the divider with the theme's error color, but only for
     * the default background.
     */
    private fun applyErrorStyle() {
        if (useDefaultBackground) {
            background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.inputview_background_error,
                context.theme
            )
            binding.ivTypeDivider.backgroundTintList = ColorStateList.valueOf(resolveColorAttribute(UikitR.attr.color_error_main, context))
        }
    }

    private fun applyNormalStyle() {
        if (useDefaultBackground) {
            background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.inputview_background,
                context.theme
            )
            binding.ivTypeDivider.backgroundTintList = ColorStateList.valueOf(resolveColorAttribute(UikitR.attr.color_other_outlined_border, context))
        }
    }

    /**
     * Stops any running loop first so only one runs; the post result becomes the long-click return
     * value.
     */
    private fun startRepeatDecrement(): Boolean {
        stopRepeat()
        repeating = true
        return handler.post(autoDecUpdate)
    }

    private fun startRepeatIncrement(): Boolean {
        stopRepeat()
        repeating = true
        return handler.post(autoIncUpdate)
    }

    private fun stopRepeat() {
        repeating = false
        handler.removeCallbacksAndMessages(null)
    }

    private fun updateInputFilters() {
        // Takes log10 of the largest of |min|, |max| and 10, rounds it and adds one. A range of
        // 0..500 gives 3 + 1 = 4; the default ±1e11 gives 12.
        val digits = log10(max(abs(minimumValue), max(abs(maximumValue), 10.0))).roundToInt() + 1
        val filters = arrayOf<InputFilter>(DigitsInputFilter(digits, decimalSize))
        binding.ivValueView.filters = filters
        // A sign is offered only when negative values are in range.
        binding.ivValueView.inputType =
            if (minimumValue >= 0) InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            else InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    /**
     * Buttons are hidden rather than disabled. The field's background becomes fully transparent
     * when not editable, so it reads as plain text.
     */
    private fun refreshEnabledState() {
        binding.ivValueView.isEnabled = editable && isEnabled
        binding.ivMinusView.setVisible(editable && buttonsEnabled)
        binding.ivPlusView.setVisible(editable && buttonsEnabled)

        if (binding.ivValueView.background != null) {
            binding.ivValueView.background.alpha = if (editable) 255 else 0
        }
    }

    fun addOnFocusChangeListener(listener: OnFocusChangeListener) {
        focusChangeListeners += listener
    }

    fun addOnValueChangeListener(listener: (Double?) -> Unit) {
        valueChangeListeners += listener
    }

    fun allowNullValue(value: Boolean) {
        nullAllowed = value
    }

    fun getMaximumValue(): Double = maximumValue

    fun getMinimumValue(): Double = minimumValue

    override fun hasFocus(): Boolean {
        // Reports focus of the inner text field, not of this layout.
        return binding.ivValueView?.hasFocus() ?: false
    }

    override fun onDetachedFromWindow() {
        // Stops the repeat loop so queued runnables do not keep stepping after the view leaves the
        // window.
        stopRepeat()
        super.onDetachedFromWindow()
    }

    /**
     * The overridden setOnClickListener only stores the listener; it is called here with the inner
     * text field as its view, and the result is whether a listener exists.
     */
    override fun performClick(): Boolean {
        clickListener?.onClick(binding.ivValueView)
        return clickListener != null
    }

    fun removeOnFocusChangeListener(listener: OnFocusChangeListener) {
        focusChangeListeners -= listener
    }

    fun removeOnValueChangeListener(listener: (Double?) -> Unit) {
        // Removes by equality, so a lambda is removed only when the same instance is passed.
        valueChangeListeners.removeAll { it == listener }
    }

    fun setButtonsEnabled(enabled: Boolean) {
        buttonsEnabled = enabled
        binding.ivMinusView.setVisible(editable && enabled)
        binding.ivPlusView.setVisible(editable && enabled)
    }

    fun setButtonsTint(@ColorInt color: Int) {
        binding.ivMinusView.imageTintList = ColorStateList.valueOf(color)
        binding.ivPlusView.imageTintList = ColorStateList.valueOf(color)
    }

    fun setDecimalSize(decimalSize: Int) {
        this.decimalSize = decimalSize
        // For decimalSize 2, "0.01" at scale 2; for 0, a step of 1 at scale 0. Any step from
        // setStepValue is replaced.
        step = BigDecimal(Math.pow(10.0, -decimalSize.toDouble()).toString())
            .setScale(decimalSize, BigDecimal.ROUND_HALF_UP)
        updateInputFilters()
    }

    fun setEditable(value: Boolean) {
        editable = value
        refreshEnabledState()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The field is enabled only when also editable. Focusability follows enabled alone, and
        // the whole view fades to half alpha when disabled.
        binding.ivValueView.isEnabled = enabled && editable
        binding.ivValueView.isFocusable = enabled
        binding.ivValueView.isFocusableInTouchMode = enabled
        binding.ivValueView.isClickable = enabled
        binding.ivTypeLayout.isEnabled = enabled
        binding.ivPlusView.isEnabled = enabled
        binding.ivMinusView.isEnabled = enabled
        alpha = if (enabled) 1f else 0.5f
    }

    fun setError(value: Boolean) {
        if (value) {
            applyErrorStyle()
        } else {
            applyNormalStyle()
        }
    }

    fun setHint(value: CharSequence?) {
        binding.ivValueView.hint = value
    }

    @SuppressLint("SetTextI18n")
    fun setMaximumValue(value: Double) {
        // Lowers the minimum if needed to keep min <= max, then re-writes the current text. With
        // value 150 and a new maximum of 100, the text becomes 100 and listeners are notified.
        maximumValue = value
        minimumValue = min(minimumValue, maximumValue)
        updateInputFilters()
        setFieldValue(this.value)
    }

    fun setMinimumValue(value: Double) {
        // Raises the maximum if needed, then re-writes the current text so it is clamped and
        // reformatted.
        minimumValue = value
        maximumValue = max(minimumValue, maximumValue)
        updateInputFilters()
        setFieldValue(this.value)
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        clickListener = listener
    }

    override fun setOnFocusChangeListener(listener: OnFocusChangeListener?) {
        focusChangeListeners.clear()
        if (listener != null) {
            focusChangeListeners += listener
        }
    }

    fun setOnValueChangeListener(listener: ((Double?) -> Unit)?) {
        valueChangeListeners.clear()
        if (listener != null) {
            valueChangeListeners += listener
        }
    }

    fun setParams(
        min: Double,
        max: Double,
        step: Double,
        value: Double? = null
    ) {
        // Throws IllegalStateException when min > max. setStepValue resets strictStep to false,
        // and setValue notifies listeners; a null value clears the text.
        check(min <= max)
        minimumValue = min
        maximumValue = max
        updateInputFilters()

        setStepValue(step, false)

        setValue(value, false)
    }

    fun setStepValue(value: Double, strict: Boolean = false){
        // Adding 1 keeps Double.toString in plain notation for small steps such as 1e-4. The scale
        // is the digit count after '.': 0.25 → "1.25" → scale 2.
        val valueStr = (1 + value).toString()
        val scale = valueStr.substringAfter('.', "").length
        step = BigDecimal.valueOf(value).setScale(scale, BigDecimal.ROUND_HALF_UP)
        strictStep = strict
    }

    fun setStrictStep(value: Boolean) {
        strictStep = value
    }

    fun setTypeCaption(caption: String) {
        binding.ivTypeView.text = caption
        binding.ivTypeLayout.isVisible = true
        binding.ivTypeDivider.isVisible = true
    }

    fun setTypeClickListener(listener: OnClickListener?) {
        binding.ivTypeLayout.setOnClickListener(listener)
        binding.ivTypeDownView.isVisible = listener != null
    }

    fun setValue(value: Double?, silent: Boolean = false) {
        // A null value also clears any error styling.
        if (value == null) {
            applyNormalStyle()
        }

        // Reset right after setFieldValue, because the TextWatcher has already run by then.
        this.silent = silent
        setFieldValue(value)
        this.silent = false
    }

    fun showMaxValue(show: Boolean){
        // Showing the label also makes the value bold and end-aligned; hiding it sets normal,
        // centered text, replacing any XML gravity or style.
        if(show){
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
     * Handlers take the view explicitly and reach its private state.
     */
    companion object {
        private fun onFocusChanged(view: InputView, v: View, hasFocus: Boolean) {
            // On focus loss the text is rewritten from fieldValue, so out-of-range input shows
            // clamped and formatted, and cleared text shows the fallback when nulls are not
            // allowed.
            if (!hasFocus) {
                view.setFieldValue(view.fieldValue)
            }
            // Every registered listener receives the inner text field as the view.
            view.focusChangeListeners.forEach { listener -> listener.onFocusChange(v, hasFocus) }
        }

        private fun onMaxClicked(view: InputView, v:View) {
            // Tapping the max label only calls showKeyboard on the value field.
            view.binding.ivValueView.showKeyboard()
        }

        private fun onMinusClicked(view: InputView, v: View) {
            view.stepDown()
        }

        private fun onPlusClicked(view: InputView, v: View) {
            view.stepUp()
        }

        private fun onPlusLongClicked(view: InputView, v: View): Boolean =
            view.startRepeatIncrement()

        private fun onMinusLongClicked(view: InputView, v: View): Boolean =
            view.startRepeatDecrement()

        private fun onPlusTouched(view: InputView, v: View, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                view.stopRepeat()
            }
            return false
        }

        private fun onMinusTouched(view: InputView, v: View, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                view.stopRepeat()
            }
            return false
        }
    }
}
