/*
 * Asks for notification permission on Android 13 and later, and suspends until the user answers.
 * On older versions it only reports whether notifications are enabled.
 */
package com.miralio.android.pa.utils

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import com.miralio.commons.androidversions.api.AndroidVersion
import com.miralio.commons.androidversions.api.CurrentAndroidVersion
import kotlinx.coroutines.CompletableDeferred

class NotificationPermissionFlow(
    private val activity: AppCompatActivity,
    private val currentAndroidVersion: CurrentAndroidVersion,
) {

    private var pendingResult: CompletableDeferred<Boolean>? = null

    /**
     * This is registered at construction, so the flow must be created before the activity is
     * started, or registration throws.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        activity.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { granted ->
            pendingResult?.complete(granted)
        }

    suspend fun start(): Boolean {
        if (currentAndroidVersion >= AndroidVersion.V13) {
            val deferred = CompletableDeferred<Boolean>()
            // The callback completes only the latest deferred, so a start call superseded by
            // another stays suspended.
            pendingResult = deferred

            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)

            return deferred.await()
        }

        return NotificationManagerCompat.from(activity).areNotificationsEnabled()
    }
}
