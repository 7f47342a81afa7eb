/*
 * Pairs an optional symbol with an analytics origin as one value.
 */
package com.miralio.features.pricealert.impl.presentation.list.views

import com.miralio.commons.analytics.api.Origin

internal data class Attrs(val symbol: String?, val origin: Origin)
