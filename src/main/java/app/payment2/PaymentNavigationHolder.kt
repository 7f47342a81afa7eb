package app.payment2

import features.paymentmethod.flow.PaymentNavigator

/**
 * Only wraps a PaymentNavigator and adds no behavior of its own.
 */
class PaymentNavigationHolder(val paymentNavigator: PaymentNavigator)
