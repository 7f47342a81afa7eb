/*
 * Shows a screen of notification category switches and keeps the view model's filters in step with
 * them. Two view-model flows are collected: the main state shows skeleton placeholders while
 * loading, shows an error, or writes the loaded filter flags into six check views; confirmation
 * errors are shown and then cleared. The check views ignore touches, so each row's click listener
 * toggles its check view, reports some toggles to analytics, and writes a freshly built Filters
 * back to the view model. Skeletons are built in onViewCreated and dropped in onDestroyView.
 */
package com.miralio.android.pa.presentation.settings.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.android.pa.R
import com.miralio.android.pa.analytics.CalendarEnabledProperty
import com.miralio.android.pa.analytics.NewsEnabledProperty
import com.miralio.android.pa.analytics.SignalsEnabledProperty
import com.miralio.android.pa.api.model.Filters
import com.miralio.features.settings.notifications.impl.databinding.FragmentNotificationSettingBinding
import com.miralio.android.pa.navigation.Navigator
import com.miralio.android.pa.presentation.settings.notification.models.ConfirmNotificationSettingsState
import com.miralio.android.pa.presentation.settings.notification.models.NotificationsSettingsState
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.core.widget.skeleton.Skeleton
import com.miralio.core.widget.skeleton.SkeletonScreen
import javax.inject.Inject

/**
 * Covers the cast at the end of the constructor argument, where the cached or newly made inflater
 * is cast to the typed function the base class expects.
 */
