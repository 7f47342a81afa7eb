package com.miralio.watchlist.presentation.groups

import com.miralio.android.pa.terminal.data.instrument.Category

/** Comparator sorting [Category] by their position in [InstrumentGroupsViewModel.categoriesSortOrder]; unknown categories go to the end. */
internal val categoriesComparator: kotlin.Comparator<Category> =
    compareBy { c ->
        val idx = InstrumentGroupsViewModel.categoriesSortOrder.indexOf(c)
        // Unlisted categories tie at Int.MAX_VALUE, so a stable sort keeps their input order.
        if (idx == -1) Int.MAX_VALUE else idx
    }
