package com.miralio.evririx.impl.presentation.leverage.viewmodel

import javax.inject.Qualifier

/**
 * Qualifier for the account model dependency of the change leverage feature.
 */
@Qualifier
annotation class EvriRixAccountModel
