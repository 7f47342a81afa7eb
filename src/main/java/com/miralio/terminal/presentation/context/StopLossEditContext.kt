/*
 * An InputFlow of nullable Double with an empty Inject constructor, scoped to ActivityScope as one
 * shared instance.
 */
package com.miralio.terminal.presentation.context

import com.miralio.core.di.ActivityScope
import com.miralio.core.utils.InputFlow
import javax.inject.Inject

@ActivityScope
internal class StopLossEditContext @Inject constructor() : InputFlow<Double?>()
