/*
 * Declares a public ValueContext subclass bound to Period values.
 */
package com.miralio.features.terminal.impl.presentation.commons.models

import com.miralio.core.utils.ValueContext
import com.miralio.features.terminal.api.domain.model.Period

class PeriodContext : ValueContext<Period>()
