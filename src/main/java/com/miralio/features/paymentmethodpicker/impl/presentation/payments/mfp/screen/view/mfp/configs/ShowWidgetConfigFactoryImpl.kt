/*
 * Builds a ShowWidgetConfig for a payment operation. It combines a fixed JSON payload with a URL
 * from PaymentUrlFactory. The payload holds relative deposit, withdrawal and history paths plus a
 * nested "afc" object with the injected fingerprint and the domain from MfpUrlProvider. The
 * welcome minimum deposit is passed to the URL only when the profile has no deposit yet.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.view.mfp.configs

import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.comons.mfp.api.configs.mfp.JsonObject
import com.miralio.comons.mfp.api.configs.mfp.ShowWidgetConfig
import com.miralio.comons.mfp.api.url.MfpUrlProvider
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.OperationPayment
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.viewmodel.factory.PaymentUrlFactory
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.viewmodel.providers.deposit.WelcomeMinDepositProvider

import javax.inject.Inject
import javax.inject.Named

class ShowWidgetConfigFactoryImpl @Inject constructor(
    @param:Named("Fingerprint") private val fingerprint: String,
    private val mfpUrlProvider: MfpUrlProvider,
    private val paymentUrlFactory: PaymentUrlFactory,
    private val welcomeMinDepositProvider: WelcomeMinDepositProvider,
    private val profileManager: ProfileManager,
) : ShowWidgetConfigFactory {

    override fun create(operationPayment: OperationPayment): ShowWidgetConfig {
        val url = mfpUrlProvider.get()
        val welcomeMinDeposit = welcomeMinDepositProvider.get()

        // The "afc" entry is a nested JsonObject, so the fingerprint and domain sit one level
        // below the three path keys.
        val jsonObject = JsonObject.Builder()
            .put("depositUrl", "/deposit")
            .put("withdrawalUrl", "/withdrawal")
            .put("historyUrl", "/history")
            .put("afc", JsonObject.Builder()
                .put("parentFingerPrint", fingerprint)
                .put("domain", url.domain)
                .build()
            )
            .build()

        return ShowWidgetConfig.createFrame(
            data = jsonObject,
            url = paymentUrlFactory.create(
                usdWelcomeMinDeposit = welcomeMinDeposit
                    ?.takeIf { !profileManager.profile.hasDeposit }
                    ?: 0,
                operationPayment = operationPayment,
            ),
        )
    }
}
