/*
 * Payload whose event field is "accounts" unless another value is given.
 */
package app.account.data

import com.google.gson.annotations.SerializedName

data class AccountChanges(@SerializedName("event") val event: String = "accounts")
