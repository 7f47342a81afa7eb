/*
 * Contract for handling incoming Intents and entry events; onEntryEvent needs the host activity
 * and its result launcher.
 */
package com.miralio.features.entry.impl.presentation.providers

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity

interface EntryIntentHandler {
    fun handle(intent: Intent)

    fun createRealAccount()

    fun tradeDefaultTab()

    fun onEntryEvent(activity: FragmentActivity, launcher: ActivityResultLauncher<Intent>)
}
