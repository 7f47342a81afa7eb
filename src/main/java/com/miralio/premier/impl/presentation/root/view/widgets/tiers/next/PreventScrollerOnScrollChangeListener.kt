package com.miralio.premier.impl.presentation.root.view.widgets.tiers.next

import android.view.View

// Keeps the view's horizontal scroll pinned at zero.
internal class PreventScrollerOnScrollChangeListener : View.OnScrollChangeListener {

    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Only scrollX is reset, so vertical scrolling still goes through.
        v?.scrollX = 0
    }
}
