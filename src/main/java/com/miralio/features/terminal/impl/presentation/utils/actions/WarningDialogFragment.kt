/*
 * Shows a bottom-sheet warning whose title, body text and two button labels come from the fragment
 * arguments and are drawn through a Compose view, with the fragment itself handed to
 * WarningDialogContent. sendResult reports a boolean choice and picks its delivery path from the
 * navigationEnabled argument.
 */
package com.miralio.features.terminal.impl.presentation.utils.actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.miralio.core.presentation.di.DaggerBaseBottomSheetFragment
import app.compose2.createComposeView
import javax.inject.Inject
import navigationresult.NavigationResult
import navigationresult.ResultKey
import app.navigation14.TradingNavigationCoordinator

class WarningDialogFragment : DaggerBaseBottomSheetFragment() {

    @Inject
    lateinit var router: TradingNavigationCoordinator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // All four arguments are read once, before composition, and any missing key yields null.
        // requireArguments throws IllegalStateException if no arguments bundle was set.
        val title = requireArguments().getString("title")
        val text = requireArguments().getString("text")
        val negativeLabel = requireArguments().getString("negativeButtonText")
        val positiveLabel = requireArguments().getString("positiveButtonText")
        return createComposeView(true) {
            WarningDialogContent(
                title = title,
                text = text,
                negativeLabel = negativeLabel,
                fragment = this@WarningDialogFragment,
                positiveLabel = positiveLabel
            )
        }
    }

    // Delivers the choice through the router or as a fragment result, then closes the dialog.
    fun sendResult(isSuccess: Boolean) {
        // An absent navigationEnabled key reads as false, so the else branch is taken. The router
        // path wraps isSuccess in NavigationResult under the key "result".
        if (requireArguments().getBoolean("navigationEnabled")) {
            router.routerProvider.resultDispatcher().send(
                ResultKey("result"),
                NavigationResult(isSuccess)
            )
        } else {
            parentFragmentManager.g0(bundleOf("result" to isSuccess), "warning")
        }
        J()
    }
}
