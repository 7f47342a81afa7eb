/*
 * An internal ValueContext of non-null Double that adds no members.
 */
package com.miralio.terminal.presentation.context

import com.miralio.core.utils.ValueContext

internal class VolumeContext : ValueContext<Double>()
