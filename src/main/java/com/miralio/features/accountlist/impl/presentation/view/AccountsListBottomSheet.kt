/*
 * Shows the accounts list as a bottom sheet dialog fragment. It draws the view model's state flows
 * into the recycler, the tabs, the empty-state texts, the create button and the sheet's
 * closability, and it sends taps back to the view model. Origin, enter options and exit options
 * travel in the argument Bundle built by newInstance and are read back through getters. onAttach
 * and onCreate register routing lifecycle observers. onViewCreated then wires the listeners before
 * it starts the flow collections.
 */
package com.miralio.features.accountlist.impl.presentation.view

import android.animation.AnimatorSet
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.miralio.accounttypes.AccountTypesBadgeInflater
import com.miralio.alertnotification.api.AlertNotification
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.visible
import com.miralio.android.uikit.widgets.buttons.IconButton
import com.miralio.commons.analytics.api.Origin
import com.miralio.commons.core.R
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.core.widget.allowDragging
import com.miralio.core.widget.expand
import com.miralio.core.widget.preventDragging
import com.miralio.features.account.list.impl.databinding.BottomSheetAccountsListBinding
import com.miralio.features.accountlist.api.EnterOptions
import com.miralio.features.accountlist.api.ExitOptions
import com.miralio.features.accountlist.impl.presentation.models.BottomSheetState
import com.miralio.features.accountlist.impl.presentation.models.CreateNewAccountButtonState
import com.miralio.features.accountlist.impl.presentation.models.EmptyState
import com.miralio.features.accountlist.impl.presentation.view.widgets.recycler.AccountsRecyclerView
import com.miralio.features.accountlist.impl.presentation.view.widgets.tab.AccountsTypeTabView
import com.miralio.features.accountlist.impl.presentation.view.widgets.tab.AlphaAnimator
import com.miralio.features.accountlist.impl.presentation.viewmodel.AccountsListViewModel
import com.miralio.features.accountlist.impl.utils.router.AccountsListRouterProxy
import com.miralio.features.accountlist.impl.utils.router.RouterProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import javax.inject.Inject

/**
 * Bundle keys shared by newInstance and the argument getters. If a key changes in only one place,
 * the matching getter's !! throws.
 */
private const val ENTER_OPTIONS_KEY = "ENTER_OPTIONS"
private const val OPTIONS_KEY = "OPTIONS_KEY"
private const val ORIGIN_KEY = "ORIGIN_KEY"

