/*
 * Pins a view's horizontal scroll to a fixed offset by resetting scrollX after every scroll
 * change, leaving vertical scroll untouched.
 */
package com.miralio.features.accountlist.impl.presentation.view.widgets.tab

import android.view.View

internal class PreventScrollerOnScrollChangeListener(
    private val initialScrollX: Int
) : View.OnScrollChangeListener {
    override fun onScrollChange(
        view: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        view?.scrollX = initialScrollX
    }
}
