/*
 * Has two roles, chosen by which constructor runs. With a ProfileAwareAccountRepository it
 * observes one account by number. With a PaymentRepository it updates a balance. buildObservable
 * switches on the stored mode and casts both the repository and the params to match.
 */
package account3

import account.params.AccountNumberParams
import account.repository2.ProfileAwareAccountRepository
import app.measurement.RouterProvider
import app.params2.AccountAmountParams
import app.wrapper.ScopeFactory
import com.miralio.android.pa.api.repository.payment.PaymentRepository

class PaymentUseCase : RouterProvider<Any> {
  /**
   * Only the constructors set this: 0 goes with ProfileAwareAccountRepository and 1 with
   * PaymentRepository. The casts in buildObservable depend on that pairing.
   */
  private val mode: Int
  private val repository: Any

  constructor(paymentRepository: PaymentRepository, schedulerProvider: ScopeFactory) : super(schedulerProvider) {
    mode = 1
    this.repository = paymentRepository
  }

  constructor(accountRepository: ProfileAwareAccountRepository, schedulerProvider: ScopeFactory) : super(schedulerProvider) {
    mode = 0
    this.repository = accountRepository
  }

  override fun buildObservable(params: Any): vx1.i_2 {
    return when (mode) {
      0 -> (repository as ProfileAwareAccountRepository).observeAccount((params as AccountNumberParams).accountNumber)
      else -> {
        // In this mode params must be AccountAmountParams, and in mode 0 they must be
        // AccountNumberParams; a mismatch throws ClassCastException.
        val p = params as AccountAmountParams
        (repository as PaymentRepository).updateBalance(p.accountNumber, p.amount).toObservable<Any>()
      }
    }
  }
}
