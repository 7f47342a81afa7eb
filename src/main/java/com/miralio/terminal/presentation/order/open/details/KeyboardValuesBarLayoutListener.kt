/*
 * One-shot layout listener that installs a show listener on the keyboard values bar after the
 * first layout pass. That listener marks the view scope as transitioning.
 */
package com.miralio.terminal.presentation.order.open.details

import android.view.View
import com.miralio.features.terminal.impl.presentation.commons.views.widgets.KeyboardValuesBar

internal class KeyboardValuesBarLayoutListener(
    private val view: KeyboardValuesBar,
    private val viewScope: OpenOrderDialog.ViewScope,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // It removes itself first so the show listener is set only once, not again on every later
        // layout.
        v.removeOnLayoutChangeListener(this)
        view.setOnShowListener(KeyboardShowCallback(viewScope))
    }
}
