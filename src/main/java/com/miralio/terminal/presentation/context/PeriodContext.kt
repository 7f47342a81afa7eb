/*
 * A ValueContext typed to Period, declaring nothing beyond its superclass.
 */
package com.miralio.terminal.presentation.context

import com.miralio.core.utils.ValueContext
import com.miralio.terminal.api.model.Period

internal class PeriodContext : ValueContext<Period>()
