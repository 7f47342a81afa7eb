/*
 * Edit-form state of the tp and sl fields, with change and progress flags.
 */
package com.miralio.features.terminal.impl.presentation.order.group.models

internal data class Form(
  val tp: Field,
  val sl: Field,
  val hasChanges: Boolean,
  val confirmationProgress: Boolean
) {
  /**
   * Enabled only when no confirmation is running and both fields pass their bounds check.
   */
  fun isConfirmationEnabled() = !confirmationProgress && tp.isValid() && sl.isValid()
}
