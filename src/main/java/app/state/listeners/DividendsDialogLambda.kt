/*
 * Lazily supplies values for the dividends account dialog, and index picks which one: 0 gives the
 * "number" argument, 1 gives the account list delegates, 2 gives the dialog's factory, and
 * anything else gives a skeleton adapter factory.
 */
package app.state.listeners

import app.ui.order.AppUtils
import app.ui.performance.DialogPerformanceDividendsAccountsBinding
import com.miralio.android.pa.R
import com.miralio.features.performance.impl.presentation.account.views.fragments.PerformanceDividendsSelectAccountsDialog
import performance.account.adapters.AccountItemDelegate
import rv.SkeletonAdapterFactory
import skeleton.SkeletonBuilder

internal class DividendsDialogLambda(
    private val dialog: PerformanceDividendsSelectAccountsDialog,
    private val index: Int
) : () -> Any? {

    override fun invoke(): Any? = when (index) {
        0 -> {
            dialog.requireArguments().getString("number")
        }

        1 -> {
            // The adapter's current value and the badge inflater are read each time this branch
            // runs, not when the lambda is created.
            val number = dialog.accountsAdapter.value
            AppUtils.createDelegateManager(
                AccountItemDelegate(number, dialog.accountTypesBadgeInflater) {
                    // Tapping an account row passes that account to the dialog's own handler.
                    dialog.onAccountSelected(it)
                }
            )
        }

        2 -> {
            dialog.factory
        }

        else -> {
            // Requires the dialog's binding to be DialogPerformanceDividendsAccountsBinding, or
            // the cast throws.
            val binding =
                dialog.requireBinding() as DialogPerformanceDividendsAccountsBinding
            val builder = SkeletonBuilder(binding.listView)
            builder.prepare()
            builder.itemLayoutRes = R.layout.layout_default_item_skeleton
            SkeletonAdapterFactory(builder)
        }
    }
}
