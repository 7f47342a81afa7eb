/*
 * Maps each entry point of the feature to a ready fragment: three variants of one flow fragment
 * that differ only in the start flags passed to its factory, plus two dialogs.
 */
package com.miralio.features.exd.impl.presentation.common.factories

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.miralio.features.exd.api.domain.models.ExdSummary
import com.miralio.features.exd.api.presentation.factories.ExdFragmentFactory
import com.miralio.features.exd.impl.presentation.common.views.ExdFlowFragment
import com.miralio.features.exd.impl.presentation.cryptopromo.views.fragments.ExdCryptoPromoFragment
import com.miralio.features.exd.impl.presentation.start.views.fragments.ExdStartDialog
import javax.inject.Inject

class ExdFragmentFactoryImpl @Inject constructor() : ExdFragmentFactory {

    /**
     * Opens the flow with default arguments, so neither skipping the intro nor opening the
     * transfer is requested.
     */
    override fun details(): Fragment {
        return ExdFlowFragment.newInstance()
    }

    override fun detailsSkipIntro(): Fragment {
        return ExdFlowFragment.newInstance(skipIntro = true)
    }

    override fun transfer(): Fragment {
        return ExdFlowFragment.newInstance(openTransfer = true)
    }

    /**
     * The summary is handed to the dialog's factory unchanged.
     */
    override fun startDialog(summary: ExdSummary): DialogFragment {
        return ExdStartDialog.newInstance(summary = summary)
    }

    override fun cryptoPromoDialog(instantRate: Double): DialogFragment {
        return ExdCryptoPromoFragment.newInstance()
    }
}
