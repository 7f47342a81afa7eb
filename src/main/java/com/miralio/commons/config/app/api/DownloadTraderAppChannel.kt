package com.miralio.commons.config.app.api

/**
 * Where the trader app download was offered; id fills the channel placeholder of the download URL.
 */
enum class DownloadTraderAppChannel(val id: String) {
    AccountManagement("account_management"),
    Instruments("instruments"),
    LoginAccounts("login_accounts"),
    LoginExternal("login_external")
}
