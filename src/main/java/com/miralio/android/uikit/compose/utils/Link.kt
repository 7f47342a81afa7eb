/*
 * Pairs a link's display text with the action that click() runs.
 */
package com.miralio.android.uikit.compose.utils

class Link(val text: String, val onClick: ClickAction) {
    fun click() {
        onClick.invoke()
    }
}
