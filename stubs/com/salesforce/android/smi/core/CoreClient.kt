// Stand-in for the Salesforce In-App Messaging SDK's client (no registry serves it; there is no messaging server here): setting the device token and clearing the storage succeed, and nothing is kept or sent.
package com.salesforce.android.smi.core

import android.content.Context
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.ui.UIConfiguration
import java.util.logging.Level

interface CoreClient {

    fun registerHiddenPreChatValuesProvider(provider: PreChatValuesProvider)

    object Factory {
        fun create(context: Context, configuration: UIConfiguration): CoreClient = LocalCoreClient()
    }

    companion object {
        fun setLogLevel(level: Level) {
        }

        suspend fun provideDeviceToken(context: Context, token: String): Result<Unit> = Result.Success(Unit)

        suspend fun destroyStorage(context: Context): Result<Unit> = Result.Success(Unit)
    }
}

private class LocalCoreClient : CoreClient {

    override fun registerHiddenPreChatValuesProvider(provider: PreChatValuesProvider) {
    }
}
