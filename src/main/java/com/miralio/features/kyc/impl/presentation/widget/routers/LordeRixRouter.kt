package com.miralio.features.kyc.impl.presentation.widget.routers

/**
 * An interface that provides KYC widget navigation methods.
 */
internal interface LordeRixRouter {
    /**
     * Opens KYC verification from the KYC widget.
     *
     * @param threshold (optional) threshold passed to the KYC screen.
     * @param paramsJson (optional) JSON parameters passed to the KYC screen.
     */
    fun openKyc(
        threshold: String? = null,
        paramsJson: String? = null
    )
}
