/*
 * Looks up a fixed installed package through PackageManager and builds a ComponentInfo from its
 * package name and the first activity it declares. The private extension chooses the
 * getPackageInfo overload from the runtime version reported by CurrentAndroidVersion. A package
 * that is not installed yields null and not an exception.
 */
package com.miralio.android.pa.di.feature.accounts.details.data.details

import android.content.pm.PackageManager
import android.app.Application
import androidx.annotation.RequiresApi
import com.miralio.account.details.presentation.settings.models.ComponentInfo
import com.miralio.account.details.presentation.utils.component.ComponentInfoProvider
import com.miralio.commons.androidversions.api.AndroidVersion
import com.miralio.commons.androidversions.api.CurrentAndroidVersion
import javax.inject.Inject

class ComponentInfoProviderImpl @Inject constructor(
    private val application: Application,
    private val androidVersion: CurrentAndroidVersion
) : ComponentInfoProvider {
    @RequiresApi(33)
    override fun getSocialTradingComponentInfo(): ComponentInfo? =
        try {
            // GET_ACTIVITIES is requested so that activities is filled in. Only
            // NameNotFoundException is caught, so first() on an empty array still throws
            // NoSuchElementException to the caller.
            application.packageManager.getPackageInfo()
                .let { info ->
                    ComponentInfo(
                        packageName = info.packageName,
                        className = info.activities.first().name
                    )
                }
        } catch (exception: PackageManager.NameNotFoundException) {
            // Null tells the caller that the package is not installed.
            null
        }

    // Uses the flags-object overload on Android 13+ and the int-flags overload below it
    @Suppress("Deprecation")
    private fun PackageManager.getPackageInfo() =
        if (androidVersion.isOrHigherThan(AndroidVersion.V13)) {
            // PackageInfoFlags.of takes a Long, so the int flag is widened first.
            getPackageInfo("com.miralio.investments", PackageManager.PackageInfoFlags.of(PackageManager.GET_ACTIVITIES.toLong()))
        } else {
            getPackageInfo("com.miralio.investments", PackageManager.GET_ACTIVITIES)
        }
}
