/*
 * Shows a transaction list in Compose, backed by a TransactionsViewModel that the injected
 * ViewModelFactory creates. The companion's getInstance is how a TransactionType reaches the
 * fragment: it is stored in the arguments bundle, which the framework keeps across fragment
 * recreation.
 */
package com.miralio.features.exd.impl.presentation.transactions.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.miralio.core.presentation.di.DaggerBaseFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.features.exd.impl.presentation.transactions.models.TransactionType
import com.miralio.features.exd.impl.presentation.transactions.viewmodels.TransactionsViewModel
import app.compose2.createComposeView
import javax.inject.Inject

class ExdTransactionsFragment : DaggerBaseFragment() {

    @Inject
    lateinit var factory: ViewModelFactory

    private val viewModel by viewModels<TransactionsViewModel> { factory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView(true) { ExdTransactionsScreen(viewModel) }

    companion object {
        /**
         * Stores the type under the key "type", so any reader of these arguments must use the same
         * key; a plain constructor call leaves arguments unset.
         */
        fun getInstance(type: TransactionType): ExdTransactionsFragment =
            ExdTransactionsFragment().apply { arguments = bundleOf("type" to type) }
    }
}
