package com.miralio.performance.domain.usecases

/**
 * Use case for getting a list of accounts suitable for dividends.
 */
interface GetDividendAccountsUseCase : GetAccountsUseCase
