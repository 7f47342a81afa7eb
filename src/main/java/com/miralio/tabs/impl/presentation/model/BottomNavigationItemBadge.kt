/*
 * Badge states per bottom navigation item; Idle uses position -1, which is outside any item index.
 */
package com.miralio.tabs.impl.presentation.model

internal sealed class BottomNavigationItemBadge(
    open val position: Int,
) {

    data object Idle : BottomNavigationItemBadge(-1)

    data class Shown(
        override val position: Int,
    ) : BottomNavigationItemBadge(position)

    data class Hidden(
        override val position: Int,
    ) : BottomNavigationItemBadge(position)
}
