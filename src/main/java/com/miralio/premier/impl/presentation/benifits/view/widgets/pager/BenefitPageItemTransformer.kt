/*
 * Shifts ViewPager2 pages sideways while they scroll so that pages next to the current one are
 * pulled toward the centre; pages farther than one position away are left in place.
 */
package com.miralio.premier.impl.presentation.benifits.view.widgets.pager

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.math.MathUtils

internal class BenefitPageItemTransformer(private val maxDx: Float) : ViewPager2.PageTransformer {
    // Shifts neighbouring pages horizontally by up to maxDx depending on their offset
    override fun transformPage(page: View, position: Float) {
        val transX = when {
            position in (0f..1f) -> MathUtils.lerp(0f, -maxDx, position)
            // For maxDx 20 and position -0.25, the fraction is 0.75, so lerp(20, 0, 0.75) gives 5
            // pixels to the right.
            position in (-1f..0f) -> MathUtils.lerp(0f + maxDx, 0f, 1 + position)
            else -> 0f
        }
        page.translationX = transX
    }
}
