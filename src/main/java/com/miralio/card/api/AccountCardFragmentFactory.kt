/*
 * Creates account-card fragments in a big form and a small form that takes an analytics Origin.
 */
package com.miralio.card.api

import androidx.fragment.app.Fragment
import com.miralio.commons.analytics.api.Origin

interface AccountCardFragmentFactory {

    fun createBig(): Fragment

    fun createSmall(origin: Origin): Fragment
}
