/*
 * Draws a circle at the open point of each order in the holder and reports which orders a tap
 * hits. Positions come from getOrderState in data coordinates and are mapped to pixels through the
 * viewport on every draw and tap. The selected order (secondary) is filled with its ring color and
 * outlined in colorSelected. While an order is selected, the others are dimmed to half alpha; with
 * no selection, all are drawn at full alpha. computeBounds gives the vertical extent of the orders
 * inside the visible x range.
 */
package chart.render

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import app.animation.DisplayUtils
import app.animation.ViewPort
import com.miralio.chart.dataset.CandleDataSet
import app.chart.model.ExpCurve
import app.performance.model.OrderPosition
import app.chart.gesture.ChartTapListener
import app.binding3.ActionRouter
import app.security.ui.MultiUseHolder
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

class OrderMarkerOverlay(
	context: Context,
	val orderDataSet: MultiUseHolder,
	strokeWidth: Float,
	val radius: Float,
	val colorNormal: Int,
	val colorHighlight: Int,
	val colorMuted: Int,
	val colorSelected: Int,
	val onOrdersClick: ActionRouter
) : Renderer, ChartTapListener {
	/**
	 * Always true, so onSingleTap is gated only by isVisible.
	 */
	val isSelectable = true

	private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
		this.strokeWidth = strokeWidth
	}
	override fun isEnabled() = true
	var isVisible = true

	private val pointBuffer = FloatArray(2)
	/**
	 * Reused as the return value of every computeBounds call, so a caller holding it sees it
	 * overwritten by the next call.
	 */
	private val rangeBuffer = ExpCurve(0.0f, 0.0f)
	/**
	 * 15 dp converted to pixels and truncated to an Int; this is the hit radius used by
	 * onSingleTap.
	 */
	private val touchRadiusPx = DisplayUtils.dpToPx(15f, context).toInt()

	override fun draw(canvas: Canvas, viewPort: ViewPort, screen: Rect, dataSet: CandleDataSet) {
		if (!isVisible) {
			return
		}

		// Save and clip are undone in finally, so the canvas state is restored even if drawing
		// throws.
		val save = canvas.save()
		canvas.clipRect(screen)

		try {
			val orders = orderDataSet.second
			val selectedOrder = orderDataSet.secondary

			if (orders.isNotEmpty()) {
				orders.forEach { order ->
					val orderState = orderDataSet.getOrderState(order) ?: return@forEach

					// An openX of -1 marks an order with no position to draw.
					if (orderState.openX == -1f) {
						return@forEach
					}

					pointBuffer[0] = orderState.openX
					pointBuffer[1] = orderState.openY

					viewPort.mapPoints(pointBuffer)

					val isSelected = order == selectedOrder

					// The first four order types are drawn with the highlight color, all others with the normal one
					val ringColor = when (order.type) {
						OrderPosition.Buy, OrderPosition.BuyLimit, OrderPosition.BuyStop, OrderPosition.BuyStopLimit -> colorHighlight
						else -> colorNormal
					}

					if (isSelected) {
						paint.color = colorSelected
						paint.style = Paint.Style.STROKE
						// The stroke is drawn before the fill at the same radius, so the fill
						// covers the inner half of the stroke and only the outer half shows as a
						// ring.
						canvas.drawCircle(pointBuffer[0], pointBuffer[1], radius, paint)

						paint.color = ringColor
						paint.style = Paint.Style.FILL
						canvas.drawCircle(pointBuffer[0], pointBuffer[1], radius, paint)
					} else {
						// Example: with a selection, 255 * 0.5 = 127.5 rounds to 128.
						val alpha = if (selectedOrder == null) 255 else (255 * 0.5).roundToInt()

						paint.color = colorMuted
						paint.alpha = alpha
						paint.style = Paint.Style.FILL
						canvas.drawCircle(pointBuffer[0], pointBuffer[1], radius, paint)

						paint.color = ringColor
						paint.alpha = alpha
						paint.style = Paint.Style.STROKE
						canvas.drawCircle(pointBuffer[0], pointBuffer[1], radius, paint)
					}
				}
			}
		} finally {
			canvas.restoreToCount(save)
		}
	}

	override fun computeBounds(dataSet: CandleDataSet, minVisibleX: Float?, maxVisibleX: Float?): ExpCurve? {
		if (!isVisible) {
			return null
		}

		val orders = orderDataSet.second

		if (orders.isEmpty()) {
			return null
		}

		var minY = Float.MAX_VALUE
		var maxY = Float.MIN_VALUE
		var rangeFound = false

		orders.forEach { order ->
			val orderState = orderDataSet.getOrderState(order) ?: return@forEach
			val price = orderState.openY
			val x = orderState.openX

			// Skip the y range if the order is not visible on the x axis
			if (!(x >= minVisibleX!! && x <= maxVisibleX!!)) {
				return@forEach
			}

			minY = min(minY, price)
			maxY = max(maxY, price)
			rangeFound = true
		}

		if (!rangeFound) {
			return null
		}

		rangeBuffer.scale = minY
		rangeBuffer.ratio = maxY

		return rangeBuffer
	}

	override fun onSingleTap(viewPort: ViewPort, x: Float, y: Float): Boolean {
		if (!isSelectable || !isVisible) {
			return false
		}

		val orders = orderDataSet.second

		val tapped = orders.mapNotNull { order ->
			val orderState = orderDataSet.getOrderState(order) ?: return@mapNotNull null

			val points = floatArrayOf(orderState.openX, orderState.openY)

			viewPort.mapPoints(points)

			// Distance is measured in screen pixels after mapping, so the hit radius does not
			// change with zoom.
			val distance = sqrt((points[0] - x).pow(2) + (points[1] - y).pow(2))

			if (distance < touchRadiusPx) {
				order
			} else {
				null
			}
		}

		// Called even with an empty list when nothing was hit.
		onOrdersClick(tapped)

		return tapped.isNotEmpty()
	}

	companion object {
		private val TAG = OrderMarkerOverlay::class.java.simpleName
	}
}
