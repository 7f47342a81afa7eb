/*
 * Supplies the network layer's partner cookie provider by handing each get call to the conversion
 * listener and passing its possibly-null result straight through.
 */
package com.miralio.android.pa.di.module.network

import com.miralio.android.pa.analytics.ConversionListener
import com.miralio.commons.network.impl.interceptor.partner.PartnerCookiesProvider
import javax.inject.Inject

class PartnerCookiesProviderImpl @Inject constructor(
    private val conversionListener: ConversionListener
) :
    PartnerCookiesProvider {

    override fun get(): String? {
        return conversionListener.getPartnerCookies()
    }
}
