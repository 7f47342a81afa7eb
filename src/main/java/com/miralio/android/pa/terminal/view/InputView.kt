/*
 * Works as a numeric stepper: a text field between minus and plus buttons, whose text is read as a
 * Double, stepped by a BigDecimal step and shown with decimalSize fraction digits. Every
 * programmatic write goes through setFieldValue, which snaps the value, clamps it, formats it and
 * refreshes the button states. A TextWatcher checks typed text and either reverts it, clamps it or
 * reports it to the change listener. A long press posts IncrementRunnable or DecrementRunnable on
 * the main-thread handler, and each re-posts itself while repeating stays true; a release, a
 * cancel or detaching clears it.
 */
package com.miralio.android.pa.terminal.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.miralio.android.pa.R
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import kotlin.text.Regex
import kotlin.text.toDoubleOrNull
import kotlinx.android.synthetic.main.tl_input_view.view.*
import unnamed.AlertDialogBuilder
import com.miralio.core.utils.toPriceFormat
import unnamed.ResourceUtils
import unnamed.ViewUtils

class InputView : LinearLayout {
    /**
     * The default step of 0.1 has scale 1, and increment and decrement round the current value to
     * the step's scale before stepping.
     */
    private var step: BigDecimal = BigDecimal.valueOf(0.1)
    /**
     * setFieldValue clamps into minValue..maxValue, so minValue must not exceed maxValue or
     * coerceIn throws IllegalArgumentException.
     */
    private var minValue: Double = -1E11
    private var maxValue: Double = 1E11
    val minimumValue: Double
        get() = minValue
    val maximumValue: Double
        get() = maxValue
    /**
     * Written into the field when a step button is used on an empty or unparseable field, and used
     * to prefill the dialog; null leaves the field empty.
     */
    var defaultValue: Double? = null
    private var buttonsEnabled: Boolean = true

    private var clickListener: OnClickListener? = null
    private var valueChangeListener: ((value: Double?) -> Unit)? = null
    /**
     * Milliseconds between repeated steps during a long press; the first step is posted without
     * delay.
     */
    internal val repeatDelay = 100L
    /**
     * Last value accepted by the TextWatcher; invalid text is reverted to it, and the listener
     * fires only when a new value differs from it.
     */
    private var lastValue: Double? = null
    private var editable = true
    private var strictStep: Boolean = false
    /**
     * Fraction digits both shown by setFieldValue and allowed by the input regex.
     */
    private var decimalSize = 2

