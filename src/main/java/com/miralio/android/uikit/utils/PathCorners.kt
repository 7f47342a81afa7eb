/*
 * Holds corner radii as eight floats, an x and y value per corner in order top-left, top-right,
 * bottom-right, bottom-left, the layout Path.addRoundRect takes; every setter writes equal x and y
 * radii.
 */
package com.miralio.android.uikit.utils

class PathCorners {

	val corners = FloatArray(8)

	fun setCorners(
		leftTop: Float = 0f,
		rightTop: Float = 0f,
		rightBottom: Float = 0f,
		leftBottom: Float = 0f,
	) {
		corners[0] = leftTop
		corners[1] = leftTop
		corners[2] = rightTop
		corners[3] = rightTop
		corners[4] = rightBottom
		corners[5] = rightBottom
		corners[6] = leftBottom
		corners[7] = leftBottom
	}

	fun setCorners(radius: Float) {
		setCorners(radius, radius, radius, radius)
	}

	fun setHorizontalCorners(left: Float, right: Float) {
		setCorners(left, right, right, left)
	}

	fun setVerticalCorners(top: Float, bottom: Float) {
		setCorners(top, top, bottom, bottom)
	}
}
