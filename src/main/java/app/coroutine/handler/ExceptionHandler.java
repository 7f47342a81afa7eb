/*
 * Coroutine exception handler that sends uncaught failures to a PdfViewerViewModel. The view model
 * records the error, and an alert built by its error alert factory is shown. In every mode except
 * 0, the handler then also resets the view model's PDF and error state flows.
 */
package app.coroutine.handler;

import alert2.AlertNotificationModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.concurrent.CoroutineKeys;
import app.concurrent.UncaughtHandler;
import app.contracts.EmptyState;
import app.contracts.IdleState;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ExceptionHandler extends AbstractCoroutineContextElement implements UncaughtHandler {

    public final PdfViewerViewModel scope;
    /**
     * Chooses the behaviour. With 0 the handler only records the error and alerts; with any other
     * value it also resets the state flows.
     */
    public final int dispatchMode;

    public ExceptionHandler(PdfViewerViewModel scope, int dispatchMode) {
        // Registering under CoroutineKeys.INSTANCE lets a coroutine context look this element up
        // by that key.
        super(CoroutineKeys.INSTANCE);
        this.dispatchMode = dispatchMode;
        this.scope = scope;
    }

    @Override
    public final void handleException(Throwable exception, CoroutineContext context) {
        // Both branches record the error and show the alert in the same order. Only the default
        // branch goes on to touch the flows.
        switch (dispatchMode) {
            case 0:
                PdfViewerViewModel scoop = this.scope;
                PdfViewerViewModel.handleError(scoop, exception);
                AlertNotificationModel alertNotificationModelCreate = scoop.pdfViewerErrorAlertFactory.create(exception);
                scoop.alertNotification.show(alertNotificationModelCreate);
                break;
            default:
                PdfViewerViewModel viewModel = this.scope;
                PdfViewerViewModel.handleError(viewModel, exception);
                AlertNotificationModel alertNotificationModel = viewModel.pdfViewerErrorAlertFactory.create(exception);
                viewModel.alertNotification.show(alertNotificationModel);
                // After the alert, pdfState goes back to IdleState and errorState to EmptyState,
                // so no loading or error state is left in place.
                MutableStateFlow mutableStateFlow = viewModel.pdfState;
                IdleState idleStateCreate = IdleState.INSTANCE;
                mutableStateFlow.setValue(idleStateCreate);
                MutableStateFlow mutableStateFlow2 = viewModel.errorState;
                EmptyState emptyStateCreate = EmptyState.INSTANCE;
                mutableStateFlow2.setValue(emptyStateCreate);
                break;
        }
    }
}
