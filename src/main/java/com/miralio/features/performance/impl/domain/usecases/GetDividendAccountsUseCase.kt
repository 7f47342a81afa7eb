/*
 * Declares a subtype of GetAccountsUseCase that adds no members, so it is a separate type with the
 * same invoke.
 */
package com.miralio.features.performance.impl.domain.usecases

internal interface GetDividendAccountsUseCase :
    GetAccountsUseCase
