/*
 * Supplies the string and drawable resource ids that the APK update story is built from; the
 * annotations mark which kind of id each getter returns.
 */
package com.miralio.stories.data.repository.extend

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

interface ExtendStoryResourcesProvider {

    @get:StringRes
    val apkStoryTitle: Int

    @get:DrawableRes
    val bgUpdateApk: Int

    @get:DrawableRes
    val bgUpdatePakDetails: Int

    @get:StringRes
    val updateApkStoryText: Int

    @get:StringRes
    val updateApkStoryButtonText: Int
}
