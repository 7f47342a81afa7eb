/*
 * A ValueContext for ChartType values, with an empty class body.
 */
package com.miralio.terminal.presentation.context

import com.miralio.core.utils.ValueContext
import com.miralio.features.terminal.api.domain.model.ChartType

internal class ChartTypeContext : ValueContext<ChartType>()