@Suppress("UNCHECKED_CAST")
class NotificationSettingFragment :
    DaggerViewBindingFragment<FragmentNotificationSettingBinding>(
        // The reflective inflater is created once per binding class and cached in Binding.inflaters
        (Binding.inflaters[FragmentNotificationSettingBinding::class.java]
            ?: run {
                /**
                 * javaPrimitiveType makes the lookup match the primitive boolean parameter of the
                 * static inflate method; the boxed Boolean class would not match.
                 */
                val inflateMethod = FragmentNotificationSettingBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                /**
                 * attachToParent is always false, so the returned root view is not added to the
                 * parent here.
                 */
                val bindingInflater = { layoutInflater: LayoutInflater, parent: ViewGroup? ->
                    inflateMethod.invoke(null, layoutInflater, parent, false) as FragmentNotificationSettingBinding
                }
                Binding.inflaters[FragmentNotificationSettingBinding::class.java] = bindingInflater
                bindingInflater
            }) as (LayoutInflater, ViewGroup?) -> FragmentNotificationSettingBinding
    ) {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var appAnalytics: AppAnalytics

    // These are nullable because they exist only between onViewCreated and onDestroyView; the safe
    // calls in showSkeletons and hideSkeletons do nothing when they are null.
    private var informationSkeleton: SkeletonScreen? = null
    private var otherSkeleton: SkeletonScreen? = null

    private val viewModel: NotificationSettingViewModel by viewModels { factory }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the skeletons, which were bound to views of the destroyed hierarchy, so they are
        // not kept until the next onViewCreated.
        clearSkeletons()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding must come before the collectors start, because a Progress state calls show on
        // these fields and would do nothing while they are still null.
        bindSkeletons()
        launchAndCollectInStarted(viewModel.stateFlow) { state ->
            when (state) {
                is NotificationsSettingsState.Error -> showError(state.throwable)
                is NotificationsSettingsState.Result -> bindState(state)
                is NotificationsSettingsState.Progress -> showSkeletons()
            }
        }
        // Only Error values are handled here and other confirmation states are ignored; each
        // collected error is passed to showError first and then clearConfirmationError is called.
        launchAndCollectInStarted(viewModel.confirmationStateFlow) { state ->
            if (state is ConfirmNotificationSettingsState.Error) {
                showError(state.throwable)
                viewModel.clearConfirmationError()
            }
        }
        // With clicks and focus removed, the row listeners set in bindState are the only way a
        // check view gets toggled.
        disableCheckViews()
        // The visibility of the information section comes from a view-model flag read once per
        // view creation, not from the collected state.
        setInfoNotificationsVisible(viewModel.isInfoNotificationsEnabled)
    }

    private fun disableCheckViews() {
        listOf(
            binding.notificationSignalsCheckView,
            binding.notificationNewsCheckView,
            binding.notificationCalendarCheckView,
            binding.priceExtremesCheckView,
            binding.notificationTradingCheckView,
            binding.notificationFinancialCheckView
        ).forEach {
            it.isClickable = false
            it.isFocusable = false
            it.isFocusableInTouchMode = false
        }
    }

    private fun showSkeletons() {
        informationSkeleton?.show()
        otherSkeleton?.show()
    }

    private fun hideSkeletons() {
        informationSkeleton?.hide()
        otherSkeleton?.hide()
    }

    private fun clearSkeletons() {
        informationSkeleton = null
        otherSkeleton = null
    }

    // Each of the two sections gets its own skeleton layout, while both use the same colour
    // attribute.
    private fun bindSkeletons() {
        informationSkeleton = Skeleton.bind(binding.informationNotificationsLayout)
            .load(R.layout.notifications_settings_info_skeleton)
            .colorAttr(com.miralio.android.uikit.R.attr.color_other_skeleton)
            .build()
        otherSkeleton = Skeleton.bind(binding.otherNotificationsLayout)
            .load(R.layout.notifications_settings_other_skeleton)
            .colorAttr(com.miralio.android.uikit.R.attr.color_other_skeleton)
            .build()
    }

    // The whole Filters object is rebuilt from all six check views rather than one field being
    // changed. For example, with news and signals checked, turning calendar on gives newsEnabled,
    // calendarEnabled and signalsEnabled true and the other three false.
    private fun updateFilters() {
        viewModel.filters = Filters(
            newsEnabled = binding.notificationNewsCheckView.isChecked,
            calendarEnabled = binding.notificationCalendarCheckView.isChecked,
            signalsEnabled = binding.notificationSignalsCheckView.isChecked,
            financeEnabled = binding.notificationFinancialCheckView.isChecked,
            tradingEnabled = binding.notificationTradingCheckView.isChecked,
            priceEnabled = binding.priceExtremesCheckView.isChecked
        )
    }

    private fun setInfoNotificationsVisible(visible: Boolean) {
        binding.informationNotificationsLabelView.isVisible = visible
        binding.informationNotificationsLayout.isVisible = visible
    }

    // Setting isChecked here does not call updateFilters, since only the row listeners do. Every
    // Result replaces the row listeners set by earlier ones.
    private fun bindState(state: NotificationsSettingsState.Result) {
        hideSkeletons()
        with(binding) {
            notificationSignalsCheckView.isChecked = state.filters.signalsEnabled
            notificationNewsCheckView.isChecked = state.filters.newsEnabled
            notificationCalendarCheckView.isChecked = state.filters.calendarEnabled
            priceExtremesCheckView.isChecked = state.filters.priceEnabled
            notificationTradingCheckView.isChecked = state.filters.tradingEnabled
            notificationFinancialCheckView.isChecked = state.filters.financeEnabled

            notificationInstrumentsView.setOnClickListener {
                // This row opens another screen instead of toggling; requireActivity throws if the
                // fragment is no longer attached.
                navigator.toWatchListSettings(requireActivity())
            }
            notificationSignalsItemView.setOnClickListener {
                notificationSignalsCheckView.toggle()
                // The analytics property is read after toggle, so it carries the new checked
                // value.
                appAnalytics.setUserProperty(SignalsEnabledProperty(notificationSignalsCheckView.isChecked))
                updateFilters()
            }
            notificationNewsItemView.setOnClickListener {
                notificationNewsCheckView.toggle()
                appAnalytics.setUserProperty(NewsEnabledProperty(notificationNewsCheckView.isChecked))
                updateFilters()
            }
            notificationCalendarItemView.setOnClickListener {
                notificationCalendarCheckView.toggle()
                appAnalytics.setUserProperty(CalendarEnabledProperty(notificationCalendarCheckView.isChecked))
                updateFilters()
            }
            // The price, trading and financial rows set no analytics property; they only toggle
            // their check view and update the filters.
            priceExtremesItemView.setOnClickListener {
                priceExtremesCheckView.toggle()
                updateFilters()
            }
            notificationTradingItemView.setOnClickListener {
                notificationTradingCheckView.toggle()
                updateFilters()
            }
            notificationFinancialItemView.setOnClickListener {
                notificationFinancialCheckView.toggle()
                updateFilters()
            }
        }
    }
}
