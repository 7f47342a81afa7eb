/*
 * A Diffable list item carrying a string resource, its id built from the inherited id and that
 * resource.
 */
package com.miralio.performance.presentation.account.views.adapters

import androidx.annotation.StringRes
import com.miralio.core.widget.recycler.Diffable

data class DiffableAllAccounts(@StringRes val stringRes: Int) : Diffable {
    override val id: String = Diffable.id(super.id, stringRes)
}
