package com.miralio.feature.notificationcenter.presentation.details.view

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.adapter2.SuspendActionLambda
import app.base3.MapViewModelFactory
import app.binding.BindingRegistry
import app.bundles.BundleReader
import app.chart.internal.FragmentStateObserver
import app.compose3.Lambda2
import app.market.BindingInflater
import app.notification2.Notification
import app.notification4.NotificationViewModel
import app.ui.options.DispatchingClickListener
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import javax.inject.Inject
import notification.ui.NotificationDetailsBinding
import terminal.account.view.FlowKindWrapper

class NotificationDetailsBottomSheet :
    DaggerViewBindingBottomSheetFragment<NotificationDetailsBinding>(bindingInflater()) {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    /**
     * Created on first access, which must come after viewModelFactory has been injected.
     */
    private val viewModel by viewModels<NotificationViewModel> { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)
        // Needed for links inside the message text to respond to taps.
        messageView.movementMethod = LinkMovementMethod.getInstance()
        FragmentStateObserver.observe(
            this@NotificationDetailsBottomSheet,
            FlowKindWrapper(viewModel.pendingState, 7),
            SuspendActionLambda(this@NotificationDetailsBottomSheet, null, 5)
        )
        FragmentStateObserver.observe(
            this@NotificationDetailsBottomSheet,
            viewModel.notificationState,
            Lambda2(
                2, this@NotificationDetailsBottomSheet, NotificationDetailsBottomSheet::class.java,
                "renderNotificationState",
                "renderNotificationState(Lcom/miralio/feature/notificationcenter/domain/model/Notification;)V", 4, 19
            )
        )
        FragmentStateObserver.observe(
            this@NotificationDetailsBottomSheet,
            viewModel.detailsState,
            Lambda2(
                2, this@NotificationDetailsBottomSheet, NotificationDetailsBottomSheet::class.java,
                "renderButton",
                "renderButton(Lcom/miralio/feature/notificationcenter/domain/model/NotificationButton;)V", 4, 20
            )
        )
        binding.actionButton.setOnClickListener(DispatchingClickListener(8, this@NotificationDetailsBottomSheet))
    }

    /**
     * Reads the arguments on every access; requireArguments throws if the sheet has no arguments.
     */
    val notification: Notification
        get() {
            val arguments = requireArguments()
            // The typed getParcelable is used only from API 33; older versions use the untyped
            // overload.
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                BundleReader.getParcelable(arguments, "NOTIFICATION_KEY", Notification::class.java) as Parcelable?
            } else {
                arguments.getParcelable("NOTIFICATION_KEY")
            }
            // Throws if NOTIFICATION_KEY is missing, or if the stored Parcelable is not a
            // Notification.
            return parcelable!! as Notification
        }

    companion object {
        // Looks up the binding's inflate method reflectively and caches the resulting inflater.
        @Suppress("UNCHECKED_CAST")
        private fun bindingInflater(): (LayoutInflater, ViewGroup?) -> NotificationDetailsBinding {
            val inflaters = BindingRegistry.inflaters
            // Runs for every new instance because it supplies the constructor argument; the cache
            // limits the reflective lookup to the first one.
            val cached = inflaters[NotificationDetailsBinding::class.java]
            if (cached != null) {
                return cached as (LayoutInflater, ViewGroup?) -> NotificationDetailsBinding
            }
            // getMethod throws NoSuchMethodException if the binding lacks a public
            // a(LayoutInflater, ViewGroup, boolean).
            val method = NotificationDetailsBinding::class.java.getMethod(
                "a", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
            )
            val inflater = BindingInflater(13, method)
            // The registry map is shared across binding classes and keyed by class, so each
            // binding gets one entry.
            inflaters[NotificationDetailsBinding::class.java] = inflater
            return inflater as (LayoutInflater, ViewGroup?) -> NotificationDetailsBinding
        }
    }
}
