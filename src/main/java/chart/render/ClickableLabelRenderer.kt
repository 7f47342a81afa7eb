/*
 * Draws a label made of text and an icon near the left edge, placed either offsetY below the top
 * or offsetY above the bottom of the screen, and turns taps on it into the onClick callback. The
 * init block builds the paints, text, icon and insets once and wraps them in label. Each visible
 * draw centres the label on the chosen y and records an enlarged touch rectangle in bounds, which
 * onSingleTap then tests. Because bounds is written only in draw, no tap can hit before the first
 * visible draw.
 */
package chart.render

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.TextPaint
import androidx.annotation.ColorInt
import androidx.core.graphics.withTranslation
import app.animation.ViewPort
import app.chart.gesture.ChartTapListener
import app.chart.model.ExpCurve
import app.charting.Insets2
import app.charting.PaddedDrawable
import app.charting.TextLabel
import app.credentials.ContextHolder
import com.miralio.chart.dataset.CandleDataSet
import com.google.android.recaptcha.internal.u7
import utils.ensureActive

internal class ClickableLabelRenderer(
  pixelConverter: ContextHolder,
  text: String,
  drawable: Drawable?,
  textSize: Float,
  @ColorInt textColor: Int,
  @ColorInt backgroundColor: Int,
  iconSize: Float,
  private val onClick: () -> Unit,
): Renderer, ChartTapListener {
  private val label: u7

  /**
   * Controls both drawing and tap handling, and starts false, so nothing shows or reacts until a
   * caller sets it.
   */
  var visible = false

  var position = LabelPosition.Top

  private val paddingX = pixelConverter.getDimensionPx(16)
  /**
   * Distance from the chosen screen edge to the label's vertical centre; it is public, so callers
   * can move the label.
   */
  var offsetY = pixelConverter.getDimensionPx(50)
  /**
   * Grows the touch rectangle by this amount on all four sides, not only vertically.
   */
  private val paddingY = pixelConverter.getDimensionPx(20)

  init {
    val background = Paint(Paint.ANTI_ALIAS_FLAG).also { it.color = backgroundColor }
    
    val labelPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
      this.textSize = textSize
      this.color = textColor
    }

    val label = TextLabel(labelPaint)
    label.setText(text)

    // The icon is tinted with textColor so it matches the text, and it has an extra inset at the
    // bottom only.
    val icon = PaddedDrawable(
      pixelConverter.getDimensionPx(12),
      pixelConverter.getDimensionPx(12),
      Insets2(bottom = pixelConverter.getDimensionPx(4)),
      ColorStateList.valueOf(textColor)
    )
    icon.background = drawable

    val back = Insets2(
      pixelConverter.getDimensionPx(8),
      pixelConverter.getDimensionPx(8),
      pixelConverter.getDimensionPx(2),
      pixelConverter.getDimensionPx(2)
    )
    
    this.label = u7(background, background, label, icon, back, iconSize)
  }

  override fun draw(canvas: Canvas, viewPort: ViewPort, screen: Rect, dataSet: CandleDataSet) {
    if(!visible) return

    // This runs before label.f is read below, because the centring depends on that size.
    label.ensureActive()

    val y = when(position) {
      LabelPosition.Top -> screen.top + offsetY
      LabelPosition.Bottom -> screen.bottom - offsetY
    }

    val x = paddingX.toFloat()
    val bounds = (label.f as RectF)
    
    // For example, with y = 50 and a label height of 20, the label's top lands at 40, so its
    // middle sits on y.
    val centeredY = y - bounds.height() / 2F

    canvas.withTranslation(x, centeredY) {
      label.o(canvas)

      // touch area around the label, extended by paddingY
      this@ClickableLabelRenderer.bounds.apply {
        left = x - paddingY
        top = centeredY - paddingY
        right = x + bounds.width() + paddingY
        bottom = centeredY + bounds.height() + paddingY
      }
    }
  }

  override fun isEnabled(): Boolean {
    return false
  }

  /**
   * This always returns null, so the renderer never supplies a price range.
   */
  override fun computeBounds(dataSet: CandleDataSet, x: Float?, y: Float?): ExpCurve? {
    return null
  }

  override fun onSingleTap(viewPort: ViewPort, x: Float, y: Float): Boolean {
    // The hit test uses the rectangle from the last draw, and the tap is consumed only on a hit.
    if(visible && bounds.contains(x, y)) {
      onClick()
      return true
    }

    return false
  }
  
  /**
   * This starts as an empty rectangle, and an empty RectF contains no point, so taps fail until
   * draw fills it.
   */
  private val bounds = RectF()
}
