/*
 * Exposes PremierDetailsFragmentFlow to other modules through the PremierFragmentFactory
 * interface, so callers can embed the same flow the details activity hosts.
 */
package com.miralio.premier.impl.presentation.flow

import androidx.fragment.app.Fragment
import com.miralio.commons.analytics.api.Origin
import com.miralio.premier.api.PremierFragmentFactory
import com.miralio.premier.api.domain.models.PremierProgress
import javax.inject.Inject

class PremierFragmentFactoryImpl @Inject constructor() : PremierFragmentFactory {

    override fun create(
        premierProgress: PremierProgress,
        origin: Origin
    ): Fragment = PremierDetailsFragmentFlow.newInstance(premierProgress, origin)
}
