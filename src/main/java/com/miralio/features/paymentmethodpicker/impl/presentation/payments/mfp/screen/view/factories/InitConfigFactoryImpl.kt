/*
 * Builds the InitConfig as a nested JsonObject. It holds the start URL from PaymentUrlFactory,
 * fixed deposit, withdrawal and history routes, and an afc object with the injected fingerprint
 * and the MFP domain. The welcome minimum deposit is passed on only for profiles that have no
 * deposit yet.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.view.factories

import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.comons.mfp.api.models.InitConfig
import com.miralio.comons.mfp.api.models.JsonObject
import com.miralio.comons.mfp.api.models.WidgetConfig
import com.miralio.comons.mfp.api.url.MfpUrlProvider
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.OperationPayment
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.viewmodel.factory.PaymentUrlFactory
import javax.inject.Inject
import javax.inject.Named

internal class InitConfigFactoryImpl @Inject constructor(

    @Named("Fingerprint")
    private val fingerprint: String,

    private val mfpUrlProvider: MfpUrlProvider,

    private val paymentUrlFactory: PaymentUrlFactory,

    private val profileManager: ProfileManager,

    private val appConfig: AppConfig

) : InitConfigFactory {

    override fun create(operationPayment: OperationPayment): InitConfig {
        // Its domain goes into afc; PaymentUrlFactoryImpl reads the same provider again for the
        // origin parameter.
        val url = mfpUrlProvider.get()
        // For example, if welcomeMinDeposit is 50 and hasDeposit is false, the result is 50; if
        // hasDeposit is true, the result is 0, and PaymentUrlFactoryImpl then leaves out
        // min_deposit_usd.
        val minDeposit = appConfig.welcomeMinDeposit
            .takeIf { !profileManager.getProfile().hasDeposit }
            ?: 0
        return InitConfig(
            WidgetConfig(
                JsonObject.Builder()
                    .put("url", paymentUrlFactory.create(minDeposit, operationPayment))
                    .put("depositUrl", "/deposit")
                    .put("withdrawalUrl", "/withdrawal")
                    .put("historyUrl", "/history")
                    .put(
                        "afc",
                        JsonObject.Builder()
                            .put("parentFingerPrint", fingerprint)
                            .put("domain", url.domain)
                            .build()
                    )
                    .build()
            )
        )
    }
}
