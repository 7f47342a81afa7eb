/*
 * Sets FLAG_SECURE on an activity's window when a user is logged in and screen hiding is enabled
 * in settings, and recreates the activity on start if that decision has changed since.
 */
package com.miralio.android.pa.utils

import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.miralio.android.pa.TraderApp
import com.miralio.main.api.data.storage.SettingsStorage

class WindowSecurePlugin(
    private val activity: AppCompatActivity,
    private val settingsStorage: SettingsStorage
) : DefaultLifecycleObserver {

    /**
     * Captured once at construction, so it reflects the state when this activity instance was
     * created.
     */
    val hideContent: Boolean = shouldHideContent()

    init {
        activity.lifecycle.addObserver(this)
    }

    fun shouldHideContent(): Boolean =
        TraderApp.applicationComponent.loginManager().hasUser() &&
                settingsStorage.isHideScreenContentEnabled

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        if (hideContent) {
            activity.window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Recreation builds a new plugin that re-reads the state, so changing the setting
        // elsewhere and returning applies it.
        if (hideContent != shouldHideContent()) {
            activity.recreate()
        }
    }
}
