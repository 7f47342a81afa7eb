/*
 * Builds the built-in fallback StartupConfigLists from fixed URL literals, with no inputs and no
 * state, so every call gives an equal set of lists. Most lists hold one entry, while ppIframeUrls,
 * partnerLoginUrls and traderPaUrls hold two. Brace placeholders such as {lng}, {current_status}
 * or {login} stay as literal text here and are not filled in by this code.
 * StartupConfigFactoryImpl reads only the first entry of each list, so second entries do not
 * change its result unless the list order changes first.
 */
package com.miralio.commons.startupconfig.impl.repositories.factories

import com.miralio.commons.startupconfig.impl.models.StartupConfigLists

import javax.inject.Inject

internal class DefaultStartupConfigListsFactoryImpl @Inject constructor() : DefaultStartupConfigListsFactory {
    /**
     * Every list returned here is non-null and non-empty, so it can serve as the fallback for any
     * field missing from a response.
     */
    override fun create() = StartupConfigLists(
        miralioUrls = listOf("https://www.broker.example"),
        swapFreeUrls = listOf("https://help.broker.example/hc/en-us/articles/4402341895570"),
        accountTerminationUrls = listOf("https://help.broker.example/hc/en-us/articles/4405523320594"),
        helpCenterUrls = listOf("https://help.broker.example/hc/"),
        premierUrls = listOf("https://premier.broker.example/{lng}/{current_status}/"),
        resetPasswordUrls = listOf("https://md.mobile-backend.example/accounts/reset-password-card"),
        kycIframeUrls = listOf("https://md.mobile-backend.example/kyc/"),
        lordeRixUrls = listOf("https://md.mobile-backend.example/mfp/kyc-status-widget/frame/"),
        securityTypeUrls = listOf("https://md.mobile-backend.example/myaccount/"),
        missUrls = listOf("wss://md.mobile-backend.example/mobile/ws/"),
        ppIframeUrls = listOf("https://pp.payments-one.example", "https://pp.payments-two.example"),
        partnerSiteUrls = listOf("https://www.affiliates.example/?source=broker"),
        partnerLoginUrls = listOf(
            "https://my.affiliates.example/?lang={lng}&action=login",
            "https://my.affiliate-mirror.example/?lang={lng}&action=login",
        ),
        metatraderWebUrls = listOf(
            "https://metatraderweb.app/trade/?m=1{symbols}&version=5&servers={servers}&trade_server={trade_server}&demo_server={demo_server}&demo_type=forex,forex-usd&demo_leverage=1,33,100,300,500&save_password=on&login={login}&lang={lang}"
        ),
        stUrls = listOf("https://social-trading.broker.example"),
        traderPaUrls = listOf("https://my.broker.example", "https://my.broker-mirror.example"),
        mfpUrls = listOf("https://md.mobile-backend.example/mfp/host/"),
    )
}
