/*
 * Reports when a laid-out element is mostly visible inside its parent by checking its position on
 * each global layout pass.
 */
package com.miralio.features.chat.impl.presentation.views.messagelist.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * This can call onAppear again on each later layout or position change while the check still
 * holds.
 */
internal fun Modifier.trackAppearance(onAppear: () -> Unit) = onGloballyPositioned {
    if (it.isMostlyVisibleInParent()) onAppear()
}

internal fun LayoutCoordinates.isMostlyVisibleInParent(): Boolean {
    // With no parent there is nothing to measure against, so the element counts as not visible.
    val parentCoordinates = parentCoordinates ?: return false
    val objectSize = size
    val parentSize = parentCoordinates.size
    val topInParent = positionInParent().y
    val partlyOffScreenHeight = (parentSize.height * 0.75).roundToInt()
    val minHeight = min(objectSize.height, partlyOffScreenHeight)
    // The top must not be above the parent, and at least min(own height, 75% of parent height)
    // must fit below it. For example, with a 1000px parent and a 1200px item, minHeight is 750, so
    // a top at 200 passes (800 ≥ 750) and a top at 300 fails.
    return topInParent >= 0 && parentSize.height - topInParent >= minHeight
}
