/*
 * Two states for whether the bottom navigation bar is shown or hidden.
 */
package com.miralio.android.pa.presentation.main.models

sealed interface BottomNavigationState {
    object Shown : BottomNavigationState
    object Hidden : BottomNavigationState
}
