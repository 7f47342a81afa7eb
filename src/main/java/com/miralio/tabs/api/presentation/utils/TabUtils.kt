/*
 * Shared delay value of 100 for work that follows a tab change.
 */
package com.miralio.tabs.api.presentation.utils

const val DELAY_AFTER_TAB_CHANGED = 100L
