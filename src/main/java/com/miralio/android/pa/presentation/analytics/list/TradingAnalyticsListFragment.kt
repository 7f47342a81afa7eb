/*
 * Shows a list of trading analytics items and switches between a loading skeleton, an error layout
 * with a retry button, and the list content, all driven by two LiveData streams from the view
 * model. onViewCreated registers the list delegates and their click routes, builds and shows the
 * skeleton, then subscribes to both streams. Content items may get a partner invite inserted and
 * at most one trailing extra item before they reach the list. Picking an account in the accounts
 * dialog passes an activation action to stateMachine.
 */
package com.miralio.android.pa.presentation.analytics.list

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.miralio.android.pa.R
import com.miralio.android.pa.presentation.account.list.AccountsDialog
import com.miralio.core.presentation.di.DaggerBaseFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_trading_analytics_list.*
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import unnamed.AccountScreen
import unnamed.AccountSwitchDelegate
import app.error4.CalendarLoadState
import app.error4.ErrorWithAction
import unnamed.AnalyticsContext
import unnamed.AnalyticsListState
import unnamed.AppConfig
import unnamed.DateUtils
import unnamed.ExtraItemBDelegate
import unnamed.ExtraItemCDelegate
import unnamed.ImageLoader2
import com.miralio.core.widget.skeleton.SkeletonScreen
import com.miralio.android.pa.navigation.Navigator
import unnamed.PartnerInviteItem
import unnamed.ProfileManager
import unnamed.ScreenRouter
import unnamed.ScreenTagDelegate
import com.miralio.core.widget.skeleton.Skeleton
import unnamed.TradingAnalyticsItemDelegate
import unnamed.TradingAnalyticsListViewModel
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.hide
import com.miralio.android.uikit.utils.setVisible
import unnamed.show

class TradingAnalyticsListFragment : DaggerBaseFragment(R.layout.fragment_trading_analytics_list), AccountsDialog.Listener {

    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * The factory is read only when viewModel is first accessed, so that access has to come after
     * injection.
     */
    private val viewModel by viewModels<TradingAnalyticsListViewModel> { factory }
    /**
     * Built in onViewCreated for each new listView. It uses whatever adapter the list has
     * at that moment.
     */
    private lateinit var skeletonScreen: SkeletonScreen

    private fun buildSkeleton(): SkeletonScreen {
        val skeletonBuilder = Skeleton.bind(listView)
        skeletonBuilder.adapter(listView.adapter)
        skeletonBuilder.color(R.color.white)
        skeletonBuilder.load(R.layout.fragment_trading_analytics_list_skeleton)
        return skeletonBuilder.build()
    }
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var profileManager: ProfileManager
    @Inject
    lateinit var userConfig: ScreenRouter
    @Inject
    lateinit var analyticsStore: AppConfig
    @Inject
    lateinit var analyticsContext: AnalyticsContext
    @Inject
    lateinit var stateMachine: ImageLoader2

    // Puts the partner invite at the third position when enabled and the stored date is absent or at least 3 days old
    fun insertPartnerInvite(items: List<Any>): List<Any> {
        val inviteSkippedAt = userConfig.lastDate()

        // The list must have more than two items. For example, 5 items with the flag on and a
        // stored date 4 days old give 6 items with the invite at index 2. With only 2 items, the
        // original list comes back unchanged.
        return if (profileManager.config().partnerInviteEnabled && items.size > 2 && (inviteSkippedAt == null || DateUtils.daysSince(inviteSkippedAt) >= 3)) {
            items.toMutableList().apply {
                add(2, PartnerInviteItem)
            }
        } else {
            items
        }
    }

    /**
     * Copies into a new mutable list and appends the marker item at the end, so the caller's list
     * is left untouched.
     */
    fun appendExtraItemB(items: List<Any>) = items.toMutableList().apply { add(ExtraItemBDelegate.Item) }

    fun appendExtraItemC(items: List<Any>) = items.toMutableList().apply { add(ExtraItemCDelegate.Item) }

    fun hideSkeleton() = skeletonScreen.hide()

    /**
     * The retry listener is set again on each error and replaces the previous one. Clicking it
     * hides the error layout before asking the view model to retry.
     */
    fun showError() {
        hideSkeleton()
        errorLayout.setVisible(true)
        retryButton.setOnClickListener {
            errorLayout.setVisible(false)
            viewModel.retry()
        }
    }

    /**
     * Only ErrorWithAction states are handled here; every other load state is ignored, and list
     * data comes through showContent instead.
     */
    fun handleStatus(status: CalendarLoadState) {
        if (status is ErrorWithAction) {
            showError()
        }
    }

    fun showContent(content: AnalyticsListState) {
        hideSkeleton()
        if (content is AnalyticsListState.Content) {
            // Visibility depends on the raw items, before any invite or extra item is added. So an
            // empty Content in favorites-only mode shows emptyView with the B item as the list's
            // only row.
            emptyView.setVisible(content.items.isEmpty())
            emptyFavoritesView.hide()
            var items = insertPartnerInvite(content.items)
            // At most one extra item is appended. C is added when the list is non-empty and an
            // account is selected; otherwise B is added when favorites-only is set. Two items with
            // no selected account and favorites-only on end with B last.
            if (items.isNotEmpty() && analyticsContext.selectedAccount() != null) {
                items = appendExtraItemC(items)
            } else if (analyticsContext.favoritesOnly()) {
                items = appendExtraItemB(items)
            }
            listView.setData(items)
        } else if (content == AnalyticsListState.Empty) {
            emptyView.hide()
            emptyFavoritesView.show()
            listView.setData(emptyList())
        }
    }

    override fun onChooseAccount(account: AccountModel) {
        stateMachine.open(requireActivity(), ImageLoader2.Action.Activate(account, AccountScreen.ACTIVATE_SIGNALS))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        emptyFavoritesView.setOnClickListener {
            navigator.openFavorites(requireActivity())
        }
        listView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            // The non-null assertion throws if the divider drawable cannot be resolved.
            setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!)
        })
        listView.addDelegate(TradingAnalyticsItemDelegate().apply {
            setOnItemClick {
                navigator.toTradingAnalyticsDetails(requireActivity(), it.id)
            }
        })
        listView.addDelegate(ExtraItemCDelegate().apply {
            setOnClick {
                viewModel.refresh()
            }
        })
        listView.addDelegate(ExtraItemBDelegate().apply {
            setOnClick {
                navigator.openFavorites(requireActivity())
            }
        })
        listView.addDelegate(ScreenTagDelegate("ta"))
        listView.addDelegate(AccountSwitchDelegate().apply {
            setOnClick {
                AccountsDialog.newInstance().show(childFragmentManager, null)
            }
        })
        // The skeleton is built before the observers are attached because both the error and the
        // content paths call hideSkeleton on this lateinit field. It stays visible until the first
        // state arrives.
        skeletonScreen = buildSkeleton()
        showSkeleton()
        viewModel.pages.observe(viewLifecycleOwner, { handleStatus(it) })
        viewModel.content.observe(viewLifecycleOwner, { showContent(it) })
    }

    fun showSkeleton() = skeletonScreen.show()

}
