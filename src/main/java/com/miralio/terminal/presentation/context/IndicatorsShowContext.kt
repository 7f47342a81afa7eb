/*
 * A second Boolean ValueContext, kept as a separate type from the fullscreen context.
 */
package com.miralio.terminal.presentation.context

import com.miralio.core.utils.ValueContext

internal class IndicatorsShowContext : ValueContext<Boolean>()
