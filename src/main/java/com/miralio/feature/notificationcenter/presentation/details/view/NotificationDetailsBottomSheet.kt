/*
 * Shows one notification in a view-binding bottom sheet. The notification travels in the arguments
 * bundle that newInstance sets. The view model supplies flows for the notification text, the
 * action button and a one-off event. The sheet renders each flow onto the binding and sends button
 * taps back to the view model, and any non-null one-off event closes the sheet. The superclass
 * gets its binding inflater from a reflective lookup cached in Binding.inflaters.
 */
package com.miralio.feature.notificationcenter.presentation.details.view

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.core.utils.observe
import com.miralio.core.utils.toNiceDateFormat
import com.miralio.feature.notificationcenter.domain.model.Notification
import com.miralio.feature.notificationcenter.domain.model.NotificationButton
import com.miralio.feature.notificationcenter.presentation.details.viewmodel.NotificationDetailsViewModel
import com.miralio.features.notificationcenter.impl.databinding.DialogNotificationDetailsBinding
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull

class NotificationDetailsBottomSheet :
    DaggerViewBindingBottomSheetFragment<DialogNotificationDetailsBinding>(bindingInflater()) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily on first access, so nothing may read it before viewModelFactory has been
     * injected.
     */
    private val viewModel by viewModels<NotificationDetailsViewModel> { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)
        // Without this movement method, links inside the message text would not respond to taps.
        messageView.movementMethod = LinkMovementMethod.getInstance()
        // Null emissions are dropped and any other event value dismisses the sheet. Every
        // observation here stops with the view lifecycle.
        viewModel.singleEventFlow.filterNotNull().observe(viewLifecycleOwner) { dismiss() }
        viewModel.notificationStateFlow.observe(viewLifecycleOwner) { renderNotificationState(it) }
        viewModel.buttonStateFlow.observe(viewLifecycleOwner) { renderButton(it) }
        binding.actionButton.setOnClickListener { viewModel.onNotificationButtonClicked() }
    }

    private fun renderNotificationState(notification: Notification) = with(binding) {
        // The date is formatted relative to the current moment, which is taken fresh on every
        // render.
        dateView.text = notification.date.toNiceDateFormat(requireContext(), Date())
        // A null or empty title or message hides its view instead of leaving a blank row.
        titleView.isGone = notification.title.isNullOrEmpty()
        messageView.isGone = notification.message.isNullOrEmpty()
        titleView.text = notification.title
        messageView.text = notification.message
    }

    private fun renderButton(button: NotificationButton) = with(binding) {
        // A notification without a button hides it; URL and action buttons show their title.
        actionButton.isGone = button is NotificationButton.Empty
        actionButton.setText(button.title)
    }

    /**
     * Returns the notification that newInstance stored. It throws if the arguments hold nothing
     * under NOTIFICATION_KEY, and requireArguments throws if there are no arguments at all.
     */
    val notification: Notification
        get() {
            val arguments = requireArguments()
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable("NOTIFICATION_KEY", Notification::class.java)
            } else {
                arguments.getParcelable("NOTIFICATION_KEY")
            }
            return parcelable!! as Notification
        }

    companion object {
        fun newInstance(notification: Notification): NotificationDetailsBottomSheet {
            return NotificationDetailsBottomSheet().apply {
                // This key must match the one that the notification getter reads.
                arguments = bundleOf("NOTIFICATION_KEY" to notification)
            }
        }

        // Looks up the binding's inflate method reflectively and caches the resulting inflater.
        @Suppress("UNCHECKED_CAST")
        private fun bindingInflater(): (LayoutInflater, ViewGroup?) -> DialogNotificationDetailsBinding {
            val inflaters = Binding.inflaters
            val cached = inflaters[DialogNotificationDetailsBinding::class.java]
            if (cached != null) {
                return cached as (LayoutInflater, ViewGroup?) -> DialogNotificationDetailsBinding
            }
            // Finds the binding's static inflate(LayoutInflater, ViewGroup, boolean) method by
            // reflection.
            val method = DialogNotificationDetailsBinding::class.java.getMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
            )
            // Passing false leaves the inflated view unattached to the group.
            val inflater = { layoutInflater: LayoutInflater, group: ViewGroup? ->
                method.invoke(null, layoutInflater, group, false) as DialogNotificationDetailsBinding
            }
            inflaters[DialogNotificationDetailsBinding::class.java] = inflater
            return inflater
        }
    }
}
