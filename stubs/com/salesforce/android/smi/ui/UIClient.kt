// Stand-in for the Salesforce In-App Messaging SDK's conversation screen (no messaging server here): opening it shows no screen.
package com.salesforce.android.smi.ui

import android.content.Context

interface UIClient {

    fun openConversationActivity(context: Context)

    object Factory {
        fun create(configuration: UIConfiguration): UIClient = LocalUIClient()
    }
}

private class LocalUIClient : UIClient {

    override fun openConversationActivity(context: Context) {
    }
}
