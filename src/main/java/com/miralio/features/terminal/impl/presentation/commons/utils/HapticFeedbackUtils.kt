/*
 * View shortcuts that fire the system long-press and keyboard-tap haptic feedback. Each returns
 * the Boolean from performHapticFeedback.
 */
package com.miralio.features.terminal.impl.presentation.commons.utils

import android.view.HapticFeedbackConstants
import android.view.View

internal fun View.performLongPressHaptic() = performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)

internal fun View.performTapHaptic() = performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
