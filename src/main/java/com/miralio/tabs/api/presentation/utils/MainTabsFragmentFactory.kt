/*
 * Factory contract that gives other modules the main tabs Fragment without exposing its class.
 */
package com.miralio.tabs.api.presentation.utils

import androidx.fragment.app.Fragment

interface MainTabsFragmentFactory {

    fun create(): Fragment
}
