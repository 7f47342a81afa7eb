/*
 * Coroutine exception handler for the payment view model, with one of three behaviours picked by
 * the integer variant fixed at construction. Variants 0 and 1 both log the throwable and send a
 * try-later error message to the view model's loading state; they differ only in which of the two
 * steps comes first. Any other variant reports the throwable as a tagged event with score 0.01
 * and, if a load metric is present, finishes it as failed.
 */
package actions;

import kotlinx.coroutines.flow.Flow;

import com.miralio.android.pa.R;

import coroutines.core.CoroutineExceptionHandler;
import coroutines.core.ExceptionHandlerKey;

import bravania.ApiRequestMetric;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import sentry.SentryEvent;

import app.theme5.ResourceText;

public final class PaymentErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int variant;
    public final PaymentViewModel viewModel;

    public PaymentErrorHandler(PaymentViewModel paymentViewModel, int i) {
        // Keys this element under the exception handler key, so when contexts are combined it
        // takes the place of any other element stored under that key.
        super(ExceptionHandlerKey.INSTANCE);
        this.variant = i;
        switch (i) {
            case 1:
                this.viewModel = paymentViewModel;
                return;
            case 2:
                this.viewModel = paymentViewModel;
                return;
            default:
                this.viewModel = paymentViewModel;
                return;
        }
    }

    @Override
    public final void handleException(Throwable th, CoroutineContext coroutineContext) {
        int i = this.variant;
        PaymentViewModel paymentViewModel = this.viewModel;
        switch (i) {
            case 0: {
                paymentViewModel.logger.logError(th);
                Flow loadingState = paymentViewModel.loadingState;
                loadingState.send(new ResourceText(R.string.error_bottom_try_later_message));
                return;
            }
            case 1: {
                Flow loadingState = paymentViewModel.loadingState;
                loadingState.send(new ResourceText(R.string.error_bottom_try_later_message));
                paymentViewModel.logger.logError(th);
                return;
            }
            default: {
                SentryEvent createEvent = paymentViewModel.sentry.createEvent();
                createEvent.setTag("PaymentMfpHealthCheck");
                createEvent.setScore(0.01d);
                createEvent.setThrowable(th);
                createEvent.flush();
                ApiRequestMetric apiRequestMetric = paymentViewModel.loadMetric;
                // loadMetric can be null, so finishing it is skipped in that case and only the
                // event is reported.
                if (apiRequestMetric != null) {
                    apiRequestMetric.finish(false);
                }
                return;
            }
        }
    }
}
