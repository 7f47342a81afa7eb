/*
 * Shows account groups for a single filter passed in the arguments, with an empty-state button for
 * opening a new account. The binding inflater is found by reflection once, cached in a shared map
 * and handed to the base fragment. On view creation the fragment sets up the list, attaches itself
 * to the presenter and asks it to load groups. The presenter answers through showGroups, which
 * builds a fresh adapter on every call. The view is detached in onDestroyView before super runs.
 */
package com.miralio.android.pa.presentation.account.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.miralio.android.pa.R
import com.miralio.android.pa.api.model.ServerType
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import javax.inject.Inject
import unnamed.AccountGroupAdapter
import com.miralio.android.pa.domain.interactor.model.account.AccountsFilter
import unnamed.AppConfig
import com.miralio.core.utils.Binding
import unnamed.FilteredAccountsPresenter
import unnamed.FilteredAccountsView
import unnamed.FragmentFilteredAccountsBinding
import com.miralio.android.pa.navigation.Navigator
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import unnamed.ViewUtils

/*
 * Returns the cached inflater for the binding class, or creates one from the
 * binding's static inflate method and caches it.
 */
@Suppress("UNCHECKED_CAST")
private fun bindingInflater(): (LayoutInflater, ViewGroup?) -> FragmentFilteredAccountsBinding {
    // Runs each time a fragment is constructed, so the cache keeps repeat constructions from
    // redoing the reflective lookup.
    val cached = Binding.inflaters[FragmentFilteredAccountsBinding::class.java]
    if (cached != null) {
        return cached as (LayoutInflater, ViewGroup?) -> FragmentFilteredAccountsBinding
    }
    // Looks up the static method named c, taking (LayoutInflater, ViewGroup, boolean), on the
    // binding class.
    val method = FragmentFilteredAccountsBinding::class.java.getMethod(
        "c",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    // Always passes false as the third argument, so the returned binding's root is not attached to
    // group.
    val inflater = { layoutInflater: LayoutInflater, group: ViewGroup? ->
        method.invoke(null, layoutInflater, group, false) as FragmentFilteredAccountsBinding
    }
    Binding.inflaters[FragmentFilteredAccountsBinding::class.java] = inflater
    return inflater
}

/**
 * bindingInflater is evaluated as a constructor argument, before any injection has happened.
 */
class FilteredAccountsFragment : DaggerViewBindingFragment<FragmentFilteredAccountsBinding>(
    bindingInflater()
),
    FilteredAccountsView {

    interface Listener {

        fun onAccountSelected(account: AccountModel)
    }

    private val filter: AccountsFilter by lazy {
        // Casting to a non-null type throws if the arguments or the "filter" entry are missing, so
        // callers must supply it.
        arguments?.getSerializable("filter") as AccountsFilter
    }

    @Inject lateinit var presenter: FilteredAccountsPresenter
    @Inject lateinit var appConfig: AppConfig
    @Inject lateinit var navigator: Navigator

    private fun onOpenAccountClick(view: View) {
        val activity = requireActivity()
        // Passes true only for REAL. Any other server type, including DEMO, passes false.
        navigator.toCreateAccount(activity, filter.serverType == ServerType.REAL)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                // Throws if the divider drawable cannot be resolved.
                setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!)
            }
        )

        binding.emptyView.openAccountButton.setOnClickListener(this::onOpenAccountClick)

        // The view is attached before loading, so the presenter has a view to call back through
        // showGroups.
        presenter.attachView(this)
        presenter.loadGroups(filter)
    }

    override fun onDestroyView() {
        // Released before super so the presenter lets go of the view before the base fragment
        // tears it down.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun showGroups(groups: List<AccountGroup>) {
        // The empty view is visible only when the list is empty. The adapter is still replaced
        // either way.
        ViewUtils.setVisible(binding.emptyView.root, groups.isEmpty())
        val adapter = AccountGroupAdapter(AppConfig.Companion.listMode(), groups)
        adapter.initialize()
        // With no listener host, account clicks are ignored.
        adapter.setOnAccountClick { account -> getListener()?.onAccountSelected(account) }
        binding.recyclerView.adapter = adapter
    }

    /**
     * Checks the parent fragment first and then the activity. Returns null when neither implements
     * Listener.
     */
    private fun getListener(): Listener? = parentFragment as? Listener ?: activity as? Listener
}
