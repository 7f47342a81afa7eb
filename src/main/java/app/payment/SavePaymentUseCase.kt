/*
 * Supplies the observable that saves the params' name and data through the repository. The
 * repository is cast to PaymentRepositoryImpl, so any other PaymentRepository throws
 * ClassCastException when the observable is built.
 */
package app.payment

import app.params2.NameDataParams
import app.measurement.RouterProvider
import app.wrapper.ScopeFactory
import io.sentry.k4_2
import iy1.d0_2
import paymentdata.PaymentRepositoryImpl
import com.miralio.android.pa.api.repository.payment.PaymentRepository

class SavePaymentUseCase(
    val paymentRepository: PaymentRepository,
    schedulerProvider: ScopeFactory,
) : RouterProvider<NameDataParams>(schedulerProvider) {
    // Saves from a callable, so the work runs on subscription
    override fun buildObservable(params: NameDataParams) =
        (paymentRepository as PaymentRepositoryImpl).let { repository ->
            d0_2(3, k4_2(repository, params.name, params.data, 1)).h()
        }
}
