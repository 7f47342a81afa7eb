// Stand-in for the Salesforce In-App Messaging SDK's client (no registry serves it; there is no messaging server here): it keeps the device token and the pre-chat providers it is handed, and clearing the storage drops them. Nothing is sent.
package com.salesforce.android.smi.core

import android.content.Context
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.ui.UIConfiguration
import java.util.concurrent.CopyOnWriteArrayList
import java.util.logging.Level

interface CoreClient {

    val configuration: UIConfiguration

    fun registerHiddenPreChatValuesProvider(provider: PreChatValuesProvider)

    object Factory {
        fun create(context: Context, configuration: UIConfiguration): CoreClient = LocalCoreClient(configuration)
    }

    companion object {
        @Volatile
        var logLevel: Level = Level.OFF
            private set

        @Volatile
        var deviceToken: String? = null
            private set

        internal val preChatValuesProviders = CopyOnWriteArrayList<PreChatValuesProvider>()

        fun setLogLevel(level: Level) {
            logLevel = level
        }

        suspend fun provideDeviceToken(context: Context, token: String): Result<Unit> {
            deviceToken = token
            return Result.Success(Unit)
        }

        suspend fun destroyStorage(context: Context): Result<Unit> {
            deviceToken = null
            preChatValuesProviders.clear()
            return Result.Success(Unit)
        }
    }
}

private class LocalCoreClient(override val configuration: UIConfiguration) : CoreClient {

    override fun registerHiddenPreChatValuesProvider(provider: PreChatValuesProvider) {
        CoreClient.preChatValuesProviders += provider
    }
}
