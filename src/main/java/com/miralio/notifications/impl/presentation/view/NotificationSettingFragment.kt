/*
 * Shows the notification settings screen, driven by the view model's state flows. While settings
 * load, two skeleton placeholders cover the information and other sections. A Result state hides
 * them and sets six check views from its Filters. Each row click flips its check view and sends a
 * full Filters rebuilt from all six check views back to the view model. Errors from either flow go
 * to showError, and a confirmation error is cleared in the view model right after it is shown.
 */
package com.miralio.notifications.impl.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.android.pa.api.model.Filters
import com.miralio.android.uikit.R as uikitR
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.core.widget.skeleton.Skeleton
import com.miralio.core.widget.skeleton.SkeletonScreen
import com.miralio.features.settings.notifications.impl.R
import com.miralio.features.settings.notifications.impl.databinding.FragmentNotificationSettingBinding
import com.miralio.notifications.impl.presentation.models.ConfirmNotificationSettingsState
import com.miralio.notifications.impl.presentation.models.NotificationsSettingsState
import com.miralio.notifications.impl.presentation.viewmodel.NotificationSettingViewModel
import com.miralio.notifications.impl.utils.analytics.CalendarEnabledProperty
import com.miralio.notifications.impl.utils.analytics.NewsEnabledProperty
import com.miralio.notifications.impl.utils.analytics.SignalsEnabledProperty
import com.miralio.notifications.impl.utils.router.NotificationSettingsRouter
import javax.inject.Inject

