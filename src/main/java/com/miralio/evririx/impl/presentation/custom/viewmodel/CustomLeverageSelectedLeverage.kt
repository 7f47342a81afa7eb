/*
 * Qualifier for the initially selected Leverage injected into the view model.
 */
package com.miralio.evririx.impl.presentation.custom.viewmodel

import javax.inject.Qualifier

@Qualifier
public annotation class CustomLeverageSelectedLeverage
