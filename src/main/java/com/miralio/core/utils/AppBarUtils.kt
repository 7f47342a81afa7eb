/*
 * Cross-fades two groups of views as an AppBarLayout collapses. progressInRange turns the collapse
 * fraction into 0–1 progress within a sub-range, and the offset listener uses it to fade the
 * expanded views out and then the collapsed views in.
 */
package com.miralio.core.utils

import android.view.View
import com.miralio.android.uikit.widgets.topbar.TopBarView
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

fun progressInRange(value: Float, start: Float, end: Float): Float {
    // The value is clamped first, so the result stays within 0 to 1. Example: value 0.3, start 0,
    // end 0.55 gives 0.3 / 0.55 ≈ 0.545.
    return (value.coerceIn(start, end) - start) / (end - start)
}

fun AppBarLayout.setupCollapsingToolbar(topBarView: TopBarView, expandedView: View, threshold: Float = 0.55f) {
    setupCollapsingToolbar(
        collapsedViews = listOf(topBarView.titleView),
        expandedViews = listOf(expandedView),
        threshold = threshold,
    )
}

fun AppBarLayout.setupCollapsingToolbar(
    collapsedViews: List<View>,
    expandedViews: List<View>,
    threshold: Float = 0.55f
) {
    val listener =  AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        val totalScrollRange = appBarLayout.totalScrollRange
        // Example: totalScrollRange 200 and verticalOffset -155 give 0.775. Expanded alpha is then
        // 1 - 1 = 0, and collapsed alpha is (0.775 - 0.55) / 0.45 = 0.5. At exactly the threshold,
        // both groups are fully transparent.
        val offsetPercentage = abs(verticalOffset.toFloat() / totalScrollRange)
        val expandedAlpha = 1f - progressInRange(offsetPercentage, 0f, threshold)
        val collapsedAlpha = progressInRange(offsetPercentage, threshold, 1f)

        expandedViews.forEach { it.alpha = expandedAlpha }
        collapsedViews.forEach { it.alpha = collapsedAlpha }
    }

    addOnOffsetChangedListener(listener)
}
