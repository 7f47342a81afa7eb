/*
 * Holds the router, payment details, account use case and scheduler factory as constructor
 * properties, with no other members.
 */
package ui.insets2

import account3.PaymentUseCase
import base.ClassContainer
import com.miralio.android.pa.domain.interactor.payment.PaymentType
import com.miralio.navigation.api.Router
import app.wrapper.ScopeFactory

class PaymentPresenter(
  val router: Router,
  val paymentType: PaymentType,
  val accountNumber: String,
  val amount: Double,
  val getAccount: PaymentUseCase,
  val schedulersProvider: ScopeFactory
) : ClassContainer()
