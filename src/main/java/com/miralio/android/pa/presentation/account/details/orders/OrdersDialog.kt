/*
 * Shows OrdersFragment inside a themed bottom sheet, passing it an optional symbol and tab.
 * newInstance stores both strings in the arguments bundle, and the lazy properties read them back
 * on first access. onCreate sets the sheet theme before the dialog is built. onViewCreated adds
 * the child fragment to containerView only on first creation.
 */
package com.miralio.android.pa.presentation.account.details.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.miralio.android.pa.R
import com.miralio.android.pa.presentation.order.OrdersFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.FragmentNavigator

class OrdersDialog : BottomSheetDialogFragment() {

    /**
     * Read once, on first access; null when the argument was never set or was stored as null.
     */
    val symbol by lazy { arguments?.getString("symbol") }
    val tab by lazy { arguments?.getString("tab") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the framework creates the dialog, so this has to happen in
        // onCreate and not later.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dialog_account_orders, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The child fragment is restored by the framework after recreation
        if (savedInstanceState == null) {
            // Both values go through unchanged, so a null symbol or tab reaches
            // OrdersFragment.newInstance as null.
            FragmentNavigator.replaceFragment(this, R.id.containerView, OrdersFragment.newInstance(symbol, tab))
        }
    }

    companion object {
        /**
         * Both parameters default to null, and putString stores the nulls as they are.
         */
        fun newInstance(symbol: String? = null, tab: String? = null) =
            OrdersDialog().apply {
                arguments = Bundle().apply {
                    putString("symbol", symbol)
                    putString("tab", tab)
                }
            }
    }
}
