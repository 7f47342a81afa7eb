/*
 * An InputFlow of nullable Double, injected without arguments and scoped to ActivityScope
 * components.
 */
package com.miralio.terminal.presentation.context

import com.miralio.core.di.ActivityScope
import com.miralio.core.utils.InputFlow
import javax.inject.Inject

@ActivityScope
internal class PriceEditContext @Inject constructor() : InputFlow<Double?>()
