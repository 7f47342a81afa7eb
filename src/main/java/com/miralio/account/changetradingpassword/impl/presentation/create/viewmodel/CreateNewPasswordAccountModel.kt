/*
 * Marks which AccountModel is injected into the new-password screen.
 */
package com.miralio.account.changetradingpassword.impl.presentation.create.viewmodel

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class CreateNewPasswordAccountModel
