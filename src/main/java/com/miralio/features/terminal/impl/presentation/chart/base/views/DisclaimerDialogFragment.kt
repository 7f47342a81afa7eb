/*
 * Shows a disclaimer as a bottom sheet that the user cannot dismiss by back press or an outside
 * tap. Its title and message come from the "title" and "text" arguments. Accept and Cancel each
 * post an Action result under the "disclaimer_result" key to the router that is current at click
 * time, and then close the sheet. The nearest DialogBehavior host decides whether the sheet shows
 * a drag handle or a toolbar navigation icon that cancels. The injected router must be set before
 * any result is submitted.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import app.ui.binding5.FormModeConfirmationBinding
import app.support.AppHelpers
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import app.ui.dialogs.DialogBehavior
import disclaimer.Action
import app.feature.flags.enableEdgeToEdgeFragment
import app.feature.flags.isAndroidQOrHigher
import inflaters.ViewBindingInflaters
import daldenex.lambdas.InsetsPaddingListener
import javax.inject.Inject
import results.NavigationResult
import com.miralio.navigation.api.result.ResultKey
import app.navigation14.TradingNavigationCoordinator
import viewext.setGone
import viewext.setVisible

class DisclaimerDialogFragment : DaggerViewBindingBottomSheetFragment<FormModeConfirmationBinding>(
    // The binding's inflate method is resolved reflectively once per binding class and cached.
    ViewBindingInflaters.cache.getOrPut(FormModeConfirmationBinding::class.java) {
        val method = FormModeConfirmationBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType,
        )
        val inflate: (LayoutInflater, ViewGroup?) -> FormModeConfirmationBinding = { inflater, parent ->
            method.invoke(null, inflater, parent, false) as FormModeConfirmationBinding
        }
        inflate
    } as (LayoutInflater, ViewGroup?) -> FormModeConfirmationBinding
) {
    @Inject
    lateinit var router: TradingNavigationCoordinator

    // Every exit path (both buttons and the navigation icon) goes through here. The result is
    // stored on the current router first, and dismiss() runs only after that call returns.
    fun submitResult(result: Action) {
        router.routerProvider.currentRouter()
            .setResult(ResultKey("disclaimer_result"), NavigationResult(result))
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableEdgeToEdgeFragment()
        // The layout's own bottom padding is read before the insets listener is attached and is
        // handed to it as the base value.
        val paddingBottom = binding.root.paddingBottom
        val rootView = binding.root
        // Below Android Q no insets listener is installed, so the root keeps the padding from its
        // layout.
        if (isAndroidQOrHigher()) {
            ViewCompat.setOnApplyWindowInsetsListener(rootView, InsetsPaddingListener(paddingBottom))
        }
        // requireArguments() throws if the fragment was created without a Bundle. A missing key
        // gives null: the title then becomes "" through orEmpty(), and the message view gets null
        // text.
        val title = requireArguments().getString("title")
        val text = requireArguments().getString("text")
        // With this off, back presses and outside taps do not close the sheet, so the user leaves
        // through controls that post a result.
        isCancelable = false
        with(binding) {
            toolbar.title = title.orEmpty()

            messageView.text = text
            cancelButton.setOnClickListener { submitResult(Action.CANCEL) }
            acceptButton.setOnClickListener { submitResult(Action.ACCEPT) }

            // Nearest parent fragment implementing DialogBehavior, otherwise the hosting activity.
            var fragment: Fragment? = this@DisclaimerDialogFragment
            // The loop ends at the first DialogBehavior in the parent chain, or at null once it
            // passes the top fragment. In that case the activity is tried, and the safe cast
            // leaves behavior null if the activity does not implement DialogBehavior either.
            while (fragment != null && fragment !is DialogBehavior) {
                fragment = fragment.parentFragment
            }
            val behavior = (fragment ?: activity) as? DialogBehavior
            // If the host reports navigation for this sheet, the drag handle is hidden and the
            // toolbar icon acts as Cancel. Otherwise, including when there is no host, the handle
            // is shown and the icon is hidden.
            if (behavior != null && behavior.hasNavigationFor(this@DisclaimerDialogFragment)) {
                handleView.setGone()
                toolbar.setNavigationIconClickListener {
                    submitResult(Action.CANCEL)
                }
            } else {
                handleView.setVisible()
                toolbar.isNavigationIconShown = false
            }
        }

        AppHelpers.setBottomSheetDraggable(this, true)
    }
}
