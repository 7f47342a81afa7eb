/*
 * Qualifier annotation that selects which injected binding of a type to use.
 */
package com.miralio.account.details.presentation.funds.viewmodel

import javax.inject.Qualifier

@Qualifier
annotation class FundsAccountModel
