/*
 * Two-state visibility flag for the bottom navigation bar.
 */
package com.miralio.tabs.impl.presentation.model

sealed interface BottomNavigationState {

    data object Shown : BottomNavigationState

    data object Hidden : BottomNavigationState
}
