/*
 * Builds the sign-up email screen content from NewEmailData. That content is a titled top bar with
 * a back action and an email input. The input carries its error text, the US citizenship flag and
 * a partner-code button label. uiState recomputes this content on every state change, starting
 * eagerly from the initial state. The prefilled email comes from the shared sign-up context, not
 * from this state.
 */
package app.signup.email

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

import com.miralio.android.pa.R

import app.base3.LifecycleDisposables
import app.startupconfig.StartupConfigRepository
import app.flow13.CoroutineDispatchers
import app.email.EmailBackAction
import app.email.NewEmailData
import app.email.validation.ValidationError
import app.signup.email.ui.EmailInputState
import app.coroutines3.SignUpViewModel
import signup.flow.SignUpNavigator
import app.login.state.PasswordStep
import app.ui.action.createBackAction
import app.ui.content.ScreenContent
import app.ui.dialog.createDialogModel
import ui.topbar.TopBarContentScreen
import app.ui.text.createEndButtonText
import app.ui.text.resString
import app.device.util.WrappedDelegate

class SignUpScreenViewModel(
    val router: SignUpNavigator,
    val context: SignUpViewModel,
    private val dispatchers: CoroutineDispatchers,
    private val checkEmailUseCase: WrappedDelegate,
    private val startupConfigRepository: StartupConfigRepository
) : LifecycleDisposables() {

    val state = MutableStateFlow(NewEmailData(null, false, null))
    val uiState: StateFlow<ScreenContent> = state.map { data ->
        buildScreenState(data)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, buildScreenState(state.value))

    init {
        context.launchWidgetsDefinitionMapping()
    }

    fun buildScreenState(emailScreenData: NewEmailData): ScreenContent {
        // Top bar

        val creationTitle = resString(R.string.sign_up_email_title)

        val screenTopBar = creationTitle.createDialogModel(
            backAction = createBackAction(EmailBackAction),
        )

        // Input field
        val inputState = emailScreenData.emailError?.let { error ->
            when (error) {
                // A null emailError skips this when block, leaving inputState null and showing no
                // error text. EMPTY and INVALID each map to their own message.
                ValidationError.EMPTY -> resString(R.string.sign_up_email_input_error_empty)
                ValidationError.INVALID -> resString(R.string.sign_up_email_input_error_invalid)
            }
        }

        // Only a PasswordStep flow supplies an email; any other flow, or null, yields null here.
        val signUp = context.signUpFlow as? PasswordStep

        // Falls back to an empty field when no email is known.
        val emailValue = signUp?.email ?: ""

        val partnerCode = emailScreenData.partnerCode
        // The button label embeds the partner code's end-button text. When no code is set, it
        // embeds the optional placeholder string instead. For example, a null partnerCode gives
        // the label filled with the optional text.
        val buttonPartnerCode = resString(
            R.string.sign_up_residence_partner_code_button,
            partnerCode?.createEndButtonText() ?: resString(
                R.string.sign_up_residence_partner_code_button_optional
            )
        )
        val discardItem = EmailInputState(
            inputError = inputState,
            email = emailValue,
            isUsCitizenshipRequired = emailScreenData.isUsCitizenshipRequired,
            partnerCodeText = buttonPartnerCode
        )

        return ScreenContent(
            TopBarContentScreen(
                topBar = screenTopBar,
                content = discardItem,
                backAction = EmailBackAction
            )
        )
    }

    companion object {
        /**
         * Two keys mapped to relative document paths; looking up any other key returns null.
         */
        val privacyAgreements = mapOf(
            "jo" to "/cdn/media/docs/sample_jo_privacy_agreement_ar.pdf",
            "ke" to "/cdn/media/docs/sample_ke_privacy_agreement.pdf"
        )
    }
}
