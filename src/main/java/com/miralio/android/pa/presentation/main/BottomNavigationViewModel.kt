/*
 * Holds the bottom bar's UI state in two MutableStateFlows that observers collect: the selected
 * tab index, null until a tab is chosen, and the bar's visibility, starting as Shown.
 */
package com.miralio.android.pa.presentation.main

import androidx.lifecycle.ViewModel
import com.miralio.android.pa.presentation.main.models.BottomNavigationState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class BottomNavigationViewModel @Inject constructor() : ViewModel() {

    val selectedPositionTab = MutableStateFlow<Int?>(null)
    val bottomNavigationState = MutableStateFlow<BottomNavigationState>(BottomNavigationState.Shown)

    fun hideBottomNavigation() {
        bottomNavigationState.value = BottomNavigationState.Hidden
    }

    /**
     * Selecting the index already held emits nothing, because StateFlow skips equal values.
     */
    fun selectTab(tabIndex: Int) {
        selectedPositionTab.value = tabIndex
    }

    /**
     * Shortcut that selects index 0.
     */
    fun showAccountsTab() = selectTab(FIRST_TAB_POSITION)

    fun showBottomNavigation() {
        bottomNavigationState.value = BottomNavigationState.Shown
    }

    private companion object {
        const val FIRST_TAB_POSITION = 0
    }
}
