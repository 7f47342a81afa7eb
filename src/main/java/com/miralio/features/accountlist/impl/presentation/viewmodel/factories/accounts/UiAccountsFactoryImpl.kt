/*
 * Builds the account list's items from domain accounts, one per account in input order. Each item
 * gets a title that falls back to the account number when the name is null or empty. It also gets
 * the formatted equity, a selected background when its account number matches the selected one,
 * and archive or unarchive swipe resources depending on whether the account counts as active.
 * After construction, every item also receives the hide-balance listener from HideBalanceContext.
 */
package com.miralio.features.accountlist.impl.presentation.viewmodel.factories.accounts

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.miralio.android.pa.api.model.AccountStatus
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.balancehiding.api.HideBalanceContext
import com.miralio.features.accountlist.impl.presentation.models.OrdersState
import com.miralio.features.accountlist.impl.presentation.models.item.UiAccountModel
import com.miralio.features.accountlist.impl.presentation.viewmodel.formatter.EquityFormatter
import javax.inject.Inject

internal class UiAccountsFactoryImpl @Inject constructor(
    private val equityFormatter: EquityFormatter,
    private val resourceProvider: ResourceProvider,
    private val hideBalanceContext: HideBalanceContext
) : UiAccountsFactory {

    override fun createInitial(
        currentSelectedAccount: AccountModel,
        accounts: List<AccountModel>
    ): List<UiAccountModel> {
        // Initial items always start with the orders badge hidden; because createUiAccount is
        // internal, it can also be called directly with another OrdersState.
        return accounts.map { createUiAccount(currentSelectedAccount, it, OrdersState.Hidden) }
    }

    /**
     * Example: a name of null or "" with number 12345 gives "# 12345", and a name of "Main" gives
     * "Main".
     */
    private fun getAccountTitle(accountModel: AccountModel): String {
        val name = accountModel.name
        return if (name.isNullOrEmpty()) formatAccountNumber(accountModel) else name
    }

    private fun formatAccountNumber(accountModel: AccountModel) = "# ${accountModel.number}"

    /**
     * Mirrors getAccountTitle, so the number never appears twice: it is hidden when it already
     * serves as the title and shown as a second line only when a name takes the title.
     */
    private fun getAccountNumberState(accountModel: AccountModel): UiAccountModel.AccountNumberState {
        val name = accountModel.name
        return if (name.isNullOrEmpty()) {
            UiAccountModel.AccountNumberState.Hidden
        } else {
            UiAccountModel.AccountNumberState.Shown(formatAccountNumber(accountModel))
        }
    }

    /**
     * Selection is matched by account number only, so a newer AccountModel instance with the same
     * number still gets the Selected background.
     */
    private fun getBackgroundState(
        currentSelectedAccount: AccountModel,
        accountModel: AccountModel
    ) =
        if (currentSelectedAccount.number == accountModel.number) UiAccountModel.BackgroundState.Selected
        else UiAccountModel.BackgroundState.NotSelected

    /**
     * The caller supplies ordersState. The same isAccountActive check drives both showAccountType
     * and the swipe button, so the two always agree.
     */
    internal fun createUiAccount(
        currentSelectedAccount: AccountModel,
        accountModel: AccountModel,
        ordersState: OrdersState
    ): UiAccountModel {
        // isEquityHiddenFlow is not a constructor parameter, so it is set on the built item right
        // after construction. Inactive (archived) accounts show their account type.
        return UiAccountModel(
            title = getAccountTitle(accountModel),
            equity = equityFormatter.format(accountModel.equity, accountModel.currency),
            ordersState = ordersState,
            accountModel = accountModel,
            backgroundState = getBackgroundState(currentSelectedAccount, accountModel),
            accountNumberState = getAccountNumberState(accountModel),
            showAccountType = !accountModel.isAccountActive,
            swipeArchivationButtonModel = getSwipeArchivationButtonModel(accountModel)
        ).also { it.isEquityHiddenFlow = hideBalanceContext.listener() }
    }

    /**
     * Active accounts get the archive icon and title; every other account, whether hidden or with
     * a status other than Active, gets the unarchive pair.
     */
    private fun getSwipeArchivationButtonModel(accountModel: AccountModel): UiAccountModel.SwipeArchivationButtonModel {
        return UiAccountModel.SwipeArchivationButtonModel(
            iconRes = if (accountModel.isAccountActive) resourceProvider.archiveIcon else resourceProvider.unarchiveIcon,
            titleRes = if (accountModel.isAccountActive) resourceProvider.archiveTitle else resourceProvider.unarchiveTitle,
        )
    }

    /**
     * Both conditions must hold, so a hidden account is inactive even when its status is Active.
     */
    private val AccountModel.isAccountActive get() = !isHidden && isStatus(AccountStatus.Active)

    /**
     * Supplies the drawable and string resource ids for the swipe button, which keeps R references
     * out of the factory itself.
     */
    interface ResourceProvider {
        @get:DrawableRes
        val archiveIcon: Int

        @get:DrawableRes
        val unarchiveIcon: Int

        @get:StringRes
        val archiveTitle: Int

        @get:StringRes
        val unarchiveTitle: Int
    }
}
