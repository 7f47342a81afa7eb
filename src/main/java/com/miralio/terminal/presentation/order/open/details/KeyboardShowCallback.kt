/*
 * Passes the keyboard values bar's show or hide flag to the view scope as its transitioning state.
 */
package com.miralio.terminal.presentation.order.open.details

internal class KeyboardShowCallback(private val viewScope: OpenOrderDialog.ViewScope) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        viewScope.setTransitioning(show)
    }
}
