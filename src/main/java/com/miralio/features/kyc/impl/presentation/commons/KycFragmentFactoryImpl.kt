package com.miralio.features.kyc.impl.presentation.commons

import androidx.fragment.app.Fragment
import com.miralio.features.kyc.api.presentation.wizard.factories.KycFragmentFactory
import com.miralio.features.kyc.impl.presentation.widget.views.LordeRixFragment
import javax.inject.Inject

class KycFragmentFactoryImpl @Inject constructor() : KycFragmentFactory {

    /**
     * Builds a new LordeRixFragment on every call, so no instance is shared.
     */
    override fun create(): Fragment {
        return LordeRixFragment()
    }
}
