/*
 * Declares a distinct ValueContext subclass, internal to this module, bound to ViewState values.
 */
package com.miralio.features.terminal.impl.presentation.commons.models

import com.miralio.core.utils.ValueContext

internal class ViewStateContext : ValueContext<ViewState>()
