package com.miralio.android.uikit.widgets.tooltip

import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.graphics.toArgb
import com.google.android.material.color.MaterialColors
import com.miralio.android.uikit.R
import com.miralio.android.uikit.compose.theme.colors.NessyColors
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.dpToPxf

/**
 * A bubble with an arrow on one edge ([setEdge]) around its content ([setContent]): either a
 * text with an optional action and close button, or any view.
 */
class TooltipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    sealed class Content {
        class Custom(val view: View) : Content()

        class Big(
            val text: CharSequence,
            val actionText: CharSequence? = null,
            val onActionClick: ((View) -> Unit?)? = null,
            val onCloseClick: ((View) -> Unit?)? = null
        ) : Content()
    }

    private val isDarkTheme =
        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    private val bubblePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = (if (isDarkTheme) NessyColors.darkBackgroundTooltip else NessyColors.lightBackgroundTooltip).toArgb()
    }
    private val textColor = (if (isDarkTheme) NessyColors.darkTextTooltip else NessyColors.lightTextTooltip).toArgb()
    private val cornerRadius = context.dpToPxf(8)
    private val arrowWidth = context.dpToPxf(12)
    private val arrowHeight = context.dpToPx(6)
    private val contentPadding = context.dpToPx(12)
    private val bubblePath = Path()
    private val bubbleRect = RectF()
    private var edge = EdgePosition.Bottom

    init {
        setWillNotDraw(false)
        updatePadding()
    }

    fun setEdge(edge: EdgePosition) {
        this.edge = edge
        updatePadding()
        invalidate()
    }

    fun setContent(content: Content) {
        removeAllViews()
        addView(
            when (content) {
                is Content.Custom -> content.view
                is Content.Big -> createBigContent(content)
            }
        )
    }

    private fun createBigContent(content: Content.Big): View = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        row.addView(
            TextView(context).apply {
                setTextColor(textColor)
                renderText(content.text)
            },
            LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
        )
        content.onCloseClick?.let { onClose ->
            row.addView(ImageView(context).apply {
                setImageResource(R.drawable.uikit_icon_x)
                setColorFilter(textColor)
                setPaddingRelative(context.dpToPx(8), 0, 0, 0)
                setOnClickListener { onClose(it) }
            })
        }
        addView(row)
        if (content.actionText != null) {
            addView(TextView(context).apply {
                setTextColor(MaterialColors.getColor(this, R.attr.color_miralio_link_tooltip))
                setPaddingRelative(0, context.dpToPx(8), 0, 0)
                renderText(content.actionText)
                content.onActionClick?.let { onAction -> setOnClickListener { onAction(it) } }
            })
        }
    }

    private fun updatePadding() {
        val top = contentPadding + if (edge == EdgePosition.Top) arrowHeight else 0
        val bottom = contentPadding + if (edge == EdgePosition.Bottom) arrowHeight else 0
        setPadding(contentPadding, top, contentPadding, bottom)
    }

    override fun onDraw(canvas: Canvas) {
        val top = if (edge == EdgePosition.Top) arrowHeight.toFloat() else 0f
        val bottom = height - if (edge == EdgePosition.Bottom) arrowHeight.toFloat() else 0f
        bubbleRect.set(0f, top, width.toFloat(), bottom)
        val centerX = width / 2f
        bubblePath.reset()
        bubblePath.addRoundRect(bubbleRect, cornerRadius, cornerRadius, Path.Direction.CW)
        if (edge == EdgePosition.Top) {
            bubblePath.moveTo(centerX - arrowWidth / 2, top)
            bubblePath.lineTo(centerX, 0f)
            bubblePath.lineTo(centerX + arrowWidth / 2, top)
        } else {
            bubblePath.moveTo(centerX - arrowWidth / 2, bottom)
            bubblePath.lineTo(centerX, height.toFloat())
            bubblePath.lineTo(centerX + arrowWidth / 2, bottom)
        }
        bubblePath.close()
        canvas.drawPath(bubblePath, bubblePaint)
        super.onDraw(canvas)
    }
}