internal class NotificationSettingFragment : DaggerViewBindingFragment<FragmentNotificationSettingBinding>(
    // Inflaters are cached per binding class; the static inflate method is looked up only once
    (Binding.inflaters[FragmentNotificationSettingBinding::class.java]
        ?: FragmentNotificationSettingBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .let { method ->
                val inflate = { layoutInflater: LayoutInflater, group: ViewGroup? ->
                    method.invoke(null, layoutInflater, group, false) as FragmentNotificationSettingBinding
                }
                /**
                 * The cached lambda lets later instances skip the reflective lookup; passing false
                 * means the inflated binding is not attached to the parent group.
                 */
                Binding.inflaters[FragmentNotificationSettingBinding::class.java] = inflate
                inflate
            }) as (LayoutInflater, ViewGroup?) -> FragmentNotificationSettingBinding
) {

    // The factory lambda runs only on the first access of viewModel, so the injected factory must
    // be set by then; here that first access is in onViewCreated.
    private val viewModel: NotificationSettingViewModel by viewModels { factory }

    // Both skeletons exist only between bindSkeletons in onViewCreated and clearSkeletons in
    // onDestroyView, so no reference to a destroyed view's placeholders is kept.
    private var informationSkeleton: SkeletonScreen? = null
    private var otherSkeleton: SkeletonScreen? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the state collection starts, because a Progress state calls
        // showSkeletons, which does nothing while the skeletons are still null.
        bindSkeletons()

        // Every state is handled in full: Progress shows placeholders, Result hides them and binds
        // the toggles, and Error only reports the throwable.
        launchAndCollectInStarted(viewModel.stateFlow) { settingsState ->
            when (settingsState) {
                is NotificationsSettingsState.Progress -> showSkeletons()
                is NotificationsSettingsState.Result -> bindResult(settingsState)
                is NotificationsSettingsState.Error -> showError(settingsState.throwable)
            }
        }

        // Only the Error case of the confirmation flow is acted on; other confirmation states are
        // ignored here.
        launchAndCollectInStarted(viewModel.confirmationStateFlow) { settingConfirmationState ->
            if (settingConfirmationState is ConfirmNotificationSettingsState.Error) {
                showError(settingConfirmationState.throwable)
                viewModel.clearConfirmationError()
            }
        }

        // With the check views inert, a tap lands on the row's listener, which toggles and then
        // calls updateFilters. A tap handled by the check view itself would change it without
        // sending new filters.
        disableCheckViews()

        // The flag is read once when the view is created; later states do not change the
        // visibility of the information section.
        setInfoNotificationsVisibility(viewModel.isInfoNotificationsEnabled)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        clearSkeletons()
    }

    // Runs on every Result. setChecked here triggers no updateFilters, because only the row
    // listeners call it, and each call replaces the previous listeners.
    private fun bindResult(result: NotificationsSettingsState.Result) = with(binding) {
        hideSkeletons()

        // For example, signalsEnabled = true and newsEnabled = false leave the signals box checked
        // and the news box unchecked.
        notificationSignalsCheckView.setChecked(result.filters.signalsEnabled)
        notificationNewsCheckView.setChecked(result.filters.newsEnabled)
        notificationCalendarCheckView.setChecked(result.filters.calendarEnabled)

        priceExtremesCheckView.setChecked(result.filters.priceEnabled)

        notificationTradingCheckView.setChecked(result.filters.tradingEnabled)
        notificationFinancialCheckView.setChecked(result.filters.financeEnabled)

        with(notificationInstrumentsView) {
            setOnClickListener {
                router.openWatchList()
            }
        }

        // The toggle comes first, so analytics and updateFilters both read the new value. An
        // unchecked box becomes true and sends SignalsEnabledProperty(true).
        with(notificationSignalsItemView) {
            setOnClickListener {
                notificationSignalsCheckView.toggle()
                appAnalytics.setUserProperty(SignalsEnabledProperty(notificationSignalsCheckView.isChecked))
                updateFilters()
            }
        }

        with(notificationNewsItemView) {
            setOnClickListener {
                notificationNewsCheckView.toggle()
                appAnalytics.setUserProperty(NewsEnabledProperty(notificationNewsCheckView.isChecked))
                updateFilters()
            }
        }

        with(notificationCalendarItemView) {
            setOnClickListener {
                notificationCalendarCheckView.toggle()
                appAnalytics.setUserProperty(CalendarEnabledProperty(notificationCalendarCheckView.isChecked))
                updateFilters()
            }
        }

        // The price, trading and finance rows update the filters but set no analytics user
        // property.
        with(priceExtremesItemView) {
            setOnClickListener {
                priceExtremesCheckView.toggle()
                updateFilters()
            }
        }

        with(notificationTradingItemView) {
            setOnClickListener {
                notificationTradingCheckView.toggle()
                updateFilters()
            }
        }

        with(notificationFinancialItemView) {
            setOnClickListener {
                notificationFinancialCheckView.toggle()
                updateFilters()
            }
        }
    }

    // All six values are read from the check views, not just the changed one, so the view model
    // always receives a complete set. Tapping news when every box is off sends Filters with only
    // newsEnabled true.
    private fun updateFilters() {
        binding.apply {
            viewModel.setFilters(Filters(
                newsEnabled = notificationNewsCheckView.isChecked,
                calendarEnabled = notificationCalendarCheckView.isChecked,
                signalsEnabled = notificationSignalsCheckView.isChecked,
                financeEnabled = notificationFinancialCheckView.isChecked,
                tradingEnabled = notificationTradingCheckView.isChecked,
                priceEnabled = priceExtremesCheckView.isChecked
            ))
        }
    }

    // The label and its layout switch together; GONE also removes the space they would take.
    private fun setInfoNotificationsVisibility(informationNotificationsEnabled: Boolean) {
        binding.informationNotificationsLabelView.visibility =
            if (informationNotificationsEnabled) View.VISIBLE else View.GONE
        binding.informationNotificationsLayout.visibility =
            if (informationNotificationsEnabled) View.VISIBLE else View.GONE
    }

    // Each skeleton overlays its section with a placeholder layout tinted by the theme's skeleton
    // color attribute.
    private fun bindSkeletons() {
        informationSkeleton = Skeleton.bind(binding.informationNotificationsLayout)
            .load(R.layout.notifications_settings_info_skeleton)
            .colorAttr(uikitR.attr.color_other_skeleton)
            .build()
        otherSkeleton = Skeleton.bind(binding.otherNotificationsLayout)
            .load(R.layout.notifications_settings_other_skeleton)
            .colorAttr(uikitR.attr.color_other_skeleton)
            .build()
    }

    // The safe calls make this a no-op before bindSkeletons or after clearSkeletons.
    private fun showSkeletons() {
        informationSkeleton?.show()
        otherSkeleton?.show()
    }

    private fun hideSkeletons() {
        informationSkeleton?.hide()
        otherSkeleton?.hide()
    }

    // This only drops the references and does not hide anything; the views themselves go away with
    // the destroyed view.
    private fun clearSkeletons() {
        informationSkeleton = null
        otherSkeleton = null
    }

    private fun disableCheckViews() {
        with(binding) {
            listOf(
                notificationSignalsCheckView,
                notificationNewsCheckView,
                notificationCalendarCheckView,
                priceExtremesCheckView,
                notificationTradingCheckView,
                notificationFinancialCheckView
            ).forEach {
                it.apply {
                    isClickable = false
                    isFocusable = false
                    isFocusableInTouchMode = false
                }
            }
        }
    }

    // The injected fields are read in the click listeners and the viewModels factory lambda, not
    // at construction.
    @Inject
    lateinit var router: NotificationSettingsRouter

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var appAnalytics: AppAnalytics
}
