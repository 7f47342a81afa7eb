/*
 * Pulls neighbouring ViewPager2 pages toward the centre by up to maxTranslationX, scaled by
 * offset; pages beyond one slot stay unshifted.
 */
package com.miralio.android.pa.presentation.account.registration.type.utils

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.math.MathUtils

internal class TypePickerItemTransformer(private val maxTranslationX: Float) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // With maxTranslationX 40, position 0.25 gives -10 and -0.25 gives 10.
        page.translationX = when (position) {
            in 0f..1f -> MathUtils.lerp(0f, -maxTranslationX, position)
            in -1f..0f -> MathUtils.lerp(maxTranslationX, 0f, 1f + position)
            else -> 0f
        }
    }
}
