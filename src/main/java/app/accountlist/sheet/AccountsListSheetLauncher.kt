/*
 * Holds a RalsaRexTheme host and an AppServices instance as read-only properties.
 */
package app.accountlist.sheet

import app.database.AppServices
import ralsarex.theme.RalsaRexTheme

class AccountsListSheetLauncher(val ralsaRexFragmentHost: RalsaRexTheme, val accountsListBottomSheetFactory: AppServices)
