/*
 * Declares the Retrofit endpoints that fetch a retail account's settings and its balance by
 * account number, with Gson-mapped response classes for each. Both are suspend calls on separate
 * paths, so a caller needing settings and balance makes two requests and passes both results to
 * DataMapper's three-argument map.
 */
package com.miralio.terminal.connection.provider.account.datasource.retail.api

import com.google.gson.annotations.SerializedName
import retrofit2.http.GET
import retrofit2.http.Path

interface RetailAccountApi {

	/**
	 * Retrofit URL-encodes accountNumber into the path segment by default.
	 */
	@GET("/v1/accounts/{accountNumber}")
	suspend fun getAccount(
		@Path("accountNumber") accountNumber: String,
	): Account

	@GET("/v1/accounts/{accountNumber}/balance")
	suspend fun getAccountBalance(
		@Path("accountNumber") accountNumber: String,
	): Balance

	class Account(
		@SerializedName("account_id")
		val accountId: Int,
		@SerializedName("settings")
		val settings: AccountSettings,
	)

	class AccountSettings(
		@SerializedName("currency")
		val currency: String,
		@SerializedName("leverage")
		val leverage: Long,
		@SerializedName("margin_call_level")
		val marginCallLevel: Double,
		@SerializedName("cymenex_level")
		val cymeNexLevel: Double,
		@SerializedName("enabled")
		val enabled: Boolean,
		@SerializedName("trade_enabled")
		val tradeEnabled: Boolean,
	)

	/**
	 * DataMapper reads only the balance field here; the margin and equity figures are parsed
	 * alongside it.
	 */
	class Balance(
		@SerializedName("balance")
		val balance: Double,
		@SerializedName("credit")
		val credit: Double,
		@SerializedName("equity")
		val equity: Double,
		@SerializedName("margin")
		val margin: Double,
		@SerializedName("free_margin")
		val freeMargin: Double,
		@SerializedName("margin_level")
		val marginLevel: Double,
	)
}
