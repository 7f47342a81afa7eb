/*
 * Bundles the check configuration, text provider, terminal settings and account model for the
 * order form, with two pending-field classes listed as supported.
 */
package app.order

import account4.AccountModel
import checks.CheckConfig
import fieldstate.PercentPendingField
import fieldstate.PipsPendingField
import app.terminal.settings.TerminalSettings

class OrderFormDependencies(
    val factory: CheckConfig,
    val textProvider: AllowedInstallers,
    val config: TerminalSettings,
    val account: AccountModel
) {

    val supportedTypes = listOf(PercentPendingField::class, PipsPendingField::class)
}
