/*
 * Draws one cell of a code input: a rounded border and a centered bold symbol, or a "|" cursor.
 * Assigning state starts the animations: the border color moves to the state's theme color, and
 * the text alpha fades the symbol or blinks the cursor. Layout insets the drawing bounds by half
 * the stroke, and measuring asks for a fixed dp size.
 */
package com.miralio.android.uikit.widgets.codeinput

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.Size
import android.view.View
import com.miralio.android.uikit.R
import com.miralio.android.uikit.utils.StrokePaint
import com.miralio.android.uikit.utils.TextPaint
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.dpToPxf
import com.miralio.android.uikit.utils.getColorByAttr
import com.miralio.android.uikit.utils.spToPxf

@SuppressLint("ViewConstructor")
class CodeInputSymbolView(context: Context, private val symbolStyle: Style) : View(context) {

    var state: State = State()
        set(value) {
            // Equal states return early, so a running cursor blink or fade is not restarted by a
            // repeated assignment.
            if (field == value) return

            // A null new symbol always reanimates, so an empty cell that becomes active starts
            // blinking and an empty cell that stops being active leaves the blink loop.
            if (value.symbol != field.symbol || value.symbol == null) {
                animateSymbol(value)
            }

            animateColor(value)

            // The field is stored only after the animations start; they read the new state from
            // the parameter, not from this field.
            field = value
        }

    private val bounds: RectF = RectF()
    /**
     * Declared after state, so the initial stroke color comes from the default NotActive state.
     */
    private val strokePaint: Paint = StrokePaint(
        getColorByAttr(state.symbolState.color),
        dpToPxf(1)
    )
    private val textPaint = createTextPaint()
    /**
     * Must follow textPaint. The bounds of '0' are used to center every symbol vertically.
     */
    private val symbolSize: Size = measureSymbol('0')

    private val showCursor: Boolean get() = symbolStyle.showCursor

    private var alphaAnimator: Animator? = null
    private var colorAnimator: Animator? = null

    private fun createTextPaint() = TextPaint(
        color = getColorByAttr(R.attr.color_text_primary),
        textSize = spToPxf(24),
        typeface = Typeface.DEFAULT_BOLD,
        textAlign = Paint.Align.CENTER
    )

    private fun measureSymbol(symbol: Char): Size {
        val rect = Rect()
        textPaint.getTextBounds(symbol.toString(), 0, 1, rect)
        return Size(rect.width(), rect.height())
    }

    private fun animateColor(state: State) {
        val colorTo = getColorByAttr(state.symbolState.color)
        // Starting from the paint's current color lets a cancelled animation continue smoothly
        // from its midpoint.
        val colorFrom = strokePaint.color

        colorAnimator?.cancel()
        colorAnimator = ObjObjectAnimator(
            paint = strokePaint,
            propertyName = "color",
            evaluator = ArgbEvaluator(),
            duration = 175L,
            onUpdate = ::invalidate,
            params = *arrayOf(colorFrom, colorTo)
        )?.apply { start() }
    }

    private fun animateSymbol(state: State) {
        alphaAnimator?.cancel()
        // Empty active cell blinks the cursor; otherwise the symbol fades in or out
        alphaAnimator = if (state.symbol == null && state.isActive && showCursor) {
            // The values 255, 255, 0, 0 run forward and then in reverse without end, so the cursor
            // holds visible and hidden between fades.
            IntObjectAnimator(
                paint = textPaint,
                propertyName = "alpha",
                duration = 500L,
                startDelay = 200L,
                repeatCount = ValueAnimator.INFINITE,
                repeatMode = ValueAnimator.REVERSE,
                onUpdate = ::invalidate,
                params = *intArrayOf(255, 255, 0, 0)
            )
        } else {
            // For example, entering '7' fades from 127 to 255, while clearing the symbol fades the
            // old one from 255 to 0.
            val fromAlpha = if (state.symbol == null) 255 else 127
            val toAlpha = if (state.symbol == null) 0 else 255
            IntObjectAnimator(
                paint = textPaint,
                propertyName = "alpha",
                duration = 150L,
                onUpdate = ::invalidate,
                params = *intArrayOf(fromAlpha, toAlpha)
            )
        }?.apply { start() }
    }

    override fun onDraw(canvas: Canvas) {
        val radius = dpToPxf(REF_BORDER_RADIUS)
        canvas.drawRoundRect(bounds, radius, radius, strokePaint)

        // With the cursor enabled, an active cell draws "|" even when it holds a symbol. Otherwise
        // a null symbol draws nothing.
        val symbol = if (state.isActive && showCursor) "|" else state.symbol?.toString() ?: ""
        // drawText uses the baseline, so adding half the glyph height centers it. The half-stroke
        // term moves the point from the inset bounds back to view coordinates.
        canvas.drawText(
            symbol,
            bounds.width() / 2 + strokePaint.strokeWidth / 2,
            bounds.height() / 2 + symbolSize.height / 2 + strokePaint.strokeWidth / 2,
            textPaint
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // A stroke is drawn centered on its path, so the 1dp border is inset by 0.5dp on each side
        // to stay inside the view.
        val innerOffset = strokePaint.strokeWidth / 2
        bounds.apply {
            this.left = innerOffset
            this.top = innerOffset
            this.right = measuredWidth - innerOffset
            this.bottom = measuredHeight - innerOffset
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 46×64 dp is the preferred size, and the parent's measure specs may still clamp or
        // override it.
        setMeasuredDimension(
            resolveSizeAndState(dpToPx(REF_WIDTH), widthMeasureSpec, 0),
            resolveSizeAndState(dpToPx(REF_HEIGHT), heightMeasureSpec, 0)
        )
    }

    data class Style(
        val showCursor: Boolean
    )

    data class State(
        val symbol: Char? = null,
        val symbolState: SymbolState = SymbolState.NotActive
    ) {
        /**
         * Only Active counts; Error and NotActive are both treated as inactive for the cursor.
         */
        val isActive: Boolean get() = symbolState is SymbolState.Active
    }

    /**
     * color holds a theme attribute id, which getColorByAttr resolves to an actual color.
     */
    sealed class SymbolState(val color: Int) {
        object Active : SymbolState(R.attr.color_neutral_states_ultralight_active_border)
        object NotActive : SymbolState(R.attr.color_other_outlined_border)
        object Error : SymbolState(R.attr.color_error_states_ultralight_active_border)
    }

    companion object {
        private const val REF_HEIGHT = 64
        private const val REF_WIDTH = 46
        private const val REF_BORDER_RADIUS = 4
    }
}
