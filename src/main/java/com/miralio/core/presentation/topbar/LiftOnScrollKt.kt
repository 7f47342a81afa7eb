/*
 * Raises a TopBarView by elevationDp (default 8) while the attached scroll view or list is
 * scrolled below its top, and flattens it back to zero at the top.
 */
@file:JvmName("LiftOnScrollKt")

package com.miralio.core.presentation.topbar

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.uikit.utils.dpToPxf
import com.miralio.android.uikit.widgets.topbar.TopBarView
import com.miralio.core.utils.setVerticalScrollListener

fun TopBarView.initLiftOnScroll(scrollView: NestedScrollView, elevationDp: Int = 8) {
    fun applyElevation(offset: Int) {
        elevation = if (offset > 0) dpToPxf(elevationDp) else 0f
    }
    scrollView.setVerticalScrollListener(::applyElevation)
}

fun TopBarView.initLiftOnScroll(recycler: RecyclerView, elevationDp: Int = 8) {
    recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        var scroll = 0
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Only deltas arrive, so the offset is summed from zero starting when the listener is
            // added.
            scroll += dy
            elevation = if (scroll > 0) dpToPxf(elevationDp) else 0f
        }
    })
}
