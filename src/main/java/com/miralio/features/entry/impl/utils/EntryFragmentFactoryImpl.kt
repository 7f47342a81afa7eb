/*
 * Supplies the entry feature's dialog fragments through dependency injection.
 */
package com.miralio.features.entry.impl.utils

import androidx.fragment.app.DialogFragment
import com.miralio.commons.config.app.api.DownloadTraderAppChannel
import com.miralio.features.entry.api.EntryFragmentFactory
import com.miralio.features.entry.impl.presentation.UseMiralioTraderDialog
import javax.inject.Inject

class EntryFragmentFactoryImpl @Inject constructor() : EntryFragmentFactory {

    /**
     * Returns the dialog from UseMiralioTraderDialog.getInstance, always passing the
     * AccountManagement download channel.
     */
    override fun createUseMiralioTraderDialog(): DialogFragment =
        UseMiralioTraderDialog.getInstance(DownloadTraderAppChannel.AccountManagement)
}
