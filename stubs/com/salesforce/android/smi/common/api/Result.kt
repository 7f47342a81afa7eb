// Stand-in for the Salesforce In-App Messaging SDK's call result (no registry serves the SDK): a value or an error.
package com.salesforce.android.smi.common.api

sealed class Result<out T> {

    data class Success<out T>(val data: T) : Result<T>()

    data class Error(val exception: Exception) : Result<Nothing>()
}
