/*
 * Returns the same list of quotes typed as Iterable, without copying or changing it.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.presenters

import com.miralio.terminal.connection.model.Quote

internal object ListToIterable : (List<Quote>) -> Iterable<Quote> {
    override operator fun invoke(it: List<Quote>): Iterable<Quote> = it
}
