/*
 * Short wrappers for haptic feedback. Each returns whether the view performed it.
 */
package com.miralio.terminal.utils

import android.view.HapticFeedbackConstants
import android.view.View

fun View.performLongPressHaptic(): Boolean =
  performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)

fun View.performTapHaptic(): Boolean =
  performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