    /**
     * Each view has its own handler, so removeCallbacksAndMessages(null) in stopRepeat clears only
     * what this view posted.
     */
    internal val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * The runnables check this before each step, so clearing it also stops a run that is already
     * queued.
     */
    internal var repeating = false
    private val incrementRunnable = IncrementRunnable(this)
    private val decrementRunnable = DecrementRunnable(this)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    @SuppressLint("ClickableViewAccessibility")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(getContext()).inflate(R.layout.tl_input_view, this)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputView, 0, 0)
        try {
            // Attributes are read by index from the InputView styleable, and -1 marks an unset
            // dimension, int or color.
            val textSize = typedArray.getDimensionPixelSize(0, -1)
            val buttonOffset = typedArray.getDimensionPixelSize(5, -1)
            val backgroundDrawable = typedArray.getDrawable(3)
            val typefaceStyle = typedArray.getInt(1, -1)
            val txt = typedArray.getString(4)
            val textColor = typedArray.getColor(6, -1)

            if (textColor != -1) {
                setButtonsTint(textColor)
            }
            if (txt != null) {
                iv_valueView.hint = txt
            }
            if (textSize != -1) {
                iv_valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            }
            if (typefaceStyle != -1) {
                iv_valueView.setTypeface(null, typefaceStyle)
            }
            if (buttonOffset != -1) {
                iv_minusView.setPadding(buttonOffset, buttonOffset, 0, buttonOffset)
                iv_plusView.setPadding(0, buttonOffset, buttonOffset, buttonOffset)
            }

            // The default background is applied only when attrs exist and carry no background
            // attribute; null attrs or an explicit background leave the value layout without one.
            if (backgroundDrawable == null) {
                if (attrs != null && indexOfAttribute(
                        attrs,
                        "background"
                    ) == -1
                ) {
                    iv_valueLayout.background = ResourceUtils.getDrawable(
                        resources,
                        R.drawable.inputview_background, context.theme)
                }
                else iv_valueLayout.background = null
            }

            iv_valueView.gravity = typedArray.getInteger(2, Gravity.CENTER)
        } finally {
            typedArray.recycle()
        }

        iv_minusView.setOnClickListener { _ ->
            decrement()
        }

        iv_plusView.setOnClickListener { _ ->
            increment()
        }

        // The long-click listener returns the post result, normally true, which consumes the press
        // so the single-click step does not also fire on release.
        iv_plusView.setOnLongClickListener {
            startIncrementRepeat()
        }

        iv_minusView.setOnLongClickListener {
            startDecrementRepeat()
        }

        // Returns false so click and long-click handling still run; only UP and CANCEL are acted
        // on.
        iv_plusView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                stopRepeat()
            }; false
        }

        iv_minusView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                stopRepeat()
            }; false
        }

        iv_valueView.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // With decimalSize 2 this accepts "12", "12.", "12.34" and "0.5" but rejects "012"
                // and "12.345". Empty text and a lone "-" are let through by the checks below, so
                // the user can clear the field or start a negative number.
                val regexDecimalNumber =
                    Regex("^-?(([1-9][0-9]*)|(0))(?:\\.[0-9]{0,${decimalSize}})?$")
                val value = value
                // Only values above maximumValue are clamped here; lower values are kept while typing
                if (s.toString().length > 0 && s.toString() != "-" && !regexDecimalNumber.matches(s.toString())) {
                    // setText runs this watcher again on the formatted text; that nested pass
                    // notifies only if the result differs from lastValue.
                    setFieldValue(lastValue)
                } else if (value != null && value > maximumValue) {
                    // With a maximum of 100, typing "150" becomes "100.00", and the nested pass
                    // then reports 100.0.
                    setFieldValue(maximumValue)
                } else if (value != lastValue) {
                    lastValue = value
                    valueChangeListener?.invoke(value)
                }
            }
        })

        // Shows the minimum as the starting value, which sets lastValue through the watcher before
        // any listener can be attached.
        setFieldValue(minimumValue)
    }

    private fun setFieldValue(input: Double?) {
        iv_valueView.setText(
            input?.let {
                // With strictStep, step 0.25 and input 1.6: 1.6 / 0.25 = 6.4, the integral part is
                // 6, and 6 × 0.25 gives 1.5. An input of -1.6 gives -1.5, since the division
                // truncates toward zero. A zero step skips snapping.
                val value = if (strictStep && step.compareTo(BigDecimal.ZERO) != 0) {
                    BigDecimal.valueOf(input)
                        .divideToIntegralValue(step)
                        .multiply(step)
                        .toDouble()
                } else {
                    input
                }
                String.format(Locale.ROOT, "%." + decimalSize + "f", (value.coerceIn(minimumValue..maximumValue)))
            })
        updateButtons()
    }

    override fun onDetachedFromWindow() {
        // Drops pending repeats so queued runnables don't keep stepping a detached view.
        stopRepeat()
        super.onDetachedFromWindow()
    }

    private fun indexOfAttribute(set: AttributeSet, name: String): Int {
        for (i in 0 until set.attributeCount) {
            if (set.getAttributeName(i) == name) {
                return i
            }
        }
        return -1
    }

    fun decrement() {
        if (!isEnabled) return
        val value = value
        if(value == null) setFieldValue(defaultValue) else {
            var bigDecimal = BigDecimal.valueOf(value)
            // Align the value to the step's scale before stepping
            if(bigDecimal.scale() > step.scale()) {
                // Rounding up before subtracting keeps the result on the step's scale: 1.234 with
                // step 0.1 becomes 1.3, then 1.2.
                bigDecimal = bigDecimal.setScale(step.scale().coerceAtMost(bigDecimal.scale()), BigDecimal.ROUND_CEILING)
            }
            val newBigDecimal = bigDecimal.subtract(step)
            setFieldValue(newBigDecimal.toDouble())
        }
    }

    fun increment() {
        if (!isEnabled) return
        val value = value
        if(value == null) setFieldValue(defaultValue) else {
            var bigDecimal = BigDecimal.valueOf(value)
            // Align the value to the step's scale before stepping
            if(bigDecimal.scale() > step.scale()) {
                // Rounding down before adding: 1.234 with step 0.1 becomes 1.2, then 1.3.
                bigDecimal = bigDecimal.setScale(step.scale().coerceAtMost(bigDecimal.scale()), BigDecimal.ROUND_FLOOR)
            }
            val newBigDecimal = bigDecimal.add(step)
            setFieldValue(newBigDecimal.toDouble())
        }
    }

    /**
     * Parsed anew on each read, so an empty field or a lone "-" reads as null.
     */
    var value: Double?
        get() = iv_valueView.text.toString().toDoubleOrNull()
        set(value) {
            setFieldValue(value)
        }

    /**
     * Returns whether a listener was set through setOnClickListener; the value field is passed as
     * the clicked view.
     */
    override fun performClick(): Boolean {
        clickListener?.onClick(iv_valueView)
        return clickListener != null
    }

    /**
     * Set as the value field's click handler by configureValueView: without a custom listener, a
     * click opens the input dialog.
     */
    private fun onValueClick(v: View) {
        val clickListener = clickListener
        if (clickListener == null)
            showInputDialog()
        else
            clickListener.onClick(v)
    }

    private fun startDecrementRepeat(): Boolean {
        // Stopping first leaves at most one repeat queued.
        stopRepeat()
        repeating = true
        return handler.post(decrementRunnable)
    }

    private fun startIncrementRepeat(): Boolean {
        stopRepeat()
        repeating = true
        return handler.post(incrementRunnable)
    }

    private fun stopRepeat() {
        repeating = false
        handler.removeCallbacksAndMessages(null)
    }

    private fun updateButtons() {
        // The value field needs both editable and the view's enabled state, while the buttons need
        // editable and buttonsEnabled; alpha 0 hides the field background when it is not editable.
        iv_valueView.isEnabled = editable && isEnabled
        ViewUtils.setEnabledState(iv_minusView, editable && buttonsEnabled)
        ViewUtils.setEnabledState(iv_plusView, editable && buttonsEnabled)
        iv_valueView.background?.alpha = if (editable) 255 else 0
    }

    fun configureValueView() {
        // With no keyboard, cursor or focus, values arrive only through the dialog or a custom
        // listener.
        iv_valueView.showSoftInputOnFocus = false
        iv_valueView.isCursorVisible = false
        iv_valueView.isFocusable = false
        iv_valueView.setOnClickListener(this::onValueClick)
    }

    fun setButtonsEnabled(enabled: Boolean) {
        buttonsEnabled = enabled
        ViewUtils.setEnabledState(iv_minusView, editable && enabled)
        ViewUtils.setEnabledState(iv_plusView, editable && enabled)
    }

    fun setButtonsTint(tint: Int) {
        iv_minusView.imageTintList = ColorStateList.valueOf(tint)
        iv_plusView.imageTintList = ColorStateList.valueOf(tint)
    }

    fun setDecimalSize(size: Int) {
        decimalSize = size
        // The step becomes one unit in the last shown digit: size 2 gives 0.01 at scale 2, and
        // size 0 gives 1.
        step = BigDecimal(Math.pow(10.0, -size.toDouble()).toString()).setScale(size, RoundingMode.HALF_UP)
    }

    fun setEditable(editable: Boolean) {
        this.editable = editable
        updateButtons()
    }

    private fun showInputDialog() {

        val dialogView = LayoutInflater.from(context).inflate(R.layout.input_dialog, null)
        val editText = dialogView.findViewById<EditText>(R.id.valueView)

        // OK writes the parsed entry, or minimumValue if the entry can't be parsed.
        val value = value ?: defaultValue
        editText.setText(value?.let { it.toPriceFormat(decimalSize) })
        editText.setSelection(editText.length())
        AlertDialogBuilder.Builder(context)
            .setView(dialogView)
            .setTitle(R.string.input_dialog_view_label_set_value)
            .setPositiveButton(android.R.string.ok) { _,_ ->
                val newValue = editText.text.toString().toDoubleOrNull()
                this.setFieldValue(newValue ?: minimumValue)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
            .show()
    }

    fun setOnValueChangeListener(listener: ((value: Double?) -> Unit)?) {
        this.valueChangeListener = listener
    }

    override fun setEnabled(enabled: Boolean) {
        // Besides the base state, the field's enabled, focus and click flags follow enabled.
        super.setEnabled(enabled)
        iv_valueView.isEnabled = enabled
        iv_valueView.isFocusable = enabled
        iv_valueView.isFocusableInTouchMode = enabled
        iv_valueView.isClickable = enabled
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // Kept here rather than passed to the base class; performClick and onValueClick use it.
        this.clickListener = l
    }

    fun setHint(text: CharSequence?) {
        iv_valueView.hint = text
    }

    fun setParams(min: Double, max: Double, step: Double, value: Double) {
        // Bounds are set before the value so that the value is clamped to the new range;
        // setStepValue here also resets strictStep to false.
        minValue = min
        maxValue = max
        setStepValue(step)
        this.value = value
    }

    fun setStepValue(value: Double, strictStep: Boolean = false) {
        // The scale is the count of fraction digits in value + 1: 0.25 gives "1.25", so scale 2,
        // and 5.0 gives "6.0", so scale 1.
        step = BigDecimal.valueOf(value)
            .setScale((value + 1).toString().substringAfter('.', "").length
                , RoundingMode.HALF_UP)
        this.strictStep = strictStep
    }

    fun setMinimumValue(value: Double) {
        minValue = value
        // Re-applies the current value so it is clamped to the new bound; an empty field stays
        // empty.
        setFieldValue(this.value)
    }

    fun setMaximumValue(value: Double) {
        maxValue = value
        setFieldValue(this.value)
    }
}
