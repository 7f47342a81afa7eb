/*
 * Turns an already formatted spread value into its display label.
 */
package com.miralio.createnew.impl.presentation.type.factories.spread

internal interface AccountTypeSpreadStringProvider {
    fun getSpreadValue(spread: String): String
}
