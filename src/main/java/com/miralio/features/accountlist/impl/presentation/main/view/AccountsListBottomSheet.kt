/*
 * Shows the accounts list as a bottom sheet driven by an AccountsListViewModel, with its view
 * binding, bundle arguments and injected helpers feeding the view model. Taps on the tabs, list
 * rows and create button go into the view model. onViewCreated then watches each view-model stream
 * and pushes the values back into the tabs, the recycler's adapter, the router proxy or the sheet
 * itself. Navigation goes through the injected router proxy, which also observes this fragment's
 * lifecycle, and closing the sheet is reported on the view model's result bus.
 */
package com.miralio.features.accountlist.impl.presentation.main.view

import accounts2.AccountsListViewModel
import alert.notification.AlertNotifier
import analytics4.Origin
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import app.flow.mapping.AccountsBottomSheetArgs
import api.DismissEvent
import com.miralio.features.accountlist.api.EnterOptions
import badges.AccountTypesBadgeInflater
import bindings.ViewBindingInflaters
import bottomsheet.setBottomSheetDraggable
import com.miralio.commons.ui.viewbinding.DaggerViewBindingBottomSheetFragment
import com.miralio.features.accountlist.impl.presentation.main.view.widgets.recycler.AccountsRecyclerView
import app.flow13.CoroutineDispatchers
import databinding.AccountsListBinding
import app.feature.flags.enableEdgeToEdgeFragment
import edgetoedge.isEdgeToEdgeEnabled
import flows.watch
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapNotNull
import accountlist.state.AccountUiModel
import router.RouterProvider
import session.AccountsListRouterProxy
import session.FixedTypeCodeProvider
import threading.ThreadPool
import com.miralio.core.presentation.mvvm.ViewModelFactory

