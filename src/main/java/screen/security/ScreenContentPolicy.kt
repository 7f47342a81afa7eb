package screen.security

import app.build.AppBuildInfo
import com.miralio.commons.androidversions.api.CurrentAndroidVersion
import com.miralio.commons.androidversions.api.AndroidVersion
import app.storage.holder.KeyValueStorageHolder
import com.miralio.commons.appvariants.api.ZaltaRo

internal class ScreenContentPolicy(
    private val storage: KeyValueStorageHolder,
    private val zaltaRo: ZaltaRo,
    private val currentAndroidVersion: CurrentAndroidVersion
) {

    fun resolveMode(): ScreenContentMode {
        // This is the default when nothing is stored: hide content only below Android 13 and only
        // on non-store builds. The cast throws if zaltaRo is not AppBuildInfo.
        val isHide: Boolean = !currentAndroidVersion.isOrHigherThan(AndroidVersion.V13) &&
            !(zaltaRo as AppBuildInfo).isStoreBuild

        return when {
            // A stored flag overrides the default. When it is false, Android 13 and above still
            // gets RECENT_TASKS.
            this.storage.storage.getBoolean("HIDE_SCREEN_CONTENT", isHide) -> ScreenContentMode.ENABLED
            currentAndroidVersion.isOrHigherThan(AndroidVersion.V13) -> ScreenContentMode.RECENT_TASKS
            else -> ScreenContentMode.DISABLED
        }
    }
}
