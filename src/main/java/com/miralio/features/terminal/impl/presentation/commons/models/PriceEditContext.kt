/*
 * Declares an InputFlow of Double values that is constructor-injected and annotated with
 * ActivityScope.
 */
package com.miralio.features.terminal.impl.presentation.commons.models

import com.miralio.core.di.ActivityScope
import com.miralio.core.utils.InputFlow
import javax.inject.Inject

@ActivityScope
internal class PriceEditContext @Inject constructor(): InputFlow<Double>()
