/*
 * Compares the running Android version against a given AndroidVersion or API version.
 */
package com.miralio.commons.androidversionchecker.api

import com.miralio.commons.androidversions.api.AndroidApiVersion
import com.miralio.commons.androidversions.api.AndroidVersion

interface CurrentAndroidVersion {

    /**
     * Negative, zero or positive as the current version is lower than, equal to or higher than the
     * argument.
     */
    fun compareTo(androidVersion: AndroidVersion): Int

    fun compareTo(androidApiVersion: AndroidApiVersion): Int

    fun isOrHigherThan(androidVersion: AndroidVersion): Boolean

    fun isOrLowerThan(androidVersion: AndroidVersion): Boolean
}
