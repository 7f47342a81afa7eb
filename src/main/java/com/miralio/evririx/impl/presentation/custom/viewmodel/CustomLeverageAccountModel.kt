/*
 * Qualifier for the AccountModel injected into the custom leverage view model.
 */
package com.miralio.evririx.impl.presentation.custom.viewmodel

import javax.inject.Qualifier

@Qualifier
public annotation class CustomLeverageAccountModel
