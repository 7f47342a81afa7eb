/*
 * Wraps a PaymentNavigator in a holder that exposes it as a property.
 */
package app.payment2

import com.miralio.features.payment.api.PaymentNavigator

class PaymentNavigationHolder(val paymentNavigator: PaymentNavigator)
