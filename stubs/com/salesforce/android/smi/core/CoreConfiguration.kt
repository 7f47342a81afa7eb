// Stand-in for the Salesforce In-App Messaging SDK's settings: the service address, organisation and deployment the app names.
package com.salesforce.android.smi.core

data class CoreConfiguration(
    val serviceApi: String,
    val organizationId: String,
    val developerName: String,
)
