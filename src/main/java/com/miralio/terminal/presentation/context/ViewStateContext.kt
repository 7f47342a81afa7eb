package com.miralio.terminal.presentation.context

import com.miralio.core.utils.ValueContext

/**
 * An empty subclass, so the ViewState holder has its own type.
 */
internal class ViewStateContext : ValueContext<ViewState>()