class AccountsListBottomSheet : DaggerViewBindingBottomSheetFragment<BottomSheetAccountsListBinding>(
    // Reuses the cached inflate function, registering a reflective one on first use
    factory = Binding.inflaters[BottomSheetAccountsListBinding::class.java]
        ?.let {
            /**
             * The cache is keyed by class, so the stored function's exact type is not known at
             * compile time and must be cast.
             */
            @Suppress("UNCHECKED_CAST")
            it as (LayoutInflater, ViewGroup?) -> BottomSheetAccountsListBinding
        }
        ?: BottomSheetAccountsListBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .let { inflateMethod ->
                val inflate = { layoutInflater: LayoutInflater, parent: ViewGroup? ->
                    inflateMethod.invoke(null, layoutInflater, parent, false) as BottomSheetAccountsListBinding
                }
                // Caching it means later instances skip the getMethod lookup.
                Binding.inflaters[BottomSheetAccountsListBinding::class.java] = inflate
                inflate
            },
) {
    @Inject
    lateinit var accountsListRouterProxy: AccountsListRouterProxy

    @Inject
    lateinit var accountTypesBadgeInflater: AccountTypesBadgeInflater

    @Inject
    lateinit var alertNotification: AlertNotification

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var routerProvider: RouterProvider

    // The factoryProducer lambda is read only on first access to the view model. Because of that,
    // viewModelFactory must already be injected by the time onViewCreated or onDismiss touches it.
    private val accountsListViewModel: AccountsListViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    // These getters read binding on every call, so they are only valid while the fragment's view
    // exists.
    private val accountsRecycler: AccountsRecyclerView
        get() = binding.accountsRecyclerView
    private val realTabView: AccountsTypeTabView
        get() = binding.accountTypesView.realTabView
    private val demoTabView: AccountsTypeTabView
        get() = binding.accountTypesView.demoTabView
    private val archivedTabView: AccountsTypeTabView
        get() = binding.accountTypesView.archivedTabView
    private val createNewAccountButton: IconButton
        get() = binding.createNewAccountButton

    // Each getter returns null when the key is missing or holds the wrong type, and the trailing
    // !! turns that into a NullPointerException. From API 33 the typed getSerializable is used.
    // Earlier versions use the untyped call with a safe cast.
    val enterOptions: EnterOptions
        get() = requireArguments().run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(ENTER_OPTIONS_KEY, EnterOptions::class.java)
            } else {
                getSerializable(ENTER_OPTIONS_KEY) as? EnterOptions
            }
        }!!

    val exitOptions: ExitOptions
        get() = requireArguments().run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(OPTIONS_KEY, ExitOptions::class.java)
            } else {
                getSerializable(OPTIONS_KEY) as? ExitOptions
            }
        }!!

    val origin: Origin
        get() = requireArguments().run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(ORIGIN_KEY, Origin::class.java)
            } else {
                getSerializable(ORIGIN_KEY) as? Origin
            }
        }!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs on every attach, so each attach adds another router holder observer to the
        // lifecycle.
        lifecycle.addObserver(routerProvider.provide().createRouterHolder())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is created, which is why this is done in
        // onCreate rather than in a later callback.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        lifecycle.addObserver(accountsListRouterProxy)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The view model is told about every dismissal, including taps outside the sheet when the
        // sheet is Closable.
        accountsListViewModel.onDismissed()
    }

    override fun onResume() {
        super.onResume()
        // This is called on every resume, not just the first, so the sheet is expanded again
        // whenever the fragment returns to the foreground.
        expand(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The badge inflater is assigned before subscribeOnViewModel starts delivering items.
        accountsRecycler.accountTypesBadgeInflater = accountTypesBadgeInflater
        setupListeners()
        subscribeOnViewModel()
    }

    // Fades the view from 0 to 1 and passes both recycler durations. The hide animator below
    // passes only the add duration.
    fun createShowAnimator(animatedView: View) = AlphaAnimator(
        animatedView,
        0f,
        1f,
        accountsRecycler.addDurationAnimation,
        accountsRecycler.removeDurationAnimation
    )

    fun createHideAnimator(animatedView: View) = AlphaAnimator(
        animatedView,
        1f,
        0f,
        accountsRecycler.addDurationAnimation
    )

    private fun renderBottomSheetState(state: BottomSheetState) {
        // requireDialog throws if there is no dialog. The cast assumes the dialog is a
        // BottomSheetDialog.
        val bottomSheetDialog = requireDialog() as BottomSheetDialog
        // NotClosable turns off both outside-tap cancel and dragging, so the user cannot dismiss
        // the sheet by gesture. Closable restores both. Any other subtype leaves the dialog
        // unchanged.
        when (state) {
            is BottomSheetState.Closable -> {
                bottomSheetDialog.setCanceledOnTouchOutside(true)
                bottomSheetDialog.allowDragging()
            }
            is BottomSheetState.NotClosable -> {
                bottomSheetDialog.setCanceledOnTouchOutside(false)
                bottomSheetDialog.preventDragging()
            }
            else -> {
                // no-op
            }
        }
    }

    private fun renderCreateNewAccountButtonState(state: CreateNewAccountButtonState) {
        when (state) {
            is CreateNewAccountButtonState.Loader -> {
                createNewAccountButton.setLoaderVisible(true)
                // Making the button unclickable while the loader shows blocks repeat create
                // requests until Content arrives.
                createNewAccountButton.isClickable = false
            }
            is CreateNewAccountButtonState.Content -> {
                createNewAccountButton.setLoaderVisible(false)
                createNewAccountButton.isClickable = true
            }
            else -> {
                // no-op
            }
        }
    }

    // The View parameter is unused. It exists only so the method reference matches
    // View.OnClickListener at the setOnClickListener call.
    private fun onCreateNewAccountClick(view: View) {
        accountsListViewModel.onCreateNewAccountClicked()
    }

    private fun renderEmptyState(state: EmptyState) = with(binding) {
        val emptyViews = listOf(emptyTitleView, emptyDescriptionView)
        when (state) {
            is EmptyState.Hidden -> {
                AnimatorSet().apply {
                    playTogether(emptyViews.map { view -> createHideAnimator(view) })
                    doOnEnd {
                        emptyViews.forEach { view -> view.gone() }
                    }
                }.start()
            }
            is EmptyState.Shown -> {
                // title and description are string resource ids resolved through getString.
                emptyTitleView.text = getString(state.title)
                emptyDescriptionView.text = getString(state.description)
                AnimatorSet().apply {
                    playTogether(emptyViews.map { view -> createShowAnimator(view) })
                    // Views that were gone are first made transparent and then visible, so they
                    // fade in instead of appearing at full opacity.
                    doOnStart {
                        emptyViews.forEach { view ->
                            view.alpha = 0f
                            view.visible()
                        }
                    }
                }.start()
            }
            else -> {
                // no-op
            }
        }
    }

    private fun setupListeners() = with(binding) {
        // Tab taps go only to the view model. The highlighted tab changes when
        // selectedAccountTypeTabFlow emits and selectTabAt runs.
        accountTypesView.setOnTabSelected(accountsListViewModel::onTabSelected)
        accountsRecycler.apply {
            setOnAccountClicked { accountsListViewModel.onAccountClicked(it.accountModel) }
            setOnArchiveClicked { accountsListViewModel.onArchiveAccountClicked(it.accountModel) }
        }
        createNewAccountButton.setOnClickListener(::onCreateNewAccountClick)
    }

    private fun subscribeOnViewModel() {
        accountsListViewModel.run {
            // Each call pairs one view model flow with the view method that renders its values.
            launchAndCollectInResumed(accountsFlow, accountsRecycler::updateItems)
            launchAndCollectInResumed(selectedAccountTypeTabFlow) {
                binding.accountTypesView.selectTabAt(it.tabPosition)
            }
            launchAndCollectInResumed(realAccountsOrdersFlow, realTabView::renderOrdersState)
            launchAndCollectInResumed(demoAccountsOrdersFlow, demoTabView::renderOrdersState)
            launchAndCollectInResumed(archivedAccountsOrdersFlow, archivedTabView::renderOrdersState)
            launchAndCollectInResumed(emptyStateFlow, ::renderEmptyState)
            // Null alerts are skipped. Each remaining alert is paired with binding.root before
            // being passed to showAlert.
            launchAndCollectInResumed(alertsMutableFlow.asFlow().filterNotNull()
                .map { binding.root to it }, alertNotification::showAlert)
            launchAndCollectInResumed(createNewAccountButtonFlow, ::renderCreateNewAccountButtonState)
            launchAndCollectInResumed(bottomSheetStateFlow, ::renderBottomSheetState)
            // Null events are dropped. filterNotNull here and mapNotNull { it } on the next line
            // have the same effect.
            launchAndCollectInResumed(openLayoutEventFlow.asFlow().filterNotNull(), accountsRecycler::openLayoutFor)
            launchAndCollectInResumed(closeLayoutEventFlow.asFlow().mapNotNull { it }, accountsRecycler::closeLayoutFor)
        }
    }

    companion object {
        /**
         * bundleOf throws IllegalArgumentException for values it cannot store. The getters read
         * these three back through getSerializable.
         */
        fun newInstance(
            origin: Origin,
            enterOptions: EnterOptions,
            exitOptions: ExitOptions,
        ) = AccountsListBottomSheet().apply {
            arguments = bundleOf(
                ORIGIN_KEY to origin,
                OPTIONS_KEY to exitOptions,
                ENTER_OPTIONS_KEY to enterOptions
            )
        }
    }
}
