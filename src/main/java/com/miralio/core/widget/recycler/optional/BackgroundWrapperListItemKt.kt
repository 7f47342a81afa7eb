/*
 * Applies a Corners value to a MaterialCardView by converting both radii from dp to pixels and
 * rebuilding the card's existing shape appearance with each side's corner family.
 */
@file:JvmName("BackgroundWrapperListItemKt")

package com.miralio.core.widget.recycler.optional

import com.miralio.android.uikit.utils.dpToPxf
import com.google.android.material.card.MaterialCardView

internal fun BackgroundWrapperListItem.Corners.renderCorners(
    materialCardView: MaterialCardView
) {
    val context = materialCardView.context
    // The locals top and bottom shadow the receiver's properties, so the builder calls below use
    // this.top and this.bottom to reach the shapes.
    val top = context.dpToPxf(top.radiusDp)
    val bottom = context.dpToPxf(bottom.radiusDp)

    materialCardView.shapeAppearanceModel = materialCardView.shapeAppearanceModel
        .toBuilder()
        .setTopLeftCorner(this.top.shape, top)
        .setTopRightCorner(this.top.shape, top)
        .setBottomLeftCorner(this.bottom.shape, bottom)
        .setBottomRightCorner(this.bottom.shape, bottom)
        .build()
}
