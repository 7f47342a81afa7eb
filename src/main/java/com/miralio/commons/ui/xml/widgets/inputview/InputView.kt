/*
 * A numeric stepper: a text field with minus and plus buttons, a " / max" title and an optional
 * type selector. The number lives only as text. value parses it, and increment and decrement move
 * it by a BigDecimal step. Every write goes through setFieldValue, which snaps to the step when
 * strict, clamps to the range, formats and refreshes the buttons. Text changes record
 * committedValue and notify listeners unless setValue suppresses them, and losing focus rewrites
 * the field from committedValue. A long press repeats the step on a main-thread handler until the
 * finger lifts or the view detaches.
 */
package com.miralio.commons.ui.xml.widgets.inputview

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import app.binding.SearchFieldsBinding
import com.miralio.android.pa.R
import app.ui.text.DecimalInputFilter
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.absoluteValue
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt
import app.ui.events.SwipeLayoutButtonStyleable
import app.theme5.ThemeUtils
import app.theme5.showKeyboard
import views.setVisibleOrGone

@SuppressLint("ClickableViewAccessibility")
class InputView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, INITIAL_VALUE) {

    /**
     * Its scale decides how far increment and decrement round the current value. At the end of
     * init, setDecimalSize(2) replaces it with 0.01.
     */
    private var step: BigDecimal = BigDecimal.valueOf(0.1)
    /**
     * With these default bounds, updateInputFilters allows log10(1e11) + 1 = 12 integer digits.
     */
    private var minimumValue: Double = -1e11
    private var maximumValue: Double = 1e11
    private var decimalSize: Int = 2
    /**
     * Delay between repeated steps while a button is held.
     */
    private val debounceDelayMs: Long = 100
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * False disables the field, hides both buttons and makes the field background transparent.
     */
    private var editable: Boolean = true

    private var buttonsEnabled: Boolean = true

    private var initialized = true
    /**
     * Set only when the XML declares no background attribute and the default drawable was applied.
     * applyDefaultStyle and setError swap backgrounds only when it is true.
     */
    private var hasCustomBackground = false

    /**
     * decimalSize is read at each call, and HALF_UP rounding is used. For example, 1.005 with two
     * places gives "1.01". toPlainString avoids exponent notation for large bounds.
     */
    private val valueFormatter: (Double) -> String = { number ->
        BigDecimal.valueOf(number).setScale(decimalSize, RoundingMode.HALF_UP).toPlainString()
    }

    /**
     * Each run steps once and then schedules itself again. The loop ends only through
     * removeCallbacks in the touch listener or onDetachedFromWindow.
     */
    private val decreaseRunnable: Runnable = object : Runnable {
        override fun run() {
            decrement()
            handler.postDelayed(this, debounceDelayMs)
        }
    }

    private val increaseRunnable: Runnable = object : Runnable {
        override fun run() {
            increment()
            handler.postDelayed(this, debounceDelayMs)
        }
    }

    /**
     * setOnValueChangeListener clears the set before adding, so it holds at most one listener.
     */
    private val valueChangeListeners: MutableSet<(Double) -> Unit> = mutableSetOf()

    private val focusChangeListeners: MutableSet<OnFocusChangeListener> = mutableSetOf()

