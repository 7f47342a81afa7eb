/*
 * Shows a full-screen dialog listing cashback transactions, with paging and sticky headers.
 * newInstance packs the history type and an optional account into arguments. onViewCreated sets up
 * the toolbar and list, subscribes to two view model streams, and then calls load. The
 * transactions stream hides the skeleton, toggles the empty view and submits rows, while the state
 * stream shows the skeleton when idle. The binding comes from a reflective inflater cached in a
 * shared registry keyed by binding class.
 */
package com.miralio.android.pa.presentation.cashback.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment
import unnamed.CalendarState
import unnamed.DialogCashbackTransactionsBinding
import com.miralio.core.utils.Binding
import unnamed.HeaderProvider
import unnamed.PaginationListener
import com.miralio.core.widget.skeleton.Skeleton
import com.miralio.core.widget.skeleton.SkeletonScreen
import unnamed.StickyHeaderDecoration
import unnamed.TransactionHistoryType
import unnamed.TransactionsAdapter
import unnamed.TransactionsListener
import unnamed.TransactionsViewModel
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.ViewUtils
import java.lang.reflect.Method
import javax.inject.Inject

class TransactionsDialog : DaggerViewBindingDialogFragment<DialogCashbackTransactionsBinding>(bindingInflater()) {

    companion object {
        fun newInstance(type: TransactionHistoryType, account: Int?): TransactionsDialog {
            return TransactionsDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("type", type)
                    // A null account leaves the key out entirely, so the bundle holds no account
                    // entry rather than a sentinel value.
                    account?.let { putInt("account", it) }
                }
            }
        }
    }

    @Inject
    lateinit var factory: ViewModelFactory

    private val adapter: TransactionsAdapter = TransactionsAdapter()
    /**
     * The factory lambda runs only on the first access to viewModel, so factory must already be
     * injected when onViewCreated first reads it.
     */
    private val viewModel: TransactionsViewModel by viewModels { factory }
    /**
     * Lazy because binding.contentLayout exists only after the view is inflated; the first show or
     * hide call builds the skeleton over that layout.
     */
    private val skeleton: SkeletonScreen by lazy {
        val builder = Skeleton.bind(binding.contentLayout)
        builder.color(R.color.white)
        builder.load(R.layout.skeleton_fragment_trading_analytics_list)
        builder.build()
    }

    override fun showEmptyState(
        view: View?,
        title: Int,
        message: Int,
        repeatListener: (() -> Unit)?
    ) {
        // Whatever view the caller passes is ignored, and the empty state is always placed in
        // contentLayout.
        super.showEmptyState(binding.contentLayout, title, message, repeatListener)
    }

    override fun showErrorState(
        view: View?,
        title: String,
        text: String,
        onRefresh: () -> Unit
    ) {
        // Like the empty state, the error state always targets contentLayout instead of the passed
        // view.
        super.showErrorState(binding.contentLayout, title, text, onRefresh)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppThemeWhite)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(android.R.style.Animation_Dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupList()

        viewModel.transactions().observe(this) {
            skeleton.hide()
            // Every emission hides the skeleton, including an empty list, which also reveals
            // emptyLayout.
            binding.emptyLayout.isVisible = it.isEmpty()
            adapter.submitList(it)
        }
        viewModel.state().observe(this) {
            when (it) {
                is CalendarState.LoadingState -> {
                    skeleton.hide()
                    showError(it)
                }
                // Idle clears any earlier empty message and shows placeholders while data loads;
                // states other than the two handled here change nothing.
                CalendarState.Idle -> {
                    ViewUtils.hide(binding.emptyLayout)
                    skeleton.show()
                }
                else -> {}
            }
        }
        // Called only after both observers are registered.
        viewModel.load()
    }

    private fun setupList() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The header provider is given the same adapter instance that feeds the list, along with
        // the layout used for the pinned header.
        binding.recyclerView.addItemDecoration(
            StickyHeaderDecoration(HeaderProvider(adapter, R.layout.list_item_cashback_transactions_header))
        )
        adapter.addListener(TransactionsListener())
        adapter.addListener(PaginationListener().apply {
            // Further pages are requested through refresh, not load.
            setOnLoadMore { viewModel.refresh() }
        })
        binding.recyclerView.adapter = adapter
    }

    private fun setupToolbar() {
        binding.toolbar.setTitle(R.string.cashback_transactions_view_title)
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        binding.toolbar.setNavigationOnClickListener {
            // dismissAllowingStateLoss lets the back arrow close the dialog even after state has
            // been saved, where dismiss would throw.
            dismissAllowingStateLoss()
        }
    }
}

private typealias BindingInflater = (LayoutInflater, ViewGroup?) -> DialogCashbackTransactionsBinding

// Reuses a cached inflater for the binding class, or creates one from its static inflate method and caches it.
@Suppress("UNCHECKED_CAST")
private fun bindingInflater(): BindingInflater {
    val registry = Binding.inflaters
    val inflater = registry[DialogCashbackTransactionsBinding::class.java]
    if (inflater != null) {
        return inflater as BindingInflater
    }
    // getMethod throws NoSuchMethodException if no public method named c takes these three
    // parameter types.
    val method: Method = DialogCashbackTransactionsBinding::class.java.getMethod(
        "c",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.java
    )
    val created: BindingInflater = { layoutInflater, parent ->
        method.invoke(null, layoutInflater, parent, false) as DialogCashbackTransactionsBinding
    }
    // The check and the store are not atomic, so two first calls can each build an inflater; the
    // later write simply replaces the earlier one.
    return created.also { value -> registry[DialogCashbackTransactionsBinding::class.java] = value }
}
