/*
 * A ValueContext typed to ViewState, taken from the features terminal impl package.
 */
package com.miralio.terminal.presentation.context

import com.miralio.core.utils.ValueContext
import com.miralio.features.terminal.impl.presentation.commons.models.ViewState

internal class ViewStateContext : ValueContext<ViewState>()
