/*
 * Immutable snapshot of the selected tab, the account title and the page set.
 */
package account.details.tabs

import account.details.PagesModel
import account.model.AccountTab

data class State(
    val selectedTab: AccountTab,
    val accountTitle: String,
    val pages: PagesModel
)
