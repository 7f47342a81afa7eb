/*
 * Subclasses ValueContextFlow for Double values, so it is a distinct type from
 * PriceAlertEditPriceContext.
 */
package com.miralio.features.terminal.api.presentation.contexts

import com.miralio.core.utils.ValueContextFlow

class PriceAlertPriceContext : ValueContextFlow<Double>()
