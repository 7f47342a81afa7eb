/*
 * Writes values collected from flows into the terminal account screen's views. Each instance
 * serves one mode, and each mode expects a set value type. Modes 0 and 2 take a String for the
 * account number or name, mode 1 takes an AccountModel for the type badges, and other modes take a
 * nullable Double balance. A value of another type makes the cast throw.
 */
package terminal.account.view

import account4.AccountModel
import android.view.View
import app.accounts.badge.BadgeShape
import app.accounts.badge.AccountTypesBadgeBinder
import app.theme5.Formatters
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.TerminalAccountFragment

/**
 * Pushes a collected value into the terminal account views; [mode] selects which view is updated.
 */
class AccountFieldsUpdater(
    private val fragment: TerminalAccountFragment,
    private val mode: Int
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        when (mode) {
            0 -> fragment.requireBinding().accountNumber.text = value as String
            1 -> {
                // The inflater must be an AccountTypesBadgeBinder; badges are drawn as rectangles
                // into the accountTypes view.
                val inflater = fragment.accountTypesBadgeInflater
                val accountTypes = fragment.requireBinding().accountTypes
                (inflater as AccountTypesBadgeBinder).inflate(
                    value as AccountModel,
                    accountTypes,
                    BadgeShape.Rectangle,
                    false
                )
            }
            2 -> fragment.requireBinding().accountName.text = value as String
            else -> {
                val balance = value as Double?
                val exdBalance: View = fragment.requireBinding().exdBalance
                // A null balance hides the view and sets empty text; a balance of 12.5 shows it
                // with Formatters.formatAmount(12.5, "EXD").
                exdBalance.visibility = if (balance != null) View.VISIBLE else View.GONE
                fragment.requireBinding().exdBalance.setText(
                    balance?.let { Formatters.formatAmount(it, "EXD") }.orEmpty()
                )
            }
        }
    }
}
