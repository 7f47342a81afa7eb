/*
 * Declares a public ValueContext subclass that holds a Boolean fullscreen flag.
 */
package com.miralio.features.terminal.impl.presentation.commons.models

import com.miralio.core.utils.ValueContext

class FullscreenStateContext : ValueContext<Boolean>()
