/*
 * Close-click callback whose onClick matches PrimaryClickHandler's signature exactly.
 */
package com.miralio.features.welnelia.activation.impl.presentation.viewmodels.utils

interface CloseClickHandler {

    fun onClick()
}
