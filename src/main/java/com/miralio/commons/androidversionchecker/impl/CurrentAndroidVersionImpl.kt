/*
 * Answers version comparisons by reading the device API level from DeviceAndroidApiProvider on
 * every call and comparing it with the api number of the given version.
 */
package com.miralio.commons.androidversionchecker.impl

import com.miralio.commons.androidversions.api.AndroidApiVersion
import com.miralio.commons.androidversions.api.AndroidVersion
import com.miralio.commons.androidversionchecker.api.CurrentAndroidVersion
import com.miralio.commons.androidversions.impl.releases.DeviceAndroidApiProvider
import javax.inject.Inject

/** Implementation of [CurrentAndroidVersion]. */
class CurrentAndroidVersionImpl @Inject constructor(
    private val deviceAndroidApiProvider: DeviceAndroidApiProvider
) : CurrentAndroidVersion {

    /**
     * A getter, not a stored value, so each comparison asks the provider afresh.
     */
    private val apiVersion: Int get() = deviceAndroidApiProvider.apiVersion

    override fun compareTo(androidVersion: AndroidVersion): Int = apiVersion.compareTo(androidVersion.api)

    /**
     * Inclusive: with device API 30, a version whose api is 30 gives true here and in
     * isOrLowerThan.
     */
    override fun isOrHigherThan(androidVersion: AndroidVersion): Boolean = apiVersion >= androidVersion.api

    override fun isOrLowerThan(androidVersion: AndroidVersion): Boolean = apiVersion <= androidVersion.api

    override fun compareTo(androidApiVersion: AndroidApiVersion): Int = apiVersion.compareTo(androidApiVersion.api)
}
