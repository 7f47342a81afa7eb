/*
 * Asks whether the app may post notifications and suspends until the answer is known. Below
 * Android 13 it only reads the current notification setting; from 13 on it launches the runtime
 * permission request and waits on a deferred that the result callback completes.
 */
package com.miralio.features.entry.impl.presentation

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import com.miralio.commons.androidversions.api.AndroidVersion
import com.miralio.commons.androidversions.api.CurrentAndroidVersion
import kotlinx.coroutines.CompletableDeferred

internal class NotificationPermissionFlow(
    private val activity: AppCompatActivity,
    private val currentAndroidVersion: CurrentAndroidVersion,
) {
    /**
     * This registration runs in the constructor, so the flow must be created before the activity
     * reaches STARTED.
     */
    private val permissionLauncher: ActivityResultLauncher<String> = activity.registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { result ->
        pendingResult?.complete(result)
    }

    private var pendingResult: CompletableDeferred<Boolean>? = null

    suspend fun start(): Boolean {
        return if (currentAndroidVersion < AndroidVersion.V13) {
            NotificationManagerCompat.from(activity).areNotificationsEnabled()
        } else {
            val deferred = CompletableDeferred<Boolean>()
            // Each call replaces the pending deferred, and the callback completes whichever one is
            // current when the result arrives.
            pendingResult = deferred

            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)

            deferred.await()
        }
    }
}
