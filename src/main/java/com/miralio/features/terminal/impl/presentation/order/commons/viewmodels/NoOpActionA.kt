/*
 * Action object whose invocation does nothing, usable where a callback is required.
 */
package com.miralio.features.terminal.impl.presentation.order.commons.viewmodels

internal object NoOpActionA : () -> Unit {
    override fun invoke() {}
}
