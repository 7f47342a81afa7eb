/*
 * Gson model of combined account data whose balance and settings DataMapper merges into an
 * Account. Its Balance holds only balance and credit, unlike RetailAccountApi.Balance.
 */
package com.miralio.terminal.connection.provider.account.datasource.retail.model

import com.google.gson.annotations.SerializedName

data class AccountUpdateData(
	@SerializedName("account_id")
	val accountId: Int,
	@SerializedName("balance")
	val balance: Balance,
	@SerializedName("settings")
	val settings: Settings,
) {

	data class Balance(
		@SerializedName("balance")
		val balance: Double,
		@SerializedName("credit")
		val credit: Double,
	)

	/**
	 * Uses the same JSON keys as RetailAccountApi.AccountSettings, though the property there is
	 * spelled cymeNexLevel.
	 */
	data class Settings(
		@SerializedName("currency")
		val currency: String,
		@SerializedName("enabled")
		val enabled: Boolean,
		@SerializedName("leverage")
		val leverage: Long,
		@SerializedName("margin_call_level")
		val marginCallLevel: Double,
		@SerializedName("cymenex_level")
		val cymenexLevel: Double,
		@SerializedName("trade_enabled")
		val tradeEnabled: Boolean,
	)
}
