/*
 * Handles a click from the accounts-list bottom sheet by passing it to the sheet's view model; the
 * mode given at construction decides how the payload is cast and what happens. Mode 0 takes an
 * account type, stores it and reloads accounts on the computation dispatcher. Mode 1 selects the
 * clicked account on the io dispatcher. Any other mode archives the clicked account, or emits an
 * alert if it is the selected account.
 */
package app.accountlist.sheet

import accountlist.state.AccountUiModel
import accounts2.AccountsListViewModel
import accounttype.AccountType
import app.alerts.InfoStyle
import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.R
import com.miralio.features.accountlist.impl.presentation.view.AccountsListBottomSheet
import app.dispatchers.ThreadPoolDispatchers
import app.common.events.FlowSourceAdapter
import kotlinx.coroutines.launch
import alert2.AlertNotificationModel
import textutils.resourceText

internal class AccountsListClickHandler(private val sheet: AccountsListBottomSheet,
	private val mode: Int) : Function1<Any?,Unit?> {
	override operator fun invoke(p: Any?) {
		when (mode) {
			0 -> {
				// A payload that does not match the mode fails this cast with ClassCastException,
				// for example an AccountUiModel passed in mode 0.
				val accountType: AccountType = p as AccountType
				val viewModel: AccountsListViewModel = sheet.viewModel
				viewModel.accountTypeState.update(accountType)
				viewModel.viewModelScope.launch((viewModel.dispatchers as ThreadPoolDispatchers).computation()) {
					viewModel.loadAccounts(accountType)
				}
			}
	
			1 -> {
				val accountUiModel: AccountUiModel = p as AccountUiModel
				val viewModel: AccountsListViewModel = sheet.viewModel
				val account = accountUiModel.accountModel
				viewModel.viewModelScope.launch((viewModel.dispatchers as ThreadPoolDispatchers).io()) {
					viewModel.selectAccount(account)
				}
			}
	
			else -> {
				val accountUiModel: AccountUiModel = p as AccountUiModel
				val viewModel: AccountsListViewModel = sheet.viewModel
				val account = accountUiModel.accountModel
				// Accounts are matched by number alone, so the selected account is never archived
				// from this branch.
				if ((account.number == viewModel.selectedAccount.number)) {
					val updateChannel: FlowSourceAdapter = viewModel.accountUpdateChannel
					updateChannel.emit(AlertNotificationModel(InfoStyle(R.drawable.uikit_icon_archive), resourceText(R.string.accounts_list_archive_selected_account_title)))
				}
				else {
					viewModel.viewModelScope.launch {
						viewModel.archiveAccount(account)
					}
				}
			}
		}
	}

}
