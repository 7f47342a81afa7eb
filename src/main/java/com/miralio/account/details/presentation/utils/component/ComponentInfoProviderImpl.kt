/*
 * Looks up the social trading app's package through the PackageManager and turns its first
 * declared activity into a ComponentInfo. The router later uses that ComponentInfo to send a view
 * intent straight to that app. The package name comes from SocialTradingAppPackageProvider. The
 * result is null when that package is not installed.
 */
package com.miralio.account.details.presentation.utils.component

import android.app.Application
import android.content.pm.PackageManager

import androidx.annotation.RequiresApi

import com.miralio.account.details.presentation.settings.models.ComponentInfo
import com.miralio.commons.androidversions.api.AndroidVersion
import com.miralio.commons.androidversions.api.CurrentAndroidVersion
import com.miralio.features.socialtrading.api.SocialTradingAppPackageProvider

import javax.inject.Inject

class ComponentInfoProviderImpl @Inject constructor(
    private val application: Application,
    private val androidVersion: CurrentAndroidVersion,
    private val socialTradingPackageProvider: SocialTradingAppPackageProvider
) : ComponentInfoProvider {

    @RequiresApi(33)
    override fun getSocialTradingComponentInfo(): ComponentInfo? {
        return try {
            val p =
                with(application.packageManager) {
                    // Android 13 and newer take flags wrapped in PackageInfoFlags as a long, while
                    // older versions take the plain int flags, so the same GET_ACTIVITIES request
                    // goes through two overloads.
                    if (androidVersion.isOrHigherThan(AndroidVersion.V13)) {
                        getPackageInfo(
                            /* packageName = */ socialTradingPackageProvider.get(),
                            /* flags = */ PackageManager.PackageInfoFlags.of(PackageManager.GET_ACTIVITIES.toLong())
                        )
                    } else {
                        getPackageInfo(
                            /* packageName = */ socialTradingPackageProvider.get(),
                            /* flags = */ PackageManager.GET_ACTIVITIES
                        )
                    }
                }

            // Uses whichever activity the PackageManager lists first, so the chosen entry depends
            // on the app's manifest order.
            ComponentInfo(p.packageName, p.activities!!.first().name)
        } catch (e: PackageManager.NameNotFoundException) {
            // Only a missing package is turned into null; any other exception from the lookup
            // propagates to the caller.
            null
        }
    }
}
