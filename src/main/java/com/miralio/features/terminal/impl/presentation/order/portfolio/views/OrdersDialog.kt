/*
 * Bottom sheet that hosts the orders screen. onCreate applies a no-dim sheet theme and logs the
 * screen view, and onViewCreated may hide the drag handle, pads the root for the keyboard and
 * places an OrdersFragment built from the sheet's arguments into containerView. As an
 * OrdersDialogHost it dismisses itself when a nested list reports an opened order, which
 * PendingOrdersFragment does by walking up its parents.
 */
package com.miralio.features.terminal.impl.presentation.order.portfolio.views

import analytics4.Origin
import com.miralio.commons.analytics.api.AppAnalytics
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import app.ui.dialogs.DialogBehavior
import app.feature.flags.enableEdgeToEdgeFragment
import app.crypto2.FragmentUtils
import javax.inject.Inject
import app.compose5.ViewUtils
import portfolioviews.OrdersDialogHost
import screenanalytics.onScreenNamed
import app.ui.binding5.AccountOrdersDialogBinding
import viewbindings.ViewBindingInflaters
import viewvisibility.gone

@Suppress("UNCHECKED_CAST")
internal class OrdersDialog :
    DaggerViewBindingBottomSheetFragment<AccountOrdersDialogBinding>(
        ViewBindingInflaters.cache.getOrPut(AccountOrdersDialogBinding::class.java) {
            // The generated binding's static inflate(LayoutInflater, ViewGroup, boolean) is looked up by its name "a"
            val method = AccountOrdersDialogBinding::class.java.getMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
            )
            val inflate: (LayoutInflater, ViewGroup?) -> AccountOrdersDialogBinding = { inflater, parent ->
                method.invoke(null, inflater, parent, false) as AccountOrdersDialogBinding
            }
            inflate
        } as (LayoutInflater, ViewGroup?) -> AccountOrdersDialogBinding
    ),
    OrdersDialogHost {

    @Inject
    lateinit var appAnalytics: AppAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme_NoDim)
        // Only on a fresh start, so recreation from saved state does not log a second screen view.
        if (savedInstanceState == null) {
            appAnalytics.onScreenNamed("terminal_order_list")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableEdgeToEdgeFragment()

        // Nearest parent fragment acting as the dialog behavior, falling back to the activity
        var parent: Fragment? = this
        while (parent != null && parent !is DialogBehavior) {
            parent = parent.parentFragment
        }
        val dialogBehavior = (parent ?: activity) as? DialogBehavior
        // The handle is hidden only when applyToFragment returns true; a missing behavior (null)
        // or a false result leaves it visible.
        if (dialogBehavior?.applyToFragment(this) == true) {
            requireBinding().handleView.gone()
        }

        val root = requireView()
        // Captured by the listener so padding changes only when keyboard visibility flips: opening
        // sets the bottom padding to the IME inset, closing applies the IME inset reported then,
        // and height changes while it stays open are not applied.
        var isImeVisible = false
        ViewCompat.setOnApplyWindowInsetsListener(root) { target, insets ->
            val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            if (imeVisible != isImeVisible) {
                isImeVisible = imeVisible
                target.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom)
            }
            // Insets are returned as received, so child views still get them.
            insets
        }
        FragmentUtils.showChildFragment(this, R.id.containerView, null) {
            newOrdersFragment()
        }
    }

    override fun onOrderOpened() {
        dismiss()
    }

    // Symbol, tickets and tab pass through unchanged (a missing tickets array becomes null),
    // editOrderOnSlider and reloadOnResume are fixed to true and false for the sheet, and origin
    // must be present or !! throws.
    private fun newOrdersFragment(): OrdersFragment = ViewUtils.newOrdersFragment(
        symbol = requireArguments().getString("symbol"),
        tickets = requireArguments().getLongArray("tickets")?.toList(),
        tab = requireArguments().getString("tab"),
        editOrderOnSlider = true,
        reloadOnResume = false,
        origin = requireArguments().let { arguments ->
            (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments.getSerializable("origin", Origin::class.java)
                } else {
                    arguments.getSerializable("origin") as? Origin
                }
            )!!
        },
    )
}
