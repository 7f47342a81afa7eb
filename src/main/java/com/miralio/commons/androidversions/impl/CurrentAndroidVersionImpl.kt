/*
 * Answers version checks by comparing the API level from DeviceAndroidApiProvider with the api of
 * the version passed in. compareTo keeps the usual sign rule, so the result is negative when the
 * device is older, zero when equal and positive when newer.
 */
package com.miralio.commons.androidversions.impl

import com.miralio.commons.androidversions.api.AndroidApiVersion
import com.miralio.commons.androidversions.api.AndroidVersion
import com.miralio.commons.androidversions.api.CurrentAndroidVersion
import com.miralio.commons.androidversions.impl.releases.DeviceAndroidApiProvider
import javax.inject.Inject

internal class CurrentAndroidVersionImpl @Inject constructor(
    private val deviceAndroidApiProvider: DeviceAndroidApiProvider
) : CurrentAndroidVersion {

    /**
     * Declared with a getter, so every check asks the provider again.
     */
    private val currentApiVersion get() = deviceAndroidApiProvider.apiVersion

    /**
     * Example: a device at api 30 checked against a version with api 33 gives a negative result.
     */
    override fun compareTo(androidVersion: AndroidVersion): Int = currentApiVersion.compareTo(androidVersion.api)

    /**
     * Both bounds are inclusive, so equal API levels make this and isOrLowerThan both true.
     */
    override fun isOrHigherThan(androidVersion: AndroidVersion): Boolean =
        currentApiVersion >= androidVersion.api

    override fun isOrLowerThan(androidVersion: AndroidVersion): Boolean =
        currentApiVersion <= androidVersion.api

    override fun compareTo(androidApiVersion: AndroidApiVersion): Int = currentApiVersion.compareTo(androidApiVersion.api)
}
