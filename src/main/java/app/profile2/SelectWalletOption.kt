/*
 * UI action carrying the WalletOption the user selected.
 */
package app.profile2

import app.action.UiAction
import app.ui.ralvovo.WalletOption

data class SelectWalletOption(val option: WalletOption) : UiAction
