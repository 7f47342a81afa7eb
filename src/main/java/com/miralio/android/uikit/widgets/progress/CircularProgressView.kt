package com.miralio.android.uikit.widgets.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.miralio.android.uikit.R
import com.miralio.android.uikit.utils.Drawable
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.dpToPxf
import com.miralio.android.uikit.utils.getColorByAttr
import com.miralio.android.uikit.utils.spToPxf
import com.miralio.android.uikit.widgets.WidgetsConfig

/**
 * Circular progress ring with optional content drawn inside it.
 *
 * XML attributes:
 * - `uiKitProgress` — float in `[0, 1]`. Initial progress value.
 * - `uiKitProgressSize` — dimension. Square outer size.
 * - `uiKitProgressThickness` — dimension. Arc stroke width.
 * - `uiKitProgressColor` — color. Filled-arc color.
 * - `uiKitProgressBackgroundColor` — color. Background ring color.
 * - `uiKitProgressContent` — `0` none, `1` progress label, `2` icon.
 * - `uiKitProgressIcon` — drawable resource shown when the content is an icon.
 * - `uiKitProgressIconTint` — color. Optional tint applied to [Content.Icon].
 * - `uiKitProgressIconSize` — dimension. Side length of the centered icon.
 */
public class CircularProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /** Normalized progress in `[0, 1]`. Defaults to `0`. */
    public var progress: Float = 0f
        set(value) {
            // Clamping before the equality check means that, for example, setting 1.5 while
            // progress is already 1 returns early without a redraw.
            val newValue = value.coerceIn(0f, 1f)
            if (field == newValue) return
            field = newValue
            invalidate()
        }

    private var contentRenderer: ContentRenderer? = null

    /** Outer square size in pixels. Defaults to 48dp. */
    public var progressSize: Int = dpToPx(48)
        set(value) {
            if (field == value) return
            field = value
            invalidate()
        }

    /** Arc stroke width in pixels. Defaults to 4dp. */
    public var progressThickness: Float = dpToPxf(4)
        set(value) {
            if (field == value) return
            field = value
            invalidate()
        }

    /** Color of the filled arc. Defaults to the [WidgetsConfig.progressColor] theme attribute. */
    public var progressColor: Int = getColorByAttr(WidgetsConfig.progressColor)
        set(value) {
            if (field == value) return
            field = value
            invalidate()
        }

    /** Color of the background ring. Defaults to `color_background_oncolor` theme value. */
    public var progressBackgroundColor: Int = getColorByAttr(R.attr.color_background_oncolor)
        set(value) {
            if (field == value) return
            field = value
            invalidate()
        }

    /** What to draw inside the ring. Defaults to [Content.None]. */
    public var content: Content = Content.None
        set(value) {
            if (field == value) return
            field = value
            // The renderer is rebuilt only when the content changes. Icon is a data class, so an
            // equal resId and tint keeps the existing renderer and its cached drawable.
            contentRenderer = createRenderer(value)
            invalidate()
        }

    /** Side length of the centered icon in pixels (only used for [Content.Icon]). Defaults to 24dp. */
    public var iconSize: Int = dpToPx(24)
        set(value) {
            if (field == value) return
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // With a round cap, each arc end extends half a stroke width past the sweep, so even a
        // tiny nonzero progress shows a dot.
        strokeCap = Paint.Cap.ROUND
    }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView, defStyleAttr, 0)
        // Assigning through the setters means XML values are clamped here too. A value of 2.0
        // becomes 1.
        progress = a.getFloat(R.styleable.CircularProgressView_uiKitProgress, progress)
        progressSize = a.getDimensionPixelSize(R.styleable.CircularProgressView_uiKitProgressSize, dpToPx(48))
        // The thickness is read as a whole pixel size, so a fractional dimension is rounded before
        // it becomes a float.
        progressThickness = a.getDimensionPixelSize(R.styleable.CircularProgressView_uiKitProgressThickness, dpToPx(4)).toFloat()
        progressColor = a.getColor(R.styleable.CircularProgressView_uiKitProgressColor, progressColor)
        progressBackgroundColor = a.getColor(R.styleable.CircularProgressView_uiKitProgressBackgroundColor, progressBackgroundColor)
        content = when (a.getInt(R.styleable.CircularProgressView_uiKitProgressContent, 0)) {
            1 -> Content.Progress
            // Icon content with no icon resource falls back to None instead of producing an Icon
            // with resId 0.
            2 -> a.getResourceId(R.styleable.CircularProgressView_uiKitProgressIcon, 0)
                .takeIf { it != 0 }
                ?.let {
                    // The tint stays null unless the attribute is present, so the drawable is
                    // created without a tint rather than taking progressColor.
                    val tint = if (a.hasValue(R.styleable.CircularProgressView_uiKitProgressIconTint)) {
                        a.getColor(R.styleable.CircularProgressView_uiKitProgressIconTint, progressColor)
                    } else {
                        null
                    }
                    Content.Icon(it, tint = tint)
                }
                ?: Content.None
            else -> Content.None
        }
        iconSize = a.getDimensionPixelSize(R.styleable.CircularProgressView_uiKitProgressIconSize, dpToPx(24))
        // This must come after the last read from the typed array.
        a.recycle()

        // These preview values are applied after the XML, so they override it in the layout
        // editor.
        if (isInEditMode) {
            progress = 0.35f
            progressBackgroundColor = Color.LTGRAY
            progressColor = Color.MAGENTA
            content = Content.Progress
        }
    }

    private fun createRenderer(content: Content): ContentRenderer? = when (content) {
        is Content.Icon -> IconRenderer(content)
        Content.Progress -> ProgressRenderer()
        Content.None -> null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        paint.strokeWidth = progressThickness
        paint.color = progressBackgroundColor
        val cx = width / 2f
        val inset = paint.strokeWidth / 2f
        // Both centre coordinates use width, which relies on onMeasure producing a square. The
        // inset keeps the stroke inside the view: with a 48px width and a 4px stroke, the radius
        // is 22 and the outer edge sits at 24.
        canvas.drawCircle(cx, cx, width / 2f - inset, paint)

        // Progress 0.35 gives a 126° sweep. The arc starts at -90°, which is 12 o'clock, and runs
        // clockwise.
        val sweep = 360f * progress
        val left = inset
        val top = inset
        val right = width - inset
        val bottom = height - inset
        paint.color = progressColor
        canvas.drawArc(left, top, right, bottom, -90f, sweep, false, paint)

        contentRenderer?.draw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The measure specs are ignored, and the view is always progressSize square.
        setMeasuredDimension(progressSize, progressSize)
    }

    public companion object

    /** Content drawn inside the ring. */
    public sealed interface Content {
        public data class Icon(
            @DrawableRes val resId: Int,
            @ColorInt val tint: Int? = null,
        ) : Content

        public object None : Content

        public object Progress : Content
    }

    private sealed class ContentRenderer {
        abstract fun draw(canvas: Canvas)
    }

    /** Draws the icon drawable centered in the view; the drawable is created lazily on first draw. */
    private inner class IconRenderer(private val icon: Content.Icon) : ContentRenderer() {
        private var drawable: Drawable? = null

        private fun resolveDrawable(): Drawable = drawable ?: run {
            val drawable = if (icon.tint == null) {
                Drawable(context, icon.resId)
            } else {
                Drawable(context, icon.resId, icon.tint)
            }
            this.drawable = drawable
            drawable
        }

        override fun draw(canvas: Canvas) {
            val drawable = resolveDrawable()
            // The bounds are computed on every draw, from the current size and iconSize. A 48px
            // view with a 24px icon gives a left edge of 12.
            val left = (width - iconSize) / 2
            val top = (height - iconSize) / 2
            drawable.setBounds(left, top, left + iconSize, top + iconSize)
            drawable.draw(canvas)
        }
    }

    /** Centers a `"NN%"` label drawn at 12sp. */
    private inner class ProgressRenderer : ContentRenderer() {
        private val textPaint: TextPaint
        private val fontMetrics: Paint.FontMetrics

        init {
            textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
                color = getColorByAttr(R.attr.color_text_primary)
                textSize = spToPxf(12)
                // Typeface weights need API 28. Older devices keep the default typeface.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    typeface = Typeface.create(null as Typeface?, 400, false) // weight 400
                }
            }
            // The metrics are captured once, so they match the fixed 12sp text size.
            fontMetrics = Paint.FontMetrics().apply { textPaint.getFontMetrics(this) }
            if (isInEditMode) {
                textPaint.color = Color.MAGENTA
            }
        }

        override fun draw(canvas: Canvas) {
            // toInt truncates, so 0.999 shows as 99% and only exactly 1 shows 100%.
            val label = "${(progress * 100).toInt()}%"
            val textWidth = textPaint.measureText(label)
            val textHeight = fontMetrics.descent - fontMetrics.ascent
            val left = (width - textWidth) / 2f
            // The ascent is negative, so subtracting it moves from the text box top down to the
            // baseline.
            val top = (height - textHeight) / 2f - fontMetrics.ascent
            canvas.drawText(label, left, top, textPaint)
        }
    }

}
