/*
 * A list item that holds one string resource, and its id derives from that resource.
 */
package com.miralio.features.performance.impl.presentation.account.views.adapters

import androidx.annotation.StringRes
import com.miralio.core.widget.recycler.Diffable

data class DiffableAllAccounts(
    @StringRes val stringRes: Int
) : Diffable {
    override val id: String = Diffable.id(super.id, stringRes)
}
