/*
 * Maps a SignInDataModel to a TopBarContentScreen. The screen has a top bar with the sign-in title
 * and a back model, and content holding the login and password text, per-field error states,
 * optional error-code text and the passkey flag. SignInBackRenderer feeds the top bar's back model
 * and is also the screen's back action.
 */
package signin.mapping

import app.config5.UiSupport
import app.error3.ErrorState
import app.error.ErrorStates
import app.reflect.AppUiUtils
import app.ui.binding.SignInContent
import app.ui.util2.ComposeHelpers
import com.miralio.android.pa.R
import signin.SignInBackRenderer
import signin.model.ErrorCodeSource
import signin.model.SignInDataModel
import ui.state.Observer
import ui.topbar.TopBarContentScreen

internal object SignInStateMapper {
    @JvmStatic
    fun toState(dataModel: SignInDataModel): TopBarContentScreen {
        val loginError: Observer
        val passwordError: Observer
        // Only an ErrorCodeSource produces field errors; any other source, null included, leaves
        // both fields at None.
        when (val source = dataModel.errorSource) {
            is ErrorCodeSource -> {
                // The first code belongs to the login field and the second to the password field;
                // a null code becomes None.
                loginError = source.firstCode.state()
                passwordError = source.secondCode.state()
            }
            else -> {
                loginError = ErrorStates.None
                passwordError = ErrorStates.None
            }
        }

        val topBarState = UiSupport.topBarContentModel(
            text = AppUiUtils.asUtils(R.string.sign_in_title),
            leadingState = ComposeHelpers.createBackModel(SignInBackRenderer)
        )

        // errorCodeText is null when there is no error code; a code of 42 gives "Error code: 42".
        return TopBarContentScreen(
            topBar = topBarState,
            content = SignInContent(
                loginText = dataModel.login,
                passwordText = dataModel.password,
                loginError = loginError,
                passwordError = passwordError,
                errorCodeText = dataModel.errorCode?.let { code ->
                    "Error code: $code"
                },
                hasPasskey = dataModel.hasPasskey,
            ),
            backAction = SignInBackRenderer,
        )
    }

    /**
     * Turns a non-null code into an ErrorState via AppUiUtils.id; a null code gives
     * ErrorStates.None.
     */
    private fun String?.state(): Observer =
        this?.let { ErrorState(AppUiUtils.id(it)) } ?: ErrorStates.None
}
