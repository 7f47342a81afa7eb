/*
 * Draws each pending order as a draggable line and routes chart drags and taps to those orders. A
 * single RangeSlider, marker, is shared by all orders. Before each draw or gesture call,
 * updateMarker loads one order's price, labels and colors into it. A scroll that the marker
 * accepts makes that order selectedOrder, and later onMove and onEnd go only to it until the
 * gesture ends. computeBounds reports the lowest and highest order price.
 */
package chart.render

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import app.animation.ViewPort
import app.performance.model.ActionList
import com.miralio.chart.dataset.CandleDataSet
import app.performance.model.OrderType
import app.performance.model.PendingOrder
import app.chart.model.ExpCurve
import app.chart.gesture.ChartGestureListener
import app.chart.gesture.ChartTapListener
import app.charting.OrderLine
import app.charting.RangeSlider
import app.credentials.ContextHolder
import app.ui.compose3.ComposeLambda
import app.injection.fragments.OrderAmountHandler
import app.injection.fragments.OrdersActionHandler
import kotlin.math.max
import kotlin.math.min

class DraggableOrderOverlay(
	pixelConverter: ContextHolder,
	val orderDataSet: ActionList,
	currentValue: Int,
	val buyColor: Int,
	val sellColor: Int,
	val hiddenColor: Int,
	val takeProfitColor: Int,
	val stopLossColor: Int,
	icon: Drawable?,
	val onMoveStart: ComposeLambda,
	val onMove: OrderAmountHandler,
	val onMoveEnd: OrderAmountHandler,
	val onCloseClick: OrdersActionHandler,
	val onClick: OrdersActionHandler
) : Renderer, ChartGestureListener, ChartTapListener {

	/**
	 * Shared line data that the marker reads through lineRenderer, so it holds the values of
	 * whichever order was last passed to updateMarker.
	 */
	private val labelInfo = OrderLine()

	var priceRange: ExpCurve? = null
	private var selectedOrder: PendingOrder? = null
	val marker = RangeSlider(
		pixelConverter = pixelConverter,
		primaryColor = Color.TRANSPARENT,
		secondaryColor = Color.TRANSPARENT,
		inputValue = currentValue,
		centerDraggable = false,
		lineRenderer = { labelInfo },
		icon = icon,
		icon2 = null,
		onDrag = { order, diff ->
			onMove(order, diff)
		},
		onDragEnd = { order, diff ->
			onMoveEnd(order, diff)
		},
		onClick = null
	)

	override fun isEnabled() = true

	override fun draw(canvas: Canvas, viewPort: ViewPort, screen: Rect, data: CandleDataSet) {
		orderDataSet.actions.forEach { order ->
			updateMarker(order) { it.draw(canvas, viewPort, screen, data) }
		}
	}

	override fun computeBounds(data: CandleDataSet, minVisibleX: Float?, maxVisibleX: Float?): ExpCurve? {
		val actions = orderDataSet.actions

		if (actions.isEmpty()) {
			return null
		}

		// Reset so each call rebuilds the range from the current orders; scale keeps the minimum
		// and ratio the maximum, e.g. prices 5, 9, 7 give scale 5 and ratio 9.
		priceRange = null
		actions.forEach { order ->
			val range = priceRange

			if (range == null) {
				priceRange = ExpCurve(order.price, order.price)
			} else {
				range.scale = min(range.scale, order.price)
				range.ratio = max(range.ratio, order.price)
			}
		}

		return priceRange
	}

	override fun onScroll(viewPort: ViewPort, x: Float, y: Float): Boolean {
		orderDataSet.actions.forEach { order ->
			updateMarker(order) {}
			// The first order whose marker accepts the scroll wins and the return leaves onScroll
			// at once; onMoveStart and onMove report the order's current price as the drag's
			// starting value.
			if (marker.onScroll(viewPort, x, y)) {
				selectedOrder = order
				onMoveStart(order, order.price.toDouble())
				onMove(order, order.price.toDouble())
				return true
			}
		}

		return false
	}

	override fun onMove(viewPort: ViewPort, x: Float, y: Float) {
		selectedOrder?.let {
			updateMarker(it) {}
			marker.onMove(viewPort, x, y)
		}
	}

	override fun onEnd() {
		selectedOrder?.let {
			updateMarker(it) {}
			marker.onEnd()

			selectedOrder = null
		}
	}

	override fun onSingleTap(viewPort: ViewPort, x: Float, y: Float): Boolean {
		val clicked = mutableListOf<PendingOrder>()
		var clickedClose = false

		orderDataSet.actions.forEach { order ->
			updateMarker(order) {
				clickedClose = clickedClose or it.onCloseClicked(viewPort, x, y)
				if (it.onClick(viewPort, x, y, order)) {
					clicked.add(order)
				}
			}
		}

		// The `or` above does not short-circuit, so every order is still hit-tested. Close is
		// acted on only when exactly one order was hit; with two overlapping orders, both go to
		// onClick even if a close area was touched.
		if (clickedClose && clicked.size == 1) {
			onCloseClick(clicked[0])
		} else if (clicked.isNotEmpty()) {
			onClick(clicked)
		}

		return clicked.isNotEmpty()
	}

	private var showLabels = true

	private fun updateMarker(order: PendingOrder, callback: (RangeSlider) -> Unit) {
		with(marker) {
			// isDragging is set only for the callback and restored afterwards, so configuring
			// another order does not change the marker's drag state.
			val oldDragging = isDragging

			val value = order.price
			val description = order.label

			labelInfo.apply {
				this.value = value
				isValid = order.isValid
				// Open orders show their label as description and their volume as label; other
				// types show formatted profit (empty when showLabels is false) and use the label
				// as label.
				this.description = when (order.type) {
					OrderType.Open -> description
					else -> if (showLabels) order.formattedProfit else ""
				}
				this.price = order.formattedPrice
				this.label = when (order.type) {
					OrderType.Open -> order.formattedVolume
					else -> description
				}
			}

			selectedColor = when {
				!order.isValid -> hiddenColor
				order.type == OrderType.TakeProfit -> takeProfitColor
				order.type == OrderType.StopLoss -> stopLossColor
				order.isBuy -> buyColor
				else -> sellColor
			}

			unselectedColor = if (isRangeMode) lineColor else selectedColor
			iconTint = selectedColor
			tint = selectedColor
			isDragging = order == selectedOrder

			callback(this)

			isDragging = oldDragging

		}
	}

}
