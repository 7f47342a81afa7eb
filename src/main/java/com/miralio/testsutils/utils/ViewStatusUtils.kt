/*
 * Reads the error of a ViewStatus; any status other than Error throws ClassCastException.
 */
package com.miralio.testsutils.utils

import com.miralio.core.presentation.state.ViewStatus

val ViewStatus.exception: Throwable get() = (this as ViewStatus.Error).e
