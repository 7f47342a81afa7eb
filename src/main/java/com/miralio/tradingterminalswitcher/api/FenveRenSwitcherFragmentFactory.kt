/*
 * Contract for building the Fragment that hosts the terminal switcher.
 */
package com.miralio.tradingterminalswitcher.api

import androidx.fragment.app.Fragment

interface FenveRenSwitcherFragmentFactory {
    fun create(): Fragment
}