    /**
     * Inflated and attached as children on first access, which happens inside init.
     */
    private val binding: SearchFieldsBinding by lazy {
        SearchFieldsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    var defaultValue: Double? = null
    private var attached: Boolean = false
    private var clickListener: OnClickListener? = null
    /**
     * The last text that parsed as a number; restored when focus leaves, so partial input such as
     * "-" does not stay.
     */
    private var committedValue: Double? = null
    private var suppressListeners: Boolean = false
    private var strictStep: Boolean = false

    init {
        orientation = HORIZONTAL

        // Attributes are read by index in SwipeLayoutButtonStyleable.ATTRS, and -1 means the
        // attribute was not set.
        context.obtainStyledAttributes(attrs, SwipeLayoutButtonStyleable.ATTRS, 0, 0).run {
            try {
                val textSize = getDimensionPixelSize(0, -1)
                val iconPadding = getDimensionPixelSize(4, -1)
                val textStyle = getInt(1, -1)
                val caption = getString(3)
                val tintColor = getColor(5, -1)
                if (tintColor != -1) setButtonsTint(tintColor)
                caption?.let(binding.ivValueView::setHint)

                if (textSize != -1) {
                    binding.ivValueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
                    binding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
                }

                if (textStyle != -1) {
                    binding.ivValueView.setTypeface(null, textStyle)
                    binding.title.setTypeface(null, textStyle)
                }

                binding.title.setOnClickListener {
                    showKeyboard(binding.ivValueView)
                }

                if (iconPadding != -1) {
                    // Only the outer edges get padding, so the inner edges of the buttons stay
                    // against the field.
                    binding.ivMinusView.setPadding(iconPadding, iconPadding, 0, iconPadding)
                    binding.ivPlusView.setPadding(0, iconPadding, iconPadding, iconPadding)
                }

                // Raw attribute names are checked for "background". When it is absent, the default
                // drawable is applied. When attrs is null, neither happens.
                if (attrs != null) {
                    val backgroundIndex = (0 until attrs.attributeCount)
                        .indexOfFirst { attrs.getAttributeName(it) == "background" }

                    if (backgroundIndex == -1) {
                        hasCustomBackground = true
                        background = ResourcesCompat.getDrawable(
                            this@InputView.resources,
                            R.drawable.inputview_background,
                            context.theme,
                        )
                    }
                }

                val gravity = getInteger(2, Gravity.CENTER)
                binding.ivValueView.gravity = gravity
                val typeVisible = getBoolean(6, false)
                binding.ivTypeLayout.isVisible = typeVisible
                binding.ivTypeDivider.isVisible = typeVisible

                // 120 dp in pixels, used as the width of the type selector when index 7 is not
                // set; for example, 240 px at density 2.
                val standardWidth = (120 * context.resources.displayMetrics.density).toInt()

                val typeLayoutWidth = getDimensionPixelSize(
                    7,
                    standardWidth,
                )

                binding.ivTypeLayout.layoutParams =
                    LayoutParams(typeLayoutWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            } finally {
                recycle()
            }
        }

        binding.ivMinusView.setOnClickListener {
            decrement()
        }

        binding.ivPlusView.setOnClickListener {
            increment()
        }

        // Returning true consumes the long press, so the click listener does not also step once
        // when the finger lifts.
        binding.ivPlusView.setOnLongClickListener {
            handler.post(increaseRunnable)
            true
        }

        binding.ivMinusView.setOnLongClickListener {
            handler.post(decreaseRunnable)
            true
        }

        // Returns false so click and long-click detection still run. The listener only stops the
        // repeating step.
        binding.ivPlusView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL,
                -> handler.removeCallbacks(increaseRunnable)
            }
            false
        }
        binding.ivMinusView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL,
                -> handler.removeCallbacks(decreaseRunnable)
            }
            false
        }

        // This runs on every text change, programmatic ones too. Unparseable text (empty, "-",
        // ".") returns early and leaves committedValue and the listeners untouched.
        binding.ivValueView.doAfterTextChanged {
            val current = value ?: return@doAfterTextChanged
            committedValue = current
            if (!suppressListeners) {
                valueChangeListeners.forEach { listener -> listener(current) }
            }
        }

        // On losing focus, the field is rewritten from committedValue through setFieldValue, which
        // also clamps and reformats it. That rewrite fires the text watcher again.
        binding.ivValueView.onFocusChangeListener = OnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                setFieldValue(committedValue)
            }

            focusChangeListeners.forEach {
                it.onFocusChange(view, hasFocus)
            }
        }

        // The field starts at the minimum. setDecimalSize then sets the 0.01 step and installs the
        // input filters.
        setFieldValue(minimumValue)
        setDecimalSize(decimalSize)
    }

    /**
     * Null when the text is empty or cannot be parsed.
     */
    val value: Double?
        get() = binding.ivValueView.text.toString().toDoubleOrNull()

    @SuppressLint("SetTextI18n")
    private fun setFieldValue(value: Double?) {
        binding.ivValueView.setText(
            value?.takeIf { it.isFinite() }?.let { currentValue ->
                val stepped = if (strictStep && step.compareTo(BigDecimal.ZERO) != 0) {
                    val multiplier = BigDecimal.valueOf(currentValue)
                        .divideToIntegralValue(step)
                    multiplier.multiply(step).toDouble()
                } else currentValue
                valueFormatter(stepped.coerceIn(minimumValue..maximumValue))
            },
        )
        binding.title.text = " / ${valueFormatter(maximumValue)}"
        updateButtonsState()
    }

    /**
     * Does nothing when disabled. An empty field takes defaultValue, and a null default keeps it
     * empty.
     */
    fun decrement() {
        if (!isEnabled) return
        val current = value?.toDouble()

        if (current == null) setFieldValue(defaultValue)
        else {
            var value = BigDecimal.valueOf(current)
            // Extra decimals are first rounded up to the step grid so that the subtraction lands
            // on it. For example, with a 0.01 step, 1.234 becomes 1.24 and then 1.23.
            if (value.scale() > step.scale()) {
                value = value.setScale(minOf(step.scale(), value.scale()), RoundingMode.CEILING)
            }
            val decreased = value.subtract(step)
            setFieldValue(decreased.toDouble())
        }
    }

    /**
     * Mirrors decrement, but rounds extra decimals down first: 1.234 becomes 1.23 and then 1.24.
     */
    fun increment() {
        if (!isEnabled) return
        val current = value?.toDouble()

        if (current == null) setFieldValue(defaultValue)
        else {
            var value = BigDecimal.valueOf(current)
            if (value.scale() > step.scale()) {
                value = value.setScale(minOf(step.scale(), value.scale()), RoundingMode.FLOOR)
            }
            val increased = value.add(step)
            setFieldValue(increased.toDouble())
        }
    }

    /**
     * The passed Color.MAGENTA is the fallback if the theme attribute cannot be resolved.
     */
    fun applyDefaultStyle() {
        if (hasCustomBackground) {
            background = ResourcesCompat.getDrawable(resources, R.drawable.inputview_background, context.theme)
            binding.ivTypeDivider.setBackgroundTintList(
                ColorStateList.valueOf(
                    ThemeUtils.resolveViewThemeColor(
                        this,
                        R.attr.color_other_outlined_border,
                        Color.MAGENTA,
                    ),
                ),
            )
        }
    }

    /**
     * check throws IllegalStateException when from > to. The new step is non-strict. The default
     * is set with listeners notified, and a null default clears the field and restores the default
     * style.
     */
    fun setRange(from: Double, to: Double, step: Double, defaultValue: Double?) {
        check(from <= to)
        minimumValue = from
        maximumValue = to
        updateInputFilters()
        setStep(step, strict = false)
        setValue(defaultValue, silently = false)
    }

    /**
     * The scale is the number of digits after the point in 1 + step. For example, 0.25 gives
     * "1.25", so scale 2, and 1e-5 gives "1.00001", so scale 5.
     */
    fun setStep(step: Double, strict: Boolean) {
        // The step is offset by one so that small steps are not printed in exponent notation
        this.step = step.toBigDecimal()
            .setScale((1 + step).toString().substringAfter('.', "").length, BigDecimal.ROUND_HALF_UP)
        this.strictStep = strict
    }

    fun getMinimumValue(): Double {
        return minimumValue
    }

    fun getMaximumValue(): Double {
        return maximumValue
    }

    /**
     * Works because the text watcher runs synchronously inside setText. committedValue is still
     * updated while listeners are suppressed.
     */
    fun setValue(value: Double?, silently: Boolean) {
        if (value == null) applyDefaultStyle()
        suppressListeners = silently
        setFieldValue(value)
        suppressListeners = false
    }

    /**
     * Reports the focus of the text field only.
     */
    override fun hasFocus(): Boolean {
        return binding.ivValueView?.hasFocus() ?: false
    }

    /**
     * The digit limit comes from the larger magnitude of the bounds, with at least 10. For
     * example, 0..500 gives round(log10 500) + 1 = 4, and 0..5 gives 2. Any earlier filters are
     * replaced.
     */
    fun updateInputFilters() {
        val range = max(maximumValue.absoluteValue, 10.0)

        val valueLength = log10(max(minimumValue.absoluteValue, range))
            .roundToInt()
            .plus(1)
        binding.ivValueView.filters = arrayOf<InputFilter>(
            DecimalInputFilter(valueLength, decimalSize),
        )
        // The sign flag is allowed only when the minimum is negative.
        binding.ivValueView.inputType = if (minimumValue >= 0) {
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        } else {
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
        }
    }

    fun updateButtonsState() {
        binding.ivValueView.isEnabled = editable && isEnabled
        binding.ivMinusView.setVisibleOrGone(editable && buttonsEnabled)
        binding.ivPlusView.setVisibleOrGone(editable && buttonsEnabled)
        binding.ivValueView.background?.alpha = if (editable) 255 else 0
    }

    /**
     * Drops every pending repeat so no step runs after detach.
     */
    override fun onDetachedFromWindow() {
        attached = false
        handler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    /**
     * The stored listener receives the text field as its view. The return value reports only
     * whether a listener exists.
     */
    override fun performClick(): Boolean {
        clickListener?.onClick(binding.ivValueView)
        return clickListener != null
    }

    fun setButtonsEnabled(enabled: Boolean) {
        buttonsEnabled = enabled
        binding.ivMinusView.setVisibleOrGone(editable && enabled)
        binding.ivPlusView.setVisibleOrGone(editable && enabled)
    }

    fun setButtonsTint(color: Int) {
        binding.ivMinusView.imageTintList = ColorStateList.valueOf(color)
        binding.ivPlusView.imageTintList = ColorStateList.valueOf(color)
    }

    /**
     * The step becomes one unit in the last place (size 3 gives 0.001), which overrides any
     * earlier setStep. The current text is not reformatted until the next setFieldValue.
     */
    fun setDecimalSize(size: Int) {
        decimalSize = size
        step = 10.0.pow(-decimalSize).toBigDecimal().setScale(decimalSize, BigDecimal.ROUND_HALF_UP)
        updateInputFilters()
    }

    fun setEditable(editable: Boolean) {
        this.editable = editable
        updateButtonsState()
    }

    /**
     * The buttons stay visible but are disabled, and increment and decrement return early through
     * isEnabled.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.ivValueView.isEnabled = enabled
        binding.ivValueView.isFocusable = enabled
        binding.ivValueView.isFocusableInTouchMode = enabled
        binding.ivValueView.isClickable = enabled
        binding.ivTypeLayout.isEnabled = enabled
        binding.ivPlusView.isEnabled = enabled
        binding.ivMinusView.isEnabled = enabled
        alpha = if (enabled) 1f else 0.5f
    }

    /**
     * When error is true, the background changes only if hasCustomBackground is set. false
     * restores the default style.
     */
    fun setError(error: Boolean) {
        if (error) {
            if (hasCustomBackground) {
                background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.inputview_background_error,
                    context.theme,
                )
                binding.ivTypeDivider.setBackgroundTintList(
                    ColorStateList.valueOf(
                        ThemeUtils.resolveViewThemeColor(
                            this,
                            R.attr.color_error_main,
                            Color.MAGENTA,
                        ),
                    ),
                )
            }
        } else {
            applyDefaultStyle()
        }
    }

    fun setHint(hint: CharSequence?) {
        binding.ivValueView.setHint(hint)
    }

    @SuppressLint("SetTextI18n")
    fun setMaximumValue(maximumValue: Double) {
        this.maximumValue = maximumValue
        this.minimumValue = min(minimumValue, maximumValue)
        updateInputFilters()
        setFieldValue(value)
    }

    /**
     * The maximum is raised if needed, and the current text is clamped again.
     */
    fun setMinimumValue(minimumValue: Double) {
        this.minimumValue = minimumValue
        this.maximumValue = maxOf(this.minimumValue, this.maximumValue)
        updateInputFilters()
        setFieldValue(value)
    }

    /**
     * Not passed to super; the listener runs only through performClick.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        clickListener = listener
    }

    /**
     * Replaces any earlier listener. It is called from the text field's focus handler, not for the
     * layout itself.
     */
    override fun setOnFocusChangeListener(listener: OnFocusChangeListener?) {
        focusChangeListeners.clear()
        listener?.let(focusChangeListeners::add)
    }

    fun setOnValueChangeListener(listener: ((Double) -> Unit)?) {
        valueChangeListeners.clear()
        listener?.let(valueChangeListeners::add)
    }

    /**
     * Applies from the next setFieldValue; current text is not re-snapped.
     */
    fun setStrictStep(strict: Boolean) {
        strictStep = strict
    }

    fun setTypeCaption(caption: String) {
        binding.subtitle.text = caption
        binding.ivTypeLayout.isVisible = true
        binding.ivTypeDivider.isVisible = true
    }

    /**
     * The drop-down arrow shows only while a listener is set.
     */
    fun setTypeClickListener(listener: OnClickListener?) {
        binding.ivTypeLayout.setOnClickListener(listener)
        binding.ivTypeDownView.isVisible = listener != null
    }

    companion object {
        /**
         * Passed as defStyleAttr in the constructor, so no theme attribute supplies default
         * styling.
         */
        const val INITIAL_VALUE = 0
    }
}
