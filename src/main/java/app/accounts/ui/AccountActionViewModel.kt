package app.accounts.ui

import androidx.lifecycle.ViewModel
import app.accounts.ui.actions.OpenAccountAction
import app.accounts.ui.actions.RefreshAction
import kotlinx.coroutines.flow.MutableStateFlow
import app.auth.navigation.AuthFlow
import app.navigation.results.NavigationResult
import app.navigation.results.ResultKey
import app.version.VersionUseCase
import passcode2.ClickAction

class AccountActionViewModel(
    val router: AuthFlow,
    val versionUseCase: VersionUseCase
) : ViewModel() {
    /**
     * Starts as an empty string, not null. The refresh below passes the empty string as the expected
     * value to compareAndSet.
     */
    val queryState: MutableStateFlow<String?> = MutableStateFlow("")

    fun onAction(action: ClickAction) {
        if (action is OpenAccountAction) {
            // The cast throws ClassCastException if videoIntroLocation holds something other than
            // a ResultKey.
            router.router.sendResult(router.videoIntroLocation.value as ResultKey, NavigationResult(Unit))
        } else if (action is RefreshAction) {
            queryState.compareAndSet("", versionUseCase.getVersion())
        }
    }
}
