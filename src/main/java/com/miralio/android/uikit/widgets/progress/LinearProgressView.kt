package com.miralio.android.uikit.widgets.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.miralio.android.uikit.R
import com.miralio.android.uikit.utils.dpToPxf
import com.miralio.android.uikit.utils.getColorByAttr
import com.miralio.android.uikit.utils.isRtl
import com.miralio.android.uikit.widgets.WidgetsConfig
import kotlin.math.roundToInt

/**
 * A rounded bar filled from the start edge up to [progress], a fraction from 0 to 1.
 */
public class LinearProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    public var progress: Float = 0F
        set(value) {
            val clipped = value.coerceIn(0F, 1F)
            if (field == clipped) return
            field = clipped
            invalidate()
        }

    @ColorInt
    public var progressColor: Int = getColorByAttr(WidgetsConfig.progressColor)
        set(value) {
            if (field == value) return
            field = value
            invalidate()
        }

    @ColorInt
    public var progressBackgroundColor: Int = getColorByAttr(R.attr.color_background_oncolor)
        set(value) {
            if (field == value) return
            field = value
            invalidate()
        }

    private val barHeight: Int = dpToPxf(DiscreteProgressView.HEIGHT_DP).roundToInt()
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.LinearProgressView, defStyleAttr, 0)
        progress = array.getFloat(R.styleable.LinearProgressView_uiKitProgress, progress)
        progressColor = array.getColor(R.styleable.LinearProgressView_uiKitProgressColor, progressColor)
        progressBackgroundColor = array.getColor(
            R.styleable.LinearProgressView_uiKitProgressBackgroundColor,
            progressBackgroundColor,
        )
        array.recycle()

        if (isInEditMode) {
            progress = 0.6F
            progressColor = Color.GREEN
            progressBackgroundColor = Color.LTGRAY
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = resolveSize(barHeight + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = paddingLeft.toFloat()
        val right = (width - paddingRight).toFloat()
        val top = paddingTop.toFloat()
        val bottom = top + barHeight
        val radius = barHeight / 2f

        paint.color = progressBackgroundColor
        rect.set(left, top, right, bottom)
        canvas.drawRoundRect(rect, radius, radius, paint)

        if (progress <= 0F) return
        val filled = (right - left) * progress
        if (isRtl()) rect.set(right - filled, top, right, bottom) else rect.set(left, top, left + filled, bottom)
        paint.color = progressColor
        canvas.drawRoundRect(rect, radius, radius, paint)
    }
}
