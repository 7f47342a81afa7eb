/*
 * Validates one email through the view model's checker. A valid email is saved on the sign-up
 * context and triggers navigation to the password route. In either case the state then leaves
 * submitting and shows the returned error, or null.
 */
package app.signup.email

import kotlinx.coroutines.flow.update

import app.check.CheckError
import app.email.check.CheckValid
import app.navigation.screenRoute

class CheckEmailAction(
    private val viewModel: SignUpEmailViewModel,
    private val email: String,
) {
    suspend fun run() {
        val validationResult = viewModel.checkEmail.validateEmail(email)
        val inputError = when (validationResult) {
            CheckValid -> {
                viewModel.context.email = email
                viewModel.router.navigator.navigate(screenRoute("PASSWORD_ENTERING")) {}
                null
            }
            is CheckError -> {
                validationResult.error
            }
        }
        viewModel.state.update { s -> s.copy(isSubmitting = false, emailError = inputError) }
    }
}
