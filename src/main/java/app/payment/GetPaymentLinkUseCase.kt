/*
 * Supplies the observable that loads a payment link. The repository is cast to
 * PaymentRepositoryImpl to reach its api, so any other implementation throws ClassCastException.
 * The link from the params goes both to getPaymentLink and to the mapping step.
 */
package app.payment

import app.measurement.RouterProvider
import app.params2.LinkParams
import app.wrapper.ScopeFactory
import app.ui.compat.m0_2
import io.sentry.android.replay.capture.p_2
import jy1.h_2
import paymentdata.PaymentRepositoryImpl
import com.miralio.android.pa.api.repository.payment.PaymentRepository

class GetPaymentLinkUseCase(
    val paymentRepository: PaymentRepository,
    schedulerProvider: ScopeFactory,
) : RouterProvider<LinkParams>(schedulerProvider) {
    // Loads the link from the API, maps the response and exposes it as an observable
    override fun buildObservable(params: LinkParams) =
        (paymentRepository as PaymentRepositoryImpl).let { repository ->
            val link = params.link
            h_2(repository.api.getPaymentLink(link), p_2(19, m0_2(28, repository, link)), 1).h()
        }
}
