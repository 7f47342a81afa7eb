/*
 * Lazily supplies values for the account selection dialog, and index picks which one. Indices 0–4
 * give the "number" argument, the list delegates, the factory, a skeleton adapter factory and the
 * "all_accounts" flag. Any other index reports a null choice to the parent and closes the dialog.
 */
package app.state.listeners

import app.ui.order.AppUtils
import app.ui.performance.DialogPerformanceAccountsBinding
import com.miralio.android.pa.R
import com.miralio.features.performance.impl.presentation.account.views.fragments.PerformanceSelectAccountsDialog
import performance.account.adapters.AccountItemDelegate
import performance.account.adapters.AllAccountsDelegate
import rv.SkeletonAdapterFactory
import skeleton.SkeletonBuilder

internal class SelectAccountsDialogLambda(
    private val dialog: PerformanceSelectAccountsDialog,
    private val index: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (index) {
            0 -> return dialog.requireArguments().getString("number")
            1 -> {
                val number = dialog.accountsAdapter.value
                // AllAccountsDelegate gets true when the adapter value is null. That row sends
                // onEvent(null), while each account row sends its own account.
                return AppUtils.createDelegateManager(
                    AllAccountsDelegate(number == null) {
                        (dialog.parentFragment as? StateListener)?.onEvent(null)
                        // The dialog closes even when the parent is not a StateListener, since the
                        // safe cast then skips only the event.
                        dialog.closeDialog()
                    },
                    AccountItemDelegate(
                        dialog.accountsAdapter.value, dialog.accountTypesBadgeInflater
                    ) { account ->
                        (dialog.parentFragment as? StateListener)?.onEvent(account)
                        dialog.closeDialog()
                    }
                )
            }

            2 -> return dialog.factory
            3 -> {
                val binding =
                    dialog.requireBinding() as DialogPerformanceAccountsBinding
                val builder = SkeletonBuilder(binding.listView)
                builder.prepare()
                builder.itemLayoutRes = R.layout.layout_default_item_skeleton
                return SkeletonAdapterFactory(builder)
            }

            // The flag defaults to true when the argument is absent.
            4 -> return dialog.requireArguments().getBoolean("all_accounts", true)
            else -> {
                (dialog.parentFragment as? StateListener)?.onEvent(null)
                // This branch does the same as tapping the all-accounts row and returns Unit.
                dialog.closeDialog()
                return Unit
            }
        }
    }
}
