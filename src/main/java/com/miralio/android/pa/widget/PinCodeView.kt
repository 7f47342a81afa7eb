/*
 * A custom view that holds a PIN as it is typed, as a list of digits, and draws one dot per slot:
 * filled for a slot that has a digit, outlined for an empty one. addDigit and deleteLast change
 * the list within codeLength, notify the optional listener and redraw. clear and clearWithShake
 * empty the list without notifying the listener, and clearWithShake also plays a shake animation.
 * Attributes read at construction set the code length, the dot radius and both paint colors. In
 * right-to-left layouts the dots fill from the right.
 */
package com.miralio.android.pa.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import com.miralio.android.pa.R
import java.util.LinkedList
import unnamed.Styleables

class PinCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface CodeChangeListener {
        fun onCodeChanged()
    }

    /**
     * Outline paint for empty slots; init sets its color from attribute 0, gray by default.
     */
    private val borderPaint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
        strokeWidth = 1f
    }

    /**
     * Fill paint for slots holding a digit; init sets its color from attribute 1, black by
     * default.
     */
    private val fillPaint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    /**
     * Digits in typing order; addDigit keeps the size at or below codeLength.
     */
    private val enteredCode = LinkedList<Int>()

    private val shakeAnimation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.shake)
    }

    private var codeChangeListener: CodeChangeListener? = null

    private var codeLength: Int = 4

    private var dotRadius: Float = 4f

    /**
     * Slot i is filled once more than i digits are entered: with 2 digits, slots 0 and 1 fill and
     * slots 2 and 3 stay outlined.
     */
    private val dotColor: (Int) -> Paint = { position: Int ->
        if (enteredCode.size > position) {
            fillPaint
        } else {
            borderPaint
        }
    }

    /**
     * Mirrors the slot index so filling starts at the rightmost dot: with codeLength 4 and 1
     * digit, draw position 3 maps to 0 and is filled.
     */
    private val reversedDotColor: (Int) -> Paint = { position: Int ->
        val reversedPosition = codeLength - position - 1

        if (enteredCode.size > reversedPosition) {
            fillPaint
        } else {
            borderPaint
        }
    }

    fun deleteLast() {
        // Does nothing on an empty code, so the listener fires only when a digit was removed.
        if (enteredCode.isNotEmpty()) {
            enteredCode.removeLast()
            codeChangeListener?.onCodeChanged()
            invalidate()
        }
    }

    /**
     * True only when exactly codeLength digits are held.
     */
    val isComplete get() = enteredCode.size == codeLength

    fun addDigit(digit: Int) {
        // Digits past codeLength are dropped with no callback and no redraw.
        if (enteredCode.size < codeLength) {
            enteredCode.add(digit)
            codeChangeListener?.onCodeChanged()
            invalidate()
        }
    }

    fun getCode(): IntArray = enteredCode.toIntArray()

    /**
     * Joins the digits with no separator, so [1, 2, 3] gives "123".
     */
    fun getCodeAsString() = getCode().joinToString("")

    fun getCodeSize() = enteredCode.size

    fun clearCodeChangeListener() {
        codeChangeListener = null
    }

    fun clear() {
        // Unlike deleteLast, this does not call the listener.
        enteredCode.clear()
        invalidate()
    }

    fun clearWithShake() {
        enteredCode.clear()
        invalidate()
        // The animation is loaded on first use and reused after that.
        startAnimation(shakeAnimation)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // centerY works out to (height + dotRadius) / 2; for a 40px view with radius 8, that is
        // 24.
        val height = height + dotRadius
        val centerY = (height / 2)

        // maxWidth is an Int, so each x offset uses integer division. For example, with width 100,
        // no padding, radius 4 and codeLength 4, maxWidth is 92 and the centers fall at 4, 34, 65
        // and 96.
        val maxWidth = (width - this.paddingLeft - this.paddingRight - dotRadius * 2).toInt()

        val rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL

        val paintMethod = if (rtl) reversedDotColor else dotColor

        repeat(codeLength) {
            canvas.drawCircle(
                dotRadius + (it * maxWidth) / (codeLength - 1),
                centerY,
                dotRadius,
                paintMethod(it)
            )
        }
    }

    fun setCodeChangeListener(listener: CodeChangeListener) {
        codeChangeListener = listener
    }

    init {
        context.obtainStyledAttributes(attrs, Styleables.PinCodeView, 0, 0).apply {
            try {
                // Styleable indices: 0 border color, 1 fill color, 2 dot radius, 3 code length
                codeLength = getInt(3, 4)

                // The default of 4dp is converted to pixels with the screen density.
                dotRadius = getDimension(2, 4f * context.resources.displayMetrics.density)

                borderPaint.color = getColor(0, Color.GRAY)
                fillPaint.color = getColor(1, Color.BLACK)
            } finally {
                recycle()
            }
        }
    }
}
