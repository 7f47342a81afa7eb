/*
 * Contract for opening the verificator screen for a given VerificatorAction.
 */
package com.miralio.features.welnelia.verificator.api.presentation.utils

public interface VerificatorOpener {

    public fun open(action: VerificatorAction)
}
