/*
 * Contract that produces the instruments dialog plus two plain fragments, one for instrument
 * groups and one for the watchlist.
 */
package com.miralio.features.watchlist.api

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

interface InstrumentsDialogFactory {
    fun createInstrumentsDialog(): DialogFragment

    fun createInstrumentGroupsFragment(): Fragment

    fun createWatchListFragment(): Fragment
}
