/*
 * Applies collected values to the password screen binding, one flow per branch: 0 reflects load
 * state on the button, and 1 to 3 push password hints into the count, case and symbols hint views.
 */
package passwordscreen.ui

import com.miralio.features.auth.signup.impl.presentation.password.views.PasswordFragment
import app.binding5.SignUpFragmentPasswordBinding
import app.error4.CalendarLoadState
import app.error4.ErrorWithAction
import app.error4.ProfitLossResultLoading
import passwordstate.PasswordHint

internal class PasswordHintCollector(
    private val fragment: PasswordFragment,
    private val binding: SignUpFragmentPasswordBinding,
    private val branch: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                val state = value as CalendarLoadState
                // The loader shows only while the state is ProfitLossResultLoading; any other
                // state hides it.
                binding.button.setLoaderVisible(state is ProfitLossResultLoading)
                if (state is ErrorWithAction) {
                    fragment.showErrorEvent(state)
                }
            }

            1 -> PasswordFragment.applyState(fragment, binding.countHint, value as PasswordHint)
            2 -> PasswordFragment.applyState(fragment, binding.caseHint, value as PasswordHint)
            else -> PasswordFragment.applyState(fragment, binding.symbolsHint, value as PasswordHint)
        }
    }
}
