/*
 * A ValueContext of Boolean, with no extra members or overridden behaviour.
 */
package com.miralio.terminal.presentation.context

import com.miralio.core.utils.ValueContext

internal class FullscreenStateContext : ValueContext<Boolean>()
