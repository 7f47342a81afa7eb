/*
 * Reports whether the given Optional holds a value, via isPresent.
 */
package com.miralio.terminal.presentation.chart

import com.miralio.android.pa.api.utils.Optional

object OptionalIsPresent3 : Function1<Optional<*>, Boolean> {
    override fun invoke(it: Optional<*>): Boolean = it.isPresent
}
