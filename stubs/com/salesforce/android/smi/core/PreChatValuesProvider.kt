// Stand-in for the Salesforce In-App Messaging SDK's pre-chat callback: fills in the values of the form's fields.
package com.salesforce.android.smi.core

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField

fun interface PreChatValuesProvider {
    suspend fun setValues(input: List<PreChatField>): List<PreChatField>
}
