/*
 * Coroutine exception handler tied to one TabProfileViewModel, with the branch fixed by the kind
 * given at construction. Both branches log the exception and show the message that mapError
 * derives from it in the current activity. Kind 0 shows the message before logging; every other
 * kind logs first and then also replaces the screen state in uiState.
 */
package app.profile2;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.coroutines.core.CoroutineExceptionHandler;
import app.coroutines.core.ExceptionHandlerKey;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import profilescreen.ProfileScreenDataModel;

public final class SettingsExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * Zero picks the alert-then-log branch; any other value picks log-then-alert plus the uiState
     * update.
     */
    public final int kind;
    public final TabProfileViewModel this$0;

    public SettingsExceptionHandler(TabProfileViewModel tabProfileViewModel, int i) {
        // Uses ExceptionHandlerKey as the context key, so adding this to a CoroutineContext
        // replaces any element already stored under that key.
        super(ExceptionHandlerKey.INSTANCE);
        this.kind = i;
        this.this$0 = tabProfileViewModel;
    }

    @Override
    public final void handleException(Throwable exception, CoroutineContext coroutineContext) {
        switch (this.kind) {
            case 0: {
                TabProfileViewModel tabProfileViewModel = this.this$0;
                // The user sees the mapped message before the exception reaches the error logger.
                tabProfileViewModel.alertNotification.showInCurrentActivity(TabProfileViewModel.mapError(tabProfileViewModel, exception));
                tabProfileViewModel.errorLogger.log(exception);
                return;
            }
            default: {
                TabProfileViewModel tabProfileViewModel = this.this$0;
                tabProfileViewModel.errorLogger.log(exception);
                tabProfileViewModel.alertNotification.showInCurrentActivity(TabProfileViewModel.mapError(tabProfileViewModel, exception));
                // Unlike case 0, the screen state is also rewritten, as a copy of the current
                // ProfileScreenDataModel made by copy$default.
                MutableStateFlow uiState = tabProfileViewModel.uiState;
                Object value;
                // Retry the copy until no concurrent update has replaced the state in between.
                while (!uiState.compareAndSet(value = uiState.getValue(),
                        ProfileScreenDataModel.copy$default((ProfileScreenDataModel) value, false, false, null, null, null, null, false, true, null, null,
                        false, null, null, 16127))) {
                }
                return;
            }
        }
    }
}