class AccountsListBottomSheet :
    DaggerViewBindingBottomSheetFragment<AccountsListBinding>(
        // Reflective binding inflaters are cached per binding class
        bindingInflater = ViewBindingInflaters.cache.let { inflaters ->
            val cached = inflaters[AccountsListBinding::class.java]
            /**
             * On a hit the stored lambda is reused; the unchecked cast assumes whatever was stored
             * under this class key has exactly this shape.
             */
            if (cached != null) {
                cached as (LayoutInflater, ViewGroup?) -> AccountsListBinding
            } else {
                // On a miss the generated static inflate(LayoutInflater, ViewGroup, boolean) is
                // looked up; Boolean::class.java is the primitive boolean type, which is what
                // makes this signature match.
                val inflateMethod = AccountsListBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.java,
                )
                // The method is invoked with a null receiver because it is static, and with false
                // so the inflated view is not attached to the parent here.
                val inflater: (LayoutInflater, ViewGroup?) -> AccountsListBinding = { layoutInflater, parent ->
                    inflateMethod.invoke(null, layoutInflater, parent, false) as AccountsListBinding
                }
                // Storing the lambda lets later instances skip the reflective lookup.
                inflaters[AccountsListBinding::class.java] = inflater
                inflater
            }
        },
    ) {

    // Created lazily on first access through the injected ViewModelFactory, so it must not be read
    // before injection has set coroutineDispatchersProvider.
    val viewModel: AccountsListViewModel by viewModels<AccountsListViewModel>(
        factoryProducer = { coroutineDispatchersProvider },
    )

    val enterOptions: EnterOptions
        get() {
            val bundle = requireArguments()
            // API 33 and later use the typed overload, while older versions use the untyped call
            // with a safe cast. In both paths a missing key or wrong type gives null and the !!
            // throws, so the sheet needs "ENTER_OPTIONS" in its arguments. The bundle is read
            // again on every access.
            val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("ENTER_OPTIONS", EnterOptions::class.java)
            } else {
                bundle.getSerializable("ENTER_OPTIONS") as? EnterOptions
            }
            return serializable!!
        }

    val options: AccountsBottomSheetArgs
        get() {
            val bundle = requireArguments()
            // Same lookup as enterOptions, so a missing or mistyped "OPTIONS_KEY" throws on
            // access.
            val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("OPTIONS_KEY", AccountsBottomSheetArgs::class.java)
            } else {
                bundle.getSerializable("OPTIONS_KEY") as? AccountsBottomSheetArgs
            }
            return serializable!!
        }

    val origin: Origin
        get() {
            val bundle = requireArguments()
            // Same lookup again; "ORIGIN_KEY" must hold an Origin or the !! throws.
            val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("ORIGIN_KEY", Origin::class.java)
            } else {
                bundle.getSerializable("ORIGIN_KEY") as? Origin
            }
            return serializable!!
        }

    val accountsRecyclerView: AccountsRecyclerView
        get() = requireBinding().accountsRecyclerView

    @set:Inject
    lateinit var routerProvider: RouterProvider

    @Inject
    lateinit var coroutineDispatchers: CoroutineDispatchers

    @Inject
    lateinit var threadPool: ThreadPool

    @Inject
    lateinit var accountTypesBadgeInflater: AccountTypesBadgeInflater

    @Inject
    lateinit var coroutineDispatchersProvider: ViewModelFactory

    @Inject
    lateinit var accountsListRouterProxy: AccountsListRouterProxy

    @Inject
    lateinit var threadPoolProvider: AlertNotifier

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs right after super.onAttach and reads the lateinit routerProvider, so injection must
        // already have set it or the read throws.
        lifecycle.addObserver(observer = routerProvider.factory.create(FixedTypeCodeProvider()).lifecycleObserver())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so the proxy already follows this lifecycle when navigation
        // events start arriving from onViewCreated.
        lifecycle.addObserver(
            observer = accountsListRouterProxy,
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The view model's result bus learns the sheet closed only after the base class has
        // finished dismissing.
        viewModel.resultBus.channel.post(DismissEvent)
    }

    override fun onResume() {
        super.onResume()
        // Set again on every resume, so the sheet is still not draggable after returning from the
        // background.
        setBottomSheetDraggable(draggable = false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        enableEdgeToEdgeFragment()

        // The recycler keeps these as lateinit fields, so they are set before any list data is
        // pushed in.
        accountsRecyclerView.accountTypesBadgeInflater = accountTypesBadgeInflater
        accountsRecyclerView.coroutineDispatchers = coroutineDispatchers
        accountsRecyclerView.threadPool = threadPool

        // Input is only forwarded to the view model; the resulting state comes back through the
        // watches below.
        requireBinding().tabs.setOnTabSelected { tab -> viewModel.onTabClicked(tab) }
        accountsRecyclerView.setOnAccountClicked { account -> viewModel.onAccountClicked(account) }
        accountsRecyclerView.setOnArchiveClicked { account -> viewModel.onArchiveClicked(account) }
        requireBinding().createNewAccountButton.setOnClickListener {
            viewModel.onCreateNewAccountClicked()
        }

        // If no adapter has been assigned to origin, the ?. makes each list emission a no-op.
        watch(viewModel.accountsState) { accounts ->
            accountsRecyclerView.origin?.submitList(accounts)
        }
        watch(viewModel.accountTypeState) { state ->
            requireBinding().tabs.submitState(state)
        }
        watch(viewModel.firstOrderBadgeState) { state ->
            requireBinding().tabs.submitFirstOrderBadgeState(state)
        }
        watch(viewModel.secondOrderBadgeState) { state ->
            requireBinding().tabs.submitSecondOrderBadgeState(state)
        }
        watch(viewModel.thirdOrderBadgeState) { state ->
            requireBinding().tabs.submitThirdOrderBadgeState(state)
        }
        watch(viewModel.navigationEvents) { event ->
            accountsListRouterProxy.setNavigationEvent(event)
        }
        // isAdded is checked for each emission, so updates that arrive once the fragment is
        // detached are skipped.
        watch(
            viewModel.accountUpdateChannel
                .filterIsInstance<AccountUiModel>()
                .filter { isAdded },
        ) { account ->
            accountsRecyclerView.origin?.updateAccount(account)
        }
        // This toggles the fragment's root view, not the dialog window.
        watch(viewModel.screenVisibilityState) { isVisible ->
            requireView().isVisible = isVisible
        }
        watch(viewModel.loadingState) { isLoading ->
            requireBinding().createNewAccountButton.isEnabled = !isLoading
        }
        // origin here is this fragment's ORIGIN_KEY argument, read from the bundle each time an
        // account is selected.
        watch(viewModel.accountSelectChannel.filterIsInstance<AccountUiModel>()) { account ->
            accountsListRouterProxy.openAccount(account, origin)
        }
        // Null emissions are dropped, and any non-null value dismisses the sheet.
        watch(viewModel.accountDebounceChannel.mapNotNull { it }) {
            dismiss()
        }

        val root = requireBinding().root
        // Example: a 48 px navigation bar gives the list 48 px of bottom padding. Returning the
        // insets unconsumed lets other views still receive them.
        if (isEdgeToEdgeEnabled()) {
            // Keeps the list clear of the navigation bar in edge-to-edge mode
            ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
                val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                accountsRecyclerView.updatePadding(bottom = navigationBars.bottom)
                insets
            }
        }
    }
}
