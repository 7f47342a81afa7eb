/*
 * Sets up the AppsFlyer SDK at startup. It initializes the shared instance with the build's key
 * and the conversion listener, optionally marks an out-of-store source taken from app config, and
 * attaches a generated customer id. Tracking starts only after all of that is done.
 */
package com.miralio.android.pa.utils.initializers.library.appsflier

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.miralio.android.pa.analytics.ConversionListener
import com.miralio.android.pa.utils.initializers.library.LibraryInitializer
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.commons.config.buildconfig.BuildConfig
import javax.inject.Inject

class AppsFlayerInitializer @Inject constructor(
    private val context: Context,
    private val config: AppConfig,
    private val conversionListener: ConversionListener,
    private val customerIdGenerator: CustomerIdGenerator,
    private val buildConfig: BuildConfig,
) : LibraryInitializer {
    override fun initialize() {
        val appsflyer = AppsFlyerLib.getInstance().init(
            buildConfig.appsflyerKey,
            conversionListener,
            context
        )
        // When the config has no store, setOutOfStore is not called at all.
        config.appsflyerStore?.let {
            appsflyer.setOutOfStore(it)
        }

        appsflyer.setCustomerUserId(customerIdGenerator.generate())
        AppsFlyerLib.getInstance().start(context)
    }
}
