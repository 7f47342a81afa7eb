/*
 * Starts the AppsFlyer SDK by initializing it with a dev key and the injected conversion listener,
 * then applying an optional out-of-store value from AppConfig and a customer user ID from the
 * generator, and finally calling start.
 */
package com.miralio.android.pa.utils.initializers.library

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.miralio.android.pa.AppConfig
import com.miralio.android.pa.analytics.ConversionListener
import com.miralio.android.pa.appsflyer.CustomerIdGenerator
import javax.inject.Inject

class AppsFlayerInitializer @Inject constructor(
    private val context: Context,
    private val config: AppConfig,
    private val conversionListener: ConversionListener,
    private val customerIdGenerator: CustomerIdGenerator,
) : LibraryInitializer {

    override fun initialize() {
        val afLib = AppsFlyerLib.getInstance().init(
            APPSFLYER_KEY,
            conversionListener,
            context
        )

        // The out-of-store call is skipped when config.appsflyerStore is null.
        config.appsflyerStore?.let { store ->
            afLib.setOutOfStore(store)
        }

        // The customer user ID is applied between init and start.
        afLib.setCustomerUserId(customerIdGenerator.generate())

        AppsFlyerLib.getInstance().start(context)
    }

    companion object {
        private const val APPSFLYER_KEY = "YOUR_APPSFLYER_DEV_KEY"
    }
}
