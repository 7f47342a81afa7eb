package com.miralio.core.widget.pager

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.roundToInt

/**
 * A row of dots, one per page of the ViewPager2 given to [setup]; the dot of the current page is
 * drawn with the selected colours.
 */
class PageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    @ColorInt
    var dotSelectedFillColor: Int = DEFAULT_SELECTED_COLOR
        set(value) {
            field = value
            invalidate()
        }

    @ColorInt
    var dotUnselectedFillColor: Int = DEFAULT_UNSELECTED_COLOR
        set(value) {
            field = value
            invalidate()
        }

    /**
     * A stroke colour of 0 draws no stroke.
     */
    @ColorInt
    var dotSelectedStrokeColor: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    @ColorInt
    var dotUnselectedStrokeColor: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    @Px
    var dotSpacing: Int = dp(8)
        set(value) {
            field = value
            requestLayout()
        }

    @Px
    var dotSize: Int = dp(6)
        set(value) {
            field = value
            requestLayout()
        }

    private var pageCount: Int = 0
    private var selectedPage: Int = 0
    private var viewPager: ViewPager2? = null

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = dp(1).toFloat()
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            selectedPage = position
            invalidate()
        }
    }

    /**
     * Follows the pager's pages from now on; the page count is read again whenever it is drawn, so
     * items the adapter gets later are shown too.
     */
    fun setup(pager: ViewPager2) {
        viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        viewPager = pager
        selectedPage = pager.currentItem
        pager.registerOnPageChangeCallback(pageChangeCallback)
        updatePageCount()
    }

    private fun updatePageCount() {
        val count = viewPager?.adapter?.itemCount ?: 0
        if (count != pageCount) {
            pageCount = count
            requestLayout()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val contentWidth = if (pageCount == 0) 0 else pageCount * dotSize + (pageCount - 1) * dotSpacing
        val width = resolveSize(contentWidth + paddingLeft + paddingRight, widthMeasureSpec)
        val height = resolveSize(dotSize + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        updatePageCount()
        if (pageCount == 0) return
        val contentWidth = pageCount * dotSize + (pageCount - 1) * dotSpacing
        val radius = dotSize / 2f
        val startX = paddingLeft + (width - paddingLeft - paddingRight - contentWidth) / 2f + radius
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        val isRtl = layoutDirection == LAYOUT_DIRECTION_RTL
        for (index in 0 until pageCount) {
            val position = if (isRtl) pageCount - 1 - index else index
            val centerX = startX + position * (dotSize + dotSpacing)
            val isSelected = index == selectedPage
            fillPaint.color = if (isSelected) dotSelectedFillColor else dotUnselectedFillColor
            canvas.drawCircle(centerX, centerY, radius, fillPaint)
            val strokeColor = if (isSelected) dotSelectedStrokeColor else dotUnselectedStrokeColor
            if (strokeColor != 0) {
                strokePaint.color = strokeColor
                canvas.drawCircle(centerX, centerY, radius - strokePaint.strokeWidth / 2, strokePaint)
            }
        }
    }

    private fun dp(value: Int): Int = (value * resources.displayMetrics.density).roundToInt()

    private companion object {
        const val DEFAULT_SELECTED_COLOR = 0xFF1E88E5.toInt()
        const val DEFAULT_UNSELECTED_COLOR = 0xFFBDBDBD.toInt()
    }
}
