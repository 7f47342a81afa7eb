/*
 * Builds the domain Account by joining the locally held AccountModel with server-side account
 * data. Number and demo flag always come from AccountModel, while balance, margin call level,
 * currency and leverage come from the server objects. Credit, enabled flags and account_id are not
 * carried over.
 */
package com.miralio.terminal.connection.provider.account.datasource.retail.datamapper

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.terminal.connection.model.Account
import com.miralio.terminal.connection.provider.account.datasource.retail.api.RetailAccountApi
import com.miralio.terminal.connection.provider.account.datasource.retail.model.AccountUpdateData

object DataMapper {

	/**
	 * Takes balance and settings from one combined AccountUpdateData object.
	 */
	fun map(
		account: AccountModel,
		dataAccount: AccountUpdateData,
	): Account = Account(
		number = account.number,
		isDemo = account.isDemo(),
		balance = dataAccount.balance.balance,
		marginCallLevel = dataAccount.settings.marginCallLevel,
		currency = dataAccount.settings.currency,
		leverage = dataAccount.settings.leverage
	)

	/**
	 * Gives the same result as the first map, but settings and balance arrive as two separate API
	 * responses.
	 */
	fun map(
		account: AccountModel,
		dataAccount: RetailAccountApi.Account,
		balance: RetailAccountApi.Balance,
	): Account = Account(
		number = account.number,
		isDemo = account.isDemo(),
		balance = balance.balance,
		marginCallLevel = dataAccount.settings.marginCallLevel,
		currency = dataAccount.settings.currency,
		leverage = dataAccount.settings.leverage
	)
}
