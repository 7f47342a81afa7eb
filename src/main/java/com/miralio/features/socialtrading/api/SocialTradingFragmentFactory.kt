/*
 * Contract for producing the fragment that hosts social trading content.
 */
package com.miralio.features.socialtrading.api

import androidx.fragment.app.Fragment

interface SocialTradingFragmentFactory {
    fun create(): Fragment
}
