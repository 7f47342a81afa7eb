/*
 * Gson model whose event field defaults to "accounts", so a no-argument instance names that event.
 */
package com.miralio.terminal.connection.provider.account.datasource.retail.model

import com.google.gson.annotations.SerializedName

data class AccountChanges(
	@SerializedName("event")
	val event : String = "accounts"
)
