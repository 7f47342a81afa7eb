/*
 * Returns fixed string resource ids from the shared core R class, with no state or dependencies,
 * so injection builds it with no arguments.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.viewmodel.providers.strings

import com.miralio.commons.core.R

import javax.inject.Inject

internal class PaymentStringsProviderImpl @Inject constructor() : PaymentStringsProvider {

    override fun getGenericMessage() = R.string.error_error_generic_message

    override fun getTryLater() = R.string.error_bottom_try_later_message
}
