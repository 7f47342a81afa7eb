/*
 * Describes the placeholder for an empty list: idle, hidden, or shown with a title and description
 * string resource chosen by account kind.
 */
package com.miralio.features.accountlist.impl.presentation.models

import androidx.annotation.StringRes
import com.miralio.features.account.list.impl.R

internal sealed interface EmptyState {

    object Idle : EmptyState

    /**
     * Each shown variant fixes its own resource pair; the real and demo variants share one
     * description and differ only in title.
     */
    sealed class Shown(
        @StringRes val title: Int,
        @StringRes val description: Int
    ) : EmptyState {

        object RealShown : Shown(
            title = R.string.accounts_list_no_real_accounts_title,
            description = R.string.accounts_list_no_accounts_description
        )

        object DemoShown : Shown(
            title = R.string.accounts_list_no_demo_accounts_title,
            description = R.string.accounts_list_no_accounts_description
        )

        object ArchivedShown : Shown(
            title = R.string.accounts_list_no_archived_accounts_title,
            description = R.string.accounts_list_no_archived_accounts_description
        )
    }

    object Hidden : EmptyState
}
