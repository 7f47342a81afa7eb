/*
 * Defines the callback type for click handlers: no arguments and no result.
 */
package com.miralio.android.uikit.compose.utils

typealias ClickAction = () -> Unit
