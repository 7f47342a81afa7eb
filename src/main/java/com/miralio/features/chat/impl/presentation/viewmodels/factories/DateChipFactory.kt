/*
 * Builds the date chip for a given message date.
 */
package com.miralio.features.chat.impl.presentation.viewmodels.factories

import com.miralio.features.chat.impl.presentation.models.messagelist.DateChip
import java.util.Date

internal interface DateChipFactory {
  fun create(date: Date): DateChip
}
