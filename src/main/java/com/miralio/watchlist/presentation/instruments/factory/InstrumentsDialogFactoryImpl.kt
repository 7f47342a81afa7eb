/*
 * Supplies the watchlist feature's InstrumentsDialogFactory by returning new instances of the
 * watch list screen, the instruments dialog and the instrument groups screen. Every call creates a
 * new object with no arguments, so the caller must add or show it.
 */
package com.miralio.watchlist.presentation.instruments.factory

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.miralio.features.watchlist.api.InstrumentsDialogFactory
import com.miralio.android.pa.presentation.instruments.groups.InstrumentGroupsFragment
import com.miralio.android.pa.presentation.trade.instruments.InstrumentsDialog
import com.miralio.watchlist.presentation.list.WatchListFragment
import javax.inject.Inject

internal class InstrumentsDialogFactoryImpl @Inject constructor() : InstrumentsDialogFactory {
    override fun createWatchListFragment(): Fragment {
        return WatchListFragment()
    }

    override fun createInstrumentsDialog(): DialogFragment {
        return InstrumentsDialog()
    }

    override fun createInstrumentGroupsFragment(): Fragment {
        return InstrumentGroupsFragment()
    }
}
