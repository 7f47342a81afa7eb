/*
 * Builds the new order Fragment; alwaysShowSymbolInfo has no default, so every caller must choose
 * it.
 */
package com.miralio.features.terminal.api.presentation.order.create.views.factories

import androidx.fragment.app.Fragment

interface NewOrderFragmentFactory {

    fun create(
        alwaysShowSymbolInfo: Boolean
    ): Fragment
}
