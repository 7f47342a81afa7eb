/*
 * Dagger qualifier that marks the AccountModel injected into the account-details view model.
 */
package com.miralio.account.details.presentation.main.viewmodel

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class AccountDetailsAccountModel
