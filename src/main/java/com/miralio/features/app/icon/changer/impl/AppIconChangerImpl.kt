/*
 * Changes the launcher icon by toggling which of two entry activity components PackageManager
 * treats as enabled. setDefaultIcon and setPremierIcon each wrap one activity class name as an
 * OldAppIcon to disable and the other as a NewAppIcon to enable. They then pass both to
 * replaceIcon, which applies the two changes in that order.
 */
package com.miralio.features.app.icon.changer.impl

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager

import com.miralio.features.app.icon.changer.api.AppIconChanger

import javax.inject.Inject

class AppIconChangerImpl @Inject constructor(
    private val context: Context,
) : AppIconChanger {

    companion object {
        /**
         * Fully qualified activity class names; ComponentName pairs each with the package of the
         * injected context.
         */
        private const val DEFAULT_ENTRY_ACTIVITY = "com.miralio.features.entry.impl.presentation.EntryActivity"
        private const val PREMIER_ENTRY_ACTIVITY = "com.miralio.features.entry.impl.presentation.PremierEntryActivity"
    }

    /**
     * Disabling runs before enabling, so between the two calls neither entry component is enabled.
     */
    fun replaceIcon(oldIcon: OldAppIcon, newIcon: NewAppIcon) {
        oldIcon.disable()
        newIcon.enable()
    }

    interface AppIcon {
        val packageName: String
    }

    class NewAppIcon(
        override val packageName: String,
        val context: Context,
    ) : AppIcon {
        /**
         * DONT_KILL_APP tells PackageManager to apply the state change without stopping the
         * running app process.
         */
        fun enable() {
            val packageManager = context.packageManager
            val componentName = ComponentName(context, packageName)

            packageManager.setComponentEnabledSetting(
                componentName,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP,
            )
        }
    }

    class OldAppIcon(
        override val packageName: String,
        private val context: Context,
    ) : AppIcon {
        /**
         * Same call as enable but with COMPONENT_ENABLED_STATE_DISABLED, which hides this entry
         * point from the launcher.
         */
        fun disable() {
            val packageManager = context.packageManager
            val componentName = ComponentName(context, packageName)

            packageManager.setComponentEnabledSetting(
                componentName,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP,
            )
        }
    }

    override fun setDefaultIcon() {
        replaceIcon(
            OldAppIcon(PREMIER_ENTRY_ACTIVITY, context),
            NewAppIcon(DEFAULT_ENTRY_ACTIVITY, context),
        )
    }

    override fun setPremierIcon() {
        replaceIcon(
            OldAppIcon(DEFAULT_ENTRY_ACTIVITY, context),
            NewAppIcon(PREMIER_ENTRY_ACTIVITY, context),
        )
    }

}
