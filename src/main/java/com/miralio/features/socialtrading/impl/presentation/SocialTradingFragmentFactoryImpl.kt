/*
 * Creates a fresh SocialTradingFragment on each call; the empty @Inject constructor lets the
 * application-level module bind it without dependencies.
 */
package com.miralio.features.socialtrading.impl.presentation

import androidx.fragment.app.Fragment
import com.miralio.features.socialtrading.api.SocialTradingFragmentFactory
import com.miralio.features.socialtrading.impl.presentation.profile.views.SocialTradingFragment
import javax.inject.Inject

class SocialTradingFragmentFactoryImpl @Inject constructor(
) : SocialTradingFragmentFactory {
    override fun create(): Fragment = SocialTradingFragment()
}
