/*
 * Shifts ViewPager2 pages horizontally by up to maxDx depending on their scroll position.
 */
package com.miralio.createnew.impl.presentation.type.utils

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.math.MathUtils

class TypePickerItemTransformer(
    private val maxDx: Float
) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        page.translationX =
            when {
                // With maxDx 40, position 0.5 gives -20 and position -0.5 gives 20.
                position in 0f..1f -> MathUtils.lerp(0f, -maxDx, position)
                position in -1f..0f -> MathUtils.lerp(maxDx, 0f, position + 1f)

                else -> 0f
            }
    }

}
