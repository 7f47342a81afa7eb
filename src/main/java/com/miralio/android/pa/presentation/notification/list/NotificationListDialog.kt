/*
 * Shows notifications in a bottom sheet and opens a second bottom sheet with the date, title,
 * message and optional action button of a tapped item. The view model's state drives the skeleton
 * placeholders and the error and empty views, while its notifications feed the recycler through
 * showNotifications. A tap records an opened event and asks the view model to mark an unread item
 * as read. Closing the detail sheet records a closed event that says whether the action button
 * closed it.
 */
package com.miralio.android.pa.presentation.notification.list

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.miralio.android.pa.R
import com.miralio.android.pa.analytics.MessageClosed
import com.miralio.android.pa.analytics.MessageOpened
import com.miralio.android.pa.api.model.Notification
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import com.miralio.core.utils.ObserverImpl
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Date
import javax.inject.Inject
import unnamed.Analytics
import com.miralio.core.utils.toNiceDateFormat
import unnamed.AppConfig
import unnamed.CalendarState
import com.miralio.core.utils.Binding
import unnamed.FragmentNotificationListBinding
import com.miralio.android.pa.navigation.Navigator
import unnamed.NotificationAdapter
import unnamed.NotificationDialogBinding
import unnamed.NotificationListViewModel
import com.miralio.core.widget.skeleton.Skeleton
import com.miralio.core.widget.skeleton.SkeletonScreen
import com.miralio.core.presentation.mvvm.ViewModelFactory
import androidx.core.content.ContextCompat
import unnamed.co
import unnamed.gone
import unnamed.openUrl
import unnamed.visible

internal class NotificationListDialog :
    DaggerViewBindingBottomSheetFragment<FragmentNotificationListBinding>(
        // The binding's inflate(LayoutInflater, ViewGroup, Boolean) is looked up by reflection once and cached
        Binding.inflaters[FragmentNotificationListBinding::class.java]
            ?.let { it as (LayoutInflater, ViewGroup?) -> FragmentNotificationListBinding }
            ?: run {
                // Looks up a static method named c that takes an inflater, a parent and a
                // primitive boolean, hence javaPrimitiveType; the null receiver in invoke works
                // because the method is static.
                val method = FragmentNotificationListBinding::class.java.getMethod(
                    "c",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                // Passes false so the inflated root is not attached to the parent here.
                val inflate = { layoutInflater: LayoutInflater, parent: ViewGroup? ->
                    method.invoke(null, layoutInflater, parent, false) as FragmentNotificationListBinding
                }
                Binding.inflaters[FragmentNotificationListBinding::class.java] = inflate
                inflate
            }
    ) {
    @Inject
    lateinit var factory: ViewModelFactory
    @Inject
    lateinit var tracker: Navigator
    // Created lazily through the injected factory, so it can only be read once factory has been
    // injected.
    private val viewModel: NotificationListViewModel by viewModels { factory }

    @Inject
    lateinit var appConfig: AppConfig

    // Replaces every {public_domain} in the button URL with the configured domain; without a
    // configured domain the URL is returned unchanged, placeholder included. For example,
    // {public_domain}/offers with domain X becomes X/offers.
    private fun resolveButtonUrl(button: Notification.Button): String {
        val publicDomain = appConfig.publicDomain
        if (publicDomain != null) {
            return button.url.replace("{public_domain}", publicDomain)
        }
        return button.url
    }

    // Built on first access and captures the adapter the list holds at that moment; that first
    // access comes from the state observer, which is registered after the adapter delegate is
    // added.
    private val skeletonScreen: SkeletonScreen by lazy {
        Skeleton.bind(binding.notificationList).run {
            adapter(binding.notificationList.adapter)
            color(R.color.white)
            load(R.layout.fragment_notification_list_skeleton)
            count(2)
            build()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme must be set before onCreateDialog runs, because that method reads theme.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply{
            // Opens the sheet fully expanded rather than at its collapsed peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.notificationList.let { recycler ->
            val divider = co(context, LinearLayoutManager.VERTICAL)
            divider.h(ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!)
            recycler.addItemDecoration(divider)
            // Each tapped item opens the detail sheet through showNotificationDialog.
            recycler.addDelegate(
                NotificationAdapter().apply { setOnItemClickListener { showNotificationDialog(it) } }
            )
        }

        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                // While loading, placeholders cover the list and the empty view stays hidden;
                // every other state hides the placeholders.
                CalendarState.Loading -> {
                    skeletonScreen.show()
                    binding.emptyView.visible(false)
                }
                is CalendarState.LoadingState -> {
                    skeletonScreen.hide()
                    binding.errorView.visible(true)
                }
                else -> {
                    binding.errorView.visible(false)
                    skeletonScreen.hide()
                }
            }
        }

        // The list is observed apart from state, so its content and the empty view update on their
        // own.
        ObserverImpl(viewLifecycleOwner, viewModel.notifications) { list ->
            showNotifications(list)
        }
    }

    fun showNotifications(list: List<Notification>) {
        // The empty view shows only when the list has no items.
        binding.emptyView.visible(list.isEmpty())
        binding.notificationList.setItems(list)
    }

    private fun showNotificationDialog(notification: Notification) {
        // A null campaign or template id is sent as an empty string, and the last argument is true
        // when the item was unread at the moment of the tap.
        Analytics.track(MessageOpened(notification.campaign.orEmpty(), notification.templateId.orEmpty(), !notification.isRead))

        if (!notification.isRead) {
            viewModel.markAsRead(notification)
        }

        // The action button sets this before dismissing, so the dismiss listener can tell that the
        // button closed the sheet; any other way of closing reports false.
        var closedByCta = false
        val dialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        val dialogBinding = NotificationDialogBinding.inflate(LayoutInflater.from(requireContext()))
        // The date is formatted relative to the current time.
        dialogBinding.dateView.text = notification.date.toNiceDateFormat(requireContext(), Date())
        // The title and message views are hidden when their text is null or empty.
        dialogBinding.titleView.visibility = if (!notification.title.isNullOrEmpty()) View.VISIBLE else View.GONE
        dialogBinding.messageView.visibility = if (!notification.message.isNullOrEmpty()) View.VISIBLE else View.GONE
        dialogBinding.titleView.text = notification.title
        dialogBinding.messageView.text = notification.message
        // With no button the action view is removed from the layout; with one, a tap sets
        // closedByCta, dismisses the sheet and then opens the resolved URL.
        notification.button?.let { button ->
            dialogBinding.actionButton.text = button.name
            dialogBinding.actionButton.setOnClickListener {
                closedByCta = true
                dialog.dismiss()
                val url = resolveButtonUrl(button)
                requireContext().openUrl(url)
            }
        } ?: dialogBinding.actionButton.gone()

        // Runs on every way the sheet can close, including the action button, so each close
        // records a closed event.
        dialog.setOnDismissListener {
            Analytics.track(MessageClosed(
                notification.campaign.orEmpty(),
                notification.templateId.orEmpty(),
                !notification.isRead,
                closedByCta
            ))
        }

        dialog.setContentView(dialogBinding.root)
        dialog.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
