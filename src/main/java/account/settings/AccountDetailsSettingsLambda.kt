/*
 * One function object serves several fragment callbacks; invoking it either sends an action to the
 * fragment's view model or, for id 2, returns the view model factory.
 */
package account.settings

import com.miralio.account.details.presentation.settings.view.AccountDetailsSettingsFragment

// Callbacks of the settings fragment, chosen by id
class AccountDetailsSettingsLambda(
    val fragment: AccountDetailsSettingsFragment,
    val id: Int,
) : () -> Any {

    override fun invoke(): Any {
        when (id) {
            0 -> {
                fragment.viewModel.onAction(NewAlertContext)
                return Unit
            }
            1 -> {
                fragment.viewModel.onAction(CloseSettings)
                return Unit
            }
            2 -> return fragment.viewModelFactory
            else -> {
                // Any id other than 0, 1 or 2, negatives included, lands here.
                fragment.viewModel.onAction(RefreshSettings)
                return Unit
            }
        }
    }
}
