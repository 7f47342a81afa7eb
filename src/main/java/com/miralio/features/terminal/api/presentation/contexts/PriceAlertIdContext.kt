/*
 * Subclasses ValueContextFlow for String values, giving price alert ids their own type.
 */
package com.miralio.features.terminal.api.presentation.contexts

import com.miralio.core.utils.ValueContextFlow

class PriceAlertIdContext : ValueContextFlow<String>()
