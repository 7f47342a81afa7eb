/*
 * A ValueContextFlow whose value type is a nullable String.
 */
package com.miralio.terminal.presentation.context

import com.miralio.core.utils.ValueContextFlow

internal class PriceAlertIdContext : ValueContextFlow<String?>()
