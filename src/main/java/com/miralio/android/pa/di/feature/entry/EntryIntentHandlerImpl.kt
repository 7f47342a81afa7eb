package com.miralio.android.pa.di.feature.entry

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.miralio.android.pa.intent.CreateRealAccount
import com.miralio.android.pa.intent.DefaultTab
import com.miralio.android.pa.intent.IntentHandler
import com.miralio.android.pa.intent.PendingEvent
import com.miralio.features.entry.impl.presentation.providers.EntryIntentHandler
import javax.inject.Inject

class EntryIntentHandlerImpl @Inject constructor(
    private val intentHandler: IntentHandler
) : EntryIntentHandler {

    override fun handle(intent: Intent) {
        intentHandler.handle(intent)
    }

    override fun createRealAccount() {
        intentHandler.handle(CreateRealAccount.intent)
    }

    override fun tradeDefaultTab() {
        intentHandler.handle(DefaultTab(DefaultTab.Tab.Trade).intent)
    }

    override fun onEntryEvent(activity: FragmentActivity, launcher: ActivityResultLauncher<Intent>) {
        intentHandler.onEvent(PendingEvent.Entry(activity, launcher))
    }
}
