package com.miralio.features.exd.impl.presentation.transactions.views.fragments

import android.view.LayoutInflater
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.isVisible
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.miralio.core.widget.GroupItemAdapter
import com.miralio.features.exd.impl.databinding.FeatureExdDialogTransactionsBinding
import com.miralio.features.exd.impl.presentation.transactions.viewmodels.TransactionsViewModel
import com.miralio.features.exd.impl.presentation.transactions.views.adapters.ExdTransactionsDateHeaderDelegate
import com.miralio.features.exd.impl.presentation.transactions.views.adapters.ExdTransactionsDelegate
import com.miralio.features.exd.impl.presentation.transactions.views.adapters.ExdTransactionsShowMoreDelegate

/**
 * The transactions of one type in the transactions layout, each row drawn by its delegate from the
 * view model's content. The show-more row asks for the next page; the toolbar's back icon presses
 * back.
 */
@Composable
internal fun ExdTransactionsScreen(viewModel: TransactionsViewModel) {
    val content by viewModel.content.collectAsStateWithLifecycle()
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val adapter = remember {
        GroupItemAdapter().apply {
            addDelegate(ExdTransactionsDateHeaderDelegate())
            addDelegate(ExdTransactionsDelegate())
            addDelegate(ExdTransactionsShowMoreDelegate { viewModel.requestMore() })
        }
    }
    AndroidView(
        factory = { context ->
            val binding = FeatureExdDialogTransactionsBinding.inflate(LayoutInflater.from(context))
            binding.listView.layoutManager = LinearLayoutManager(context)
            binding.listView.adapter = adapter
            binding.toolbarView.setNavigationIconClickListener { backDispatcher?.onBackPressed() }
            binding.root
        },
        update = { root ->
            FeatureExdDialogTransactionsBinding.bind(root).emptyLayout.isVisible = content.showEmptyContent
            adapter.reset(content.items)
        },
    )
}
