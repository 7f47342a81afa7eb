/*
 * Builds the profile Tools screen, which has three tappable rows: trading calculator, price alerts
 * and notifications. onViewCreated sets the click handlers first, then may pass all three rows to
 * invisible, then starts watching the notifications repository. That observation feeds a stream of
 * Booleans into setNotificationIcon, which swaps the inbox icon on the notification row. The
 * calculator and price-alert rows hand off to the injected Navigator. The notification row opens a
 * dialog owned by this fragment.
 */
package com.miralio.android.pa.presentation.profile.tools

import android.os.Bundle
import android.view.View
import com.miralio.android.pa.R
import com.miralio.android.pa.analytics.CalculatorStartEvent
import com.miralio.android.pa.databinding.FragmentProfileToolsBinding
import com.miralio.android.pa.presentation.notification.list.NotificationListDialog
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import androidx.lifecycle.lifecycleScope
import unnamed.Analytics
import unnamed.AppConfig
import com.miralio.android.pa.navigation.Navigator
import unnamed.NavigationTarget
import unnamed.NotificationsRepository
import unnamed.invisible

class ToolsFragment : DaggerViewBindingFragment<FragmentProfileToolsBinding>(
    { inflater, container -> FragmentProfileToolsBinding.inflate(inflater, container, false) }
) {
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var featureFlags: AppConfig
    @Inject
    lateinit var notificationsRepository: NotificationsRepository

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each handler is a method reference taking the clicked View, which the handlers ignore.
        binding.tradingCalculatorView.setOnClickListener(::onTradingCalculatorClick)
        binding.priceAlertView.setOnClickListener(::onPriceAlertClick)
        binding.notificationView.setOnClickListener(::onNotificationClick)

        // The click listeners above stay attached even when the rows are passed to invisible here.
        if (AppConfig.isToolsHidden()) {
            invisible(binding.notificationView)
            invisible(binding.tradingCalculatorView)
            invisible(binding.priceAlertView)
        }

        // Runs on the view lifecycle owner's scope, so the collection is cancelled when the view
        // is destroyed, not when the fragment is.
        observeNotificationState()
    }

    private fun onTradingCalculatorClick(v: View) {
        // The event is tracked before navigation, with a null first argument and "tools" as the
        // second argument.
        Analytics.track(CalculatorStartEvent(null, "tools"))
        navigator.toCalculator(requireActivity())
    }

    private fun onPriceAlertClick(v: View) {
        navigator.navigate(requireActivity(), NavigationTarget.PRICE_ALERT)
    }

    private fun onNotificationClick(v: View) {
        // Showing through childFragmentManager makes the dialog a child of this fragment. It is
        // shown with no tag.
        NotificationListDialog().show(childFragmentManager, null)
    }

    private fun observeNotificationState() {
        viewLifecycleOwner.lifecycleScope.g {
            notificationsRepository.observeHasNewNotifications()
                .catch {
                    errorHandler.handle(it)
                }
                .collect {
                    setNotificationIcon(it)
                }
        }
    }

    private fun setNotificationIcon(isObserved: Boolean) {
        // Sets only the start drawable, which is the left in left-to-right layouts. The zeros mean
        // top, end and bottom get no drawable.
        binding.notificationView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (isObserved) {
                R.drawable.ic_inbox_new
            } else {
                R.drawable.ic_inbox
            },
            0,
            0,
            0
        )
    }
}
