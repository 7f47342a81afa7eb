// Stand-in for the Salesforce In-App Messaging SDK's conversation screen (no messaging server here): opening keeps the conversation asked for and shows no screen.
package com.salesforce.android.smi.ui

import android.content.Context

interface UIClient {

    val configuration: UIConfiguration

    fun openConversationActivity(context: Context)

    object Factory {
        fun create(configuration: UIConfiguration): UIClient = LocalUIClient(configuration)
    }

    companion object {
        @Volatile
        var openedConversation: UIConfiguration? = null
            internal set
    }
}

private class LocalUIClient(override val configuration: UIConfiguration) : UIClient {

    override fun openConversationActivity(context: Context) {
        UIClient.openedConversation = configuration
    }
}
