/*
 * Lists accounts for one AccountsFilter passed in through the fragment arguments, with
 * AccountListPresenter doing the loading. onViewCreated sets up the list, shows the injected
 * account's details right away, then attaches the presenter and hands it the filter. The presenter
 * reports back through showAccounts, showLoading and hideLoading. The presenter is detached in
 * onDestroyView. The create button opens account creation as trading or demo, depending on the
 * presenter's current filter.
 */
package com.miralio.android.pa.terminal.account.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import com.miralio.android.pa.R
import com.miralio.android.pa.api.model.Profile
import com.miralio.android.pa.api.model.ServerType
import com.miralio.core.presentation.di.DaggerBaseFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_terminal_account_list.*
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import unnamed.AccountDetailArgs
import unnamed.AccountListAdapter
import unnamed.AccountListPresenter
import unnamed.AccountListView
import com.miralio.android.pa.domain.interactor.model.account.AccountsFilter
import com.miralio.android.pa.navigation.Navigator
import unnamed.TerminalSettings
import unnamed.ViewUtils

class AccountListFragment: DaggerBaseFragment(), AccountListView {

    @Inject
    lateinit var presenter: AccountListPresenter

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var account: AccountModel

    @Inject
    lateinit var settings: TerminalSettings

    @Inject
    lateinit var profile: Profile

    /**
     * One adapter lives for each fragment instance and is put back on the list every time the view
     * is recreated.
     */
    private val adapter = AccountListAdapter()

    companion object {

        // The filter is stored as a Serializable under "filter", the same key onViewCreated reads,
        // so the two must stay in step.
        fun newInstance(filter: AccountsFilter): AccountListFragment {
            val fragment = AccountListFragment()
            val arguments = Bundle()
            arguments.putSerializable("filter", filter)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_terminal_account_list, container, false)

    /**
     * Detaching before the view is torn down keeps the presenter from calling into widgets that
     * are being destroyed.
     */
    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val itemDecoration = DividerItemDecoration(listView.context, DividerItemDecoration.VERTICAL)
        listView.addItemDecoration(itemDecoration)

        listView.adapter = adapter

        adapter.setOnAccountClick { info ->
            navigator.openAccountDetails(requireActivity(), AccountDetailArgs(info))
        }
        // Fills the list from the injected account before the presenter is attached, and presenter
        // results then arrive through showAccounts.
        adapter.setAccounts(account.details())

        // The view is attached before the filter is given, so the presenter already has a view
        // when the filter is applied. If the argument is missing or not an AccountsFilter, the
        // safe cast passes null.
        presenter.attach(this)
        presenter.setFilter(arguments?.getSerializable("filter") as? AccountsFilter)

        swipeRefreshLayout.setOnRefreshListener(this::refreshAccounts)
        createButton.setOnClickListener {
            openCreateAccount(it)
        }
    }

    /**
     * Exactly one of header and empty view is visible: the header for a non-empty list, the empty
     * view for an empty one.
     */
    override fun showAccounts(list: List<AccountModel>) {
        ViewUtils.setVisible(headerLayout, list.isNotEmpty())
        ViewUtils.setVisible(emptyView, list.isEmpty())
        adapter.updateAccounts(list)

    }

    private fun refreshAccounts() {
        presenter.refresh()
    }

    private fun openCreateAccount(view: View) {
        // A REAL server type gives true and DEMO gives false. A null filter or a null server type
        // falls back to true, which means trading.
        val isTrading = presenter.currentFilter()?.serverType?.let { it == ServerType.REAL } ?: true
        navigator.openCreateAccount(requireActivity(), isTrading)
    }

    override fun showLoading() {
        swipeRefreshLayout.isRefreshing = true
    }

    override fun hideLoading() {
        swipeRefreshLayout.isRefreshing = false
    }
}
