/*
 * Qualifier for the injected flag that permits picking leverage above 2000.
 */
package com.miralio.evririx.impl.presentation.custom.viewmodel

import javax.inject.Qualifier

@Qualifier
public annotation class CustomLeverageUnlimitedLeverageAvailable
