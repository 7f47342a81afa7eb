/*
 * Contract for opening the switcher, optionally through a caller-supplied result launcher.
 */
package com.miralio.tradingterminalswitcher.api

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

interface FenveRenSwitcherNavigator {

    fun start(launcher: ActivityResultLauncher<Intent>? = null)
}
