/*
 * Tells whether an Optional holds a value by reading isPresent, as a function from Optional to
 * Boolean that can serve as a predicate.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.presenters

import com.miralio.android.pa.api.utils.Optional

internal object PresentOptionalCheck : (Optional<*>) -> Boolean {
    private fun checkPresent(optional: Optional<*>): Boolean {
        return optional.isPresent
    }

    override operator fun invoke(optional: Optional<*>): Boolean {
        return optional.let(::checkPresent)
    }
}
