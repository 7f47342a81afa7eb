/*
 * Draws a dot, with a rounded label box above it, at the close price of the bar whose time matches
 * selectedItem. The anchor is kept in data coordinates and is recomputed only through the
 * dataset's updateCallbacks. A new selectedItem therefore moves the dot only after the next
 * dataset update. An anchor of -1, -1 means nothing is drawn.
 */
package chart.render

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import app.animation.ViewPort
import com.miralio.chart.dataset.CandleDataSet
import app.chart.model.ExpCurve
import app.compose.lambdas.ProviderConfig

class PriceLabelOverlay(val dataSet: CandleDataSet) : Renderer {
	override fun isEnabled() = false

	val circlePaint = Paint()
	val textPaint = Paint()
	var selectedItem: ProviderConfig? = null
	private var anchorX = -1f
	private var anchorY = -1f
	private val showLabel = true

	init {
		textPaint.textSize = 32f
		textPaint.isAntiAlias = true
		textPaint.color = Color.WHITE
		dataSet.updateCallbacks.add {
			updateAnchor()
		}
	}

	private val pointBuffer = FloatArray(2)
	private var circleRadius = 15f
	private var labelPadding = 10f
	var labelWidth = -1f
	var labelHeight = -1f
	private var cornerRadius = 10f

	override fun draw(canvas: Canvas, viewPort: ViewPort, contentRect: Rect, dataSet: CandleDataSet) {
		val selectedItem = selectedItem ?: return

		if (anchorX == -1f && anchorY == -1f) {
			return
		}

		val save = canvas.save()
		canvas.clipRect(contentRect)

		pointBuffer[0] = anchorX
		pointBuffer[1] = anchorY

		viewPort.mapPoints(pointBuffer)

		canvas.drawCircle(pointBuffer[0], pointBuffer[1], circleRadius, circlePaint)

		// The box needs labelWidth and labelHeight set from outside, since both start at -1.
		// Example: anchor y 200, height 30 and the default radius 15 and padding 10 give a box
		// from 125 to 175, with the text baseline at 165.
		if (labelWidth > 0 && labelHeight > 0) {
			canvas.drawRoundRect(
				pointBuffer[0] - labelWidth / 2 - labelPadding, // left
				pointBuffer[1] - labelHeight - circleRadius - labelPadding * 2 - labelPadding, // top
				pointBuffer[0] + labelWidth / 2 + labelPadding, // right
				pointBuffer[1] - circleRadius - labelPadding, // bottom
				cornerRadius,
				cornerRadius,
				circlePaint
			)

			if (showLabel) {
				canvas.drawText(selectedItem.text as String, pointBuffer[0] - labelWidth / 2, pointBuffer[1] - circleRadius - labelPadding * 2, textPaint)
			}
		}

		canvas.restoreToCount(save)
	}

	override fun computeBounds(dataSet: CandleDataSet, minVisibleX: Float?, maxVisibleX: Float?): ExpCurve? = null

	private fun updateAnchor() {
		val selectedItem = selectedItem

		if (selectedItem == null) {
			anchorX = -1f
			anchorY = -1f
			return
		}

		// A time with no matching bar also clears the anchor.
		val bar = dataSet.findBarAtTime(selectedItem.time)

		if (bar != null) {
			anchorX = bar.x
			anchorY = bar.close
		} else {
			anchorX = -1f
			anchorY = -1f
		}
	}
}
