/*
 * Handles taps on the create-password screen, with the index fixed at construction choosing the
 * action. Index 0 flips the view model's password visibility value to its next toggle state. Any
 * other index runs submission: it marks all four password rules touched, revalidates, and goes on
 * only when every rule's error value is a CorrectIndicator. The view model's options then decide
 * whether the password is sent back through the router or a password job is launched.
 */
package app.changepassword.presentation

import android.view.View
import androidx.lifecycle.viewModelScope
import app.account.state2.ChangingAccount
import app.account.state2.CreatingStep
import app.account.state2.EmptyMarker
import app.dispatchers.ThreadPoolDispatchers
import app.alnotro.model.CorrectIndicator
import com.miralio.account.changetradingpassword.impl.presentation.create.view.CreateNewPasswordFragment
import kotlinx.coroutines.launch
import misc.PasswordInitLambda
import results.NavigationResult

class CreatePasswordClickListener(
    private val frag: CreateNewPasswordFragment,
    private val index: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                val current = frag.viewModel.togglePasswordVisibility.value
                frag.viewModel.togglePasswordVisibility.value = current.nextToggle()
            }
            else -> {
                val vm = frag.viewModel
                // The touched flags are set before validatePassword so that validation runs with
                // every rule marked touched.
                vm.atLeastCharactersRule.touched = true
                vm.caseRule.touched = true
                vm.numberRule.touched = true
                vm.specialCharRule.touched = true
                vm.validatePassword()
                val r1 = vm.atLeastCharactersError.value is CorrectIndicator
                val r2 = vm.caseError.value is CorrectIndicator
                val r3 = vm.numberError.value is CorrectIndicator
                val r4 = vm.specialCharError.value is CorrectIndicator
                if (r1 && r2 && r3 && r4) {
                    when (val s = vm.options) {
                        is CreatingStep -> {
                            val pwd = vm.password
                            vm.router.router.sendResult(s.resultKey, NavigationResult(pwd))
                        }
                        is ChangingAccount -> {
                            // The job runs on the computation dispatcher; the cast throws
                            // ClassCastException if vm.dispatchers is any other implementation.
                            vm.viewModelScope.launch(
                                (vm.dispatchers as ThreadPoolDispatchers).computationDispatcher(),
                                block = PasswordInitLambda(vm, null, 1),
                            )
                        }
                        is EmptyMarker -> { }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
    }
}
