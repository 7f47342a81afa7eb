package com.miralio.stories.presentation.details

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Turns the stories like the faces of a cube seen from outside: each page rotates about the edge
 * it shares with its neighbour, a quarter turn per page of offset.
 */
internal class CubeOutTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        page.pivotX = if (position < 0f) page.width.toFloat() else 0f
        page.pivotY = page.height * 0.5f
        page.rotationY = 90f * position
    }
}
