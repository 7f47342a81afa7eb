/*
 * Implements the start-screen router by turning each exit into a tab-router or navigator call.
 * Learn-more opens the URL through a browser intent, the crypto program opens the promo fragment
 * as a dialog, and transfer selects the profile tab before the EXD navigator opens the transfer
 * with the COMMUNICATIONS origin.
 */
package com.miralio.features.exd.impl.presentation.start.router

import androidx.lifecycle.lifecycleScope
import com.miralio.core.presentation.provider.activity.CurrentActivityProvider
import com.miralio.core.utils.createBrowserIntent
import com.miralio.features.exd.api.domain.models.ExdShortSummary
import com.miralio.features.exd.api.domain.models.ExdWalletOrigin
import com.miralio.features.exd.api.presentation.navigator.ExdNavigator
import com.miralio.features.exd.impl.presentation.cryptopromo.views.fragments.ExdCryptoPromoFragment
import com.miralio.navigation.api.Router
import com.miralio.tabs.api.di.TabRouterQualifier
import com.miralio.tabs.api.presentation.contexts.TabContext
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ExdStartScreenRouterImpl @Inject constructor(
    @TabRouterQualifier private val tabRouter: Router,
    private val tabContext: TabContext,
    private val exdNavigator: ExdNavigator,
    private val activityProvider: CurrentActivityProvider
) : ExdStartScreenRouter {

    override fun openLearnMore(url: String) {
        tabRouter.openIntent("EXD_LEARN_MORE") { context ->
            context.createBrowserIntent(url)
        }
    }

    override fun openCryptoProgram(instantRate: Double) {
        tabRouter.openDialog("EXD_LEARN_MORE") {
            ExdCryptoPromoFragment.newInstance()
        }
    }

    override fun openTransfer(summary: ExdShortSummary) {
        // The transfer runs in the current AppCompatActivity's lifecycle scope. If no such
        // activity is available, nothing happens, and the work is cancelled when that lifecycle
        // ends.
        activityProvider.appCompatActivity?.lifecycleScope?.launch {
            tabContext.selectProfile()
            // The 100 ms pause after selecting the profile tab means the transfer opens only after
            // that tab switch.
            delay(100)
            exdNavigator.openExdTransfer(summary, ExdWalletOrigin.COMMUNICATIONS)
        }
    }
}
