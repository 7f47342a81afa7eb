/*
 * Maps the public card factory contract onto concrete fragments: the big card takes no arguments,
 * while the small trade account card gets the analytics origin through newInstance.
 */
package com.miralio.card.impl.presentation.utils

import androidx.fragment.app.Fragment
import com.miralio.card.api.AccountCardFragmentFactory
import com.miralio.card.impl.presentation.big.AccountCardFragment
import com.miralio.card.impl.presentation.small.TradeAccountFragment
import com.miralio.commons.analytics.api.Origin
import javax.inject.Inject

class AccountCardFragmentFactoryImpl @Inject constructor() : AccountCardFragmentFactory {
    override fun createBig(): Fragment = AccountCardFragment()

    override fun createSmall(origin: Origin): Fragment = TradeAccountFragment.newInstance(origin)
}
