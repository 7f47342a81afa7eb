/*
 * Supplies the opportunity screen, returning a new OpportunityFragment on each call; it is
 * injectable with no dependencies.
 */
package com.miralio.movers.presentation

import androidx.fragment.app.Fragment
import com.miralio.features.movers.api.MoversFragmentFactory
import javax.inject.Inject

class MoversFragmentFactoryImpl @Inject constructor() : MoversFragmentFactory {

    override fun createOpportunityFragment(): Fragment = OpportunityFragment()
}
