/*
 * Acts as a predicate that passes an Optional only when its isPresent is true, whatever type the
 * Optional holds.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.presenters

import com.miralio.android.pa.api.utils.Optional

internal object PresentOptionalFilter : (Optional<*>) -> Boolean {
    private fun checkPresent(optional: Optional<*>): Boolean {
        return optional.isPresent
    }

    override operator fun invoke(optional: Optional<*>): Boolean {
        return optional.let(::checkPresent)
    }
}
