/*
 * Declares how to get a Fragment, plus a nested reload callback interface.
 */
package com.miralio.features.kyc.api.presentation.wizard.factories

import androidx.fragment.app.Fragment

interface KycFragmentFactory {
    fun create(): Fragment

    interface OnReload {
        fun reload()
    }
}
