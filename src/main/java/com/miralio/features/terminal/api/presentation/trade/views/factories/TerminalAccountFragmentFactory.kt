/*
 * Builds the terminal account Fragment and takes no arguments.
 */
package com.miralio.features.terminal.api.presentation.trade.views.factories

import androidx.fragment.app.Fragment

interface TerminalAccountFragmentFactory {

    fun create(): Fragment
}
