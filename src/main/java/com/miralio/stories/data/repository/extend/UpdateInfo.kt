/*
 * Reports APK update support, newer-version availability and the APK URL.
 */
package com.miralio.stories.data.repository.extend

interface UpdateInfo {
    val isApkUpdateSupported: Boolean
    suspend fun hasNewVersion(): Boolean
    val apkUrl: String
}
