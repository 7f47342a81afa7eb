/*
 * Primary-button callback; the implementations either navigate through the router or update the
 * screen flow.
 */
package com.miralio.features.welnelia.activation.impl.presentation.viewmodels.utils

interface PrimaryClickHandler {

    fun onClick()
}
