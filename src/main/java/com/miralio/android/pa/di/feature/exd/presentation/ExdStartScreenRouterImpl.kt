/*
 * Carries out the start screen's navigation. The promo dialog and the browser page go through the
 * tab router, which builds the fragment or intent lazily from the given lambdas. A transfer first
 * switches the tab context to the profile and only then asks the navigator for the transfer
 * screen. That step runs in a coroutine on the current activity's lifecycle scope.
 */
package com.miralio.android.pa.di.feature.exd.presentation

import androidx.lifecycle.lifecycleScope
import com.miralio.android.pa.navigation.Navigator
import com.miralio.android.pa.navigation.delayedAfterTab
import com.miralio.android.pa.presentation.main.TabContext
import com.miralio.android.pa.presentation.main.tabs.router.TabRouter
import com.miralio.core.presentation.provider.activity.CurrentActivityProvider
import com.miralio.core.utils.createBrowserIntent
import com.miralio.features.exd.impl.presentation.cryptopromo.views.fragments.ExdCryptoPromoFragment
import com.miralio.features.exd.impl.presentation.start.router.ExdStartScreenRouter
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class ExdStartScreenRouterImpl @Inject constructor(
    private val tabRouter: TabRouter,
    private val tabContext: TabContext,
    private val navigator: Navigator,
    private val activityProvider: CurrentActivityProvider,
) : ExdStartScreenRouter {

    companion object {
        /**
         * The dialog and the browser intent share this one tag.
         */
        private const val DIALOG_TAG = "EXD_LEARN_MORE"
    }

    /**
     * The rate is passed into the fragment's factory only when the router runs the lambda, and the
     * lambda ignores the context it is given.
     */
    override fun openCryptoProgram(instantRate: Double) {
        tabRouter.openDialog(
            tag = DIALOG_TAG,
            createDialogFragment = { _ ->
                ExdCryptoPromoFragment.newInstance(instantRate)
            },
        )
    }

    override fun openLearnMore(url: String) {
        tabRouter.openIntent(
            tag = DIALOG_TAG,
            createIntent = { context -> context.createBrowserIntent(url) },
        )
    }

    override fun openTransfer() {
        // With no current AppCompatActivity the safe calls skip everything and the transfer is
        // silently not opened; the launched work is also tied to that activity's lifecycle.
        activityProvider.appCompatActivity?.lifecycleScope?.launch {
            tabContext.selectProfile()
            // Navigation is requested only after the profile tab is selected, going through
            // delayedAfterTab rather than calling the navigator at once.
            navigator.delayedAfterTab {
                toExdTransfer()
            }
        }
    }
}
