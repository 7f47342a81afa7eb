/*
 * Returns the full feature title as an Android string resource id rather than resolved text.
 */
package com.miralio.feature.vps.impl.presentation

import com.miralio.features.vps.api.VpsStringsProvider
import com.miralio.features.vps.impl.R
import javax.inject.Inject

class VpsStringsProviderImpl @Inject constructor() : VpsStringsProvider {
    override fun getTitle(): Int = R.string.feature_vps_full_title
}
