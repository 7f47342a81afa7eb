/*
 * Dispatches one callback object to seven behaviours by a fixed integer id. Each branch casts the
 * untyped argument to the type it expects: a password string, an account, an account list, a
 * throwable, a creation request or a config exception. The branches work on the shared view
 * model's contexts, router, trackers and repositories. Ids 2 and 5 return the repository or
 * creator result, and the others return Unit. Passing the wrong argument type for an id throws
 * ClassCastException.
 */
package app.account4

import account4.AccountModel
import com.miralio.android.pa.domain.model.Platform
import alert2.AlertNotificationModel
import analytics2.AccountCreationRequest
import analytics4.UserProperty
import app.alerts.ErrorStyle
import app.compose5.UiHelpers
import com.miralio.android.pa.api.exception.NetworkException
import com.miralio.android.pa.R
import config.ConfigException
import geometry.QuadRelativeSegment
import navigation.screenOf
import app.ui4.UiEvent
import util.valueOrNull

// Runs one of the view model's callbacks, chosen by [id].
class PasswordChangeHandler(
    @JvmField val viewModel: AccountSettingsViewModel,
    @JvmField val id: Int
) : Function1<Any?, Any?> {
    override operator fun invoke(value: Any?): Any? {
        return when (id) {
            0 -> {
                val password = value as String
                val passwordContext = viewModel.setPasswordContext
                // A new investor password is generated on every call and compared with the stored
                // one below.
                val investorPassword = viewModel.passwordGenerator.generate()
                val context = passwordContext.currentContext()
                // The context is updated and a change emitted only when the value differs, so a
                // repeated password emits nothing.
                if (context.password != password) {
                    context.password = password
                    context.changes.onNext(Unit)
                }
                val investorContext = passwordContext.currentContext()
                if (investorContext.investorPassword != investorPassword) {
                    investorContext.investorPassword = investorPassword
                    investorContext.changes.onNext(Unit)
                }

                // This is true only when a profile value is present and its legal entity reports a
                // placeholder uid; a missing profile or entity counts as false.
                val isJordanUser = viewModel.profileManager.valueOrNull()?.legalEntity?.isPlaceholderUid() == true
                if (isJordanUser) {
                    viewModel.router.navigator().navigate(screenOf("JORDAN_CONFIRMATION_SCREEN"), QuadRelativeSegment(7))
                } else {
                    viewModel.hideError()
                    viewModel.observeAccountUpdates()
                }
                Unit
            }
            1 -> {
                val account = value as AccountModel
                viewModel.eventTracker.trackAccount(account, viewModel.screenArgs.source)
                Unit
            }
            2 -> {
                value as AccountModel
                // The account is cast but not otherwise used; the branch returns whatever
                // loadAccounts returns.
                viewModel.accountsRepository.loadAccounts()
            }
            3 -> {
                val accounts = value as List<AccountModel>
                // The property is set only when at least one account is on the EXOT platform;
                // otherwise nothing is written.
                if (accounts.any { it.platform == Platform.EXOT }) {
                    viewModel.analytics.setUserProperty(UserProperty("has_exot", "true"))
                }
                // The create-flow result is sent on the channel before the navigator is closed.
                viewModel.resultChannel.send(viewModel.createAccountFlow.result())
                viewModel.router.navigator().close()
                Unit
            }
            4 -> {
                val error = value as Throwable
                viewModel.alertPresenter.show(
                    if (error is NetworkException) {
                        AlertNotificationModel(ErrorStyle(), UiHelpers.text(R.string.error_no_network_message))
                    } else {
                        AlertNotificationModel(ErrorStyle(), UiHelpers.text(R.string.error_try_later_message))
                    }
                )
                Unit
            }
            5 -> viewModel.accountCreator.create(value as AccountCreationRequest)
            else -> {
                // Any id outside 0 to 5 lands here, so the argument must be a ConfigException.
                value as ConfigException
                viewModel.eventBus.events.post(UiEvent)
                val context = viewModel.accountContext
                viewModel.eventTracker.trackAccountUpdate(context.selectedAccount(), context.accountType, viewModel.screenArgs.source)
                Unit
            }
        }
    }
}
