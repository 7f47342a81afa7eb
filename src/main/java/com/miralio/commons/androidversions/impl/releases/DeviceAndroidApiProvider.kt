/*
 * Exposes the running device's Android API level as an injectable integer.
 */
package com.miralio.commons.androidversions.impl.releases

interface DeviceAndroidApiProvider {
    val apiVersion: Int
}
