/*
 * Draws a horizontal bar split into equal-width sections, one per threshold. Each section is
 * filled by how far the value has moved from the previous threshold toward its own, and the
 * threshold's formatted label sits under the section's right end. setData stores the value,
 * thresholds and formatter and requests a redraw. onDraw walks the thresholds left to right,
 * translating the canvas after each section and carrying the previous threshold in
 * lastSectionValue. onMeasure takes the full offered width and a height sized for the bar plus one
 * line of text.
 */
package com.miralio.android.pa.presentation.premier

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import unnamed.ContextColorUtils
import androidx.core.content.ContextCompat
import com.miralio.android.uikit.utils.dpToPx

class SectionProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val activeColor by lazy { ContextColorUtils.resolveAttrColor(com.miralio.android.pa.R.attr.colorAccent, context) }
    private val greyColor by lazy { ContextCompat.getColor(context, com.miralio.android.pa.R.color.neutral_400) }
    private val textColor by lazy { ContextColorUtils.resolveAttrColor(android.R.attr.textColorSecondary, context) }
    private val textMargin by lazy { context.dpToPx(4).toFloat() }

    private val barHeight by lazy { context.dpToPx(4).toFloat() }
    private val emptyBarHeight by lazy { context.dpToPx(2).toFloat() }
    private val emptyBarTopMargin by lazy { context.dpToPx(2).toFloat() }
    private val gapWidth by lazy { context.dpToPx(4).toFloat() }

    private val barPaint = Paint().apply {
        style = Paint.Style.FILL
    }
    /**
     * textPaint reads textColor and converts dp while the view is being constructed, so that lazy
     * value resolves in the constructor rather than at first draw.
     */
    private val textPaint = Paint().apply {
        color = textColor
        textSize = context.dpToPx(10).toFloat()
        isAntiAlias = true
    }

    private var labelFormatter: (Double) -> String = { it.toString() }

    private var progress = 0.0
    private var sections = emptyList<Double>()
    /**
     * lastSectionValue, barWidth and currentLabel are scratch state for onDraw. They are reset at
     * the start of each draw and advanced per section.
     */
    private var lastSectionValue = 0.0
    private var barWidth = 0.0f
    /**
     * Reused across sections and draws, because getTextBounds overwrites it on each call.
     */
    private val textBounds = Rect()
    private var currentLabel = ""

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    fun setData(value: Double, sections: List<Double>, formatter: (Double) -> String) {
        this.sections = sections
        this.progress = value
        this.labelFormatter = formatter
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (sections.isEmpty()) {
            return
        }

        // Each section gets an equal share of the width minus one gap. For example, 300 px wide
        // with 3 sections and a 12 px gap gives 88 px bars, and the gap after the last bar stays
        // empty.
        barWidth = width / sections.size.toFloat() - gapWidth
        lastSectionValue = 0.0

        // With thresholds 1000, 5000, 10000 and a value of 3000, the fill ratios are 3 clamped to
        // 1 (full), 2000/4000 = 0.5 (half), and -2000/5000 = -0.4 clamped to 0 (empty).
        sections.forEach { value ->
            currentLabel = labelFormatter(value)
            textPaint.getTextBounds(currentLabel, 0, currentLabel.length, textBounds)

            canvas.drawRect(
                0.0f,
                emptyBarTopMargin,
                barWidth,
                emptyBarTopMargin + emptyBarHeight,
                barPaint.apply { color = greyColor }
            )
            // Filled part: share of this section between the previous threshold and this one
            canvas.drawRect(
                0.0f,
                0.0f,
                barWidth * ((progress - lastSectionValue) / (value - lastSectionValue))
                    .toFloat()
                    .coerceIn(0.0f, 1.0f),
                barHeight,
                barPaint.apply { color = activeColor }
            )
            // The label is right-aligned to the bar's end, inset by half a gap. Its baseline sits
            // below the bar by the margin plus the measured text height.
            canvas.drawText(
                currentLabel,
                barWidth - textBounds.width() - gapWidth / 2.0f,
                barHeight + textMargin + textBounds.height(),
                textPaint
            )
            // Shifts the origin so the next section again draws from x = 0. The shifts add up
            // across iterations within this draw.
            canvas.translate(barWidth + gapWidth, 0.0f)
            lastSectionValue = value
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Sums the vertical padding, bar height, text margin and one line at the paint's text
        // size. The thinner empty bar, offset 2 dp and 2 dp tall, fits within the 4 dp barHeight.
        val intrinsicHeight = (paddingTop + paddingBottom + barHeight + textMargin + textPaint
            .textSize).toInt()
        // Width takes the spec size whatever the mode.
        val measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
        val desiredHeight = when (MeasureSpec.getMode(heightMeasureSpec)) {
            // AT_MOST caps the intrinsic height, e.g. 30 px intrinsic under a 20 px limit measures
            // as 20. UNSPECIFIED keeps the intrinsic height.
            MeasureSpec.AT_MOST -> intrinsicHeight.coerceAtMost(MeasureSpec.getSize(heightMeasureSpec))
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(heightMeasureSpec)
            else -> intrinsicHeight
        }
        setMeasuredDimension(measuredWidth, desiredHeight)
    }
}
