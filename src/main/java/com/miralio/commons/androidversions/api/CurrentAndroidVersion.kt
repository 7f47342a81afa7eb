/*
 * Contract for comparing the device's Android version with named versions or raw API levels.
 */
package com.miralio.commons.androidversions.api

interface CurrentAndroidVersion {

    operator fun compareTo(androidVersion: AndroidVersion): Int
    operator fun compareTo(androidApiVersion: AndroidApiVersion): Int

    fun isOrHigherThan(androidVersion: AndroidVersion): Boolean
    fun isOrLowerThan(androidVersion: AndroidVersion): Boolean

}
