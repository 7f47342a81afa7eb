/*
 * Shows notifications in a bottom sheet, with a skeleton placeholder while they load, an error
 * view on failure and an empty view when there are none. Dependencies are injected in onAttach,
 * before the view model is first read, because the view model's delegate needs the injected
 * factory. onViewCreated sets up the list and then observes two sources from the view model: the
 * load state and the notification list. Tapping an item marks it read if needed, opens a second
 * bottom sheet with its details, and reports opening and closing to analytics.
 */
package com.miralio.android.pa.presentation.notification.list

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.miralio.android.pa.R
import com.miralio.android.pa.analytics.MessageClosed
import com.miralio.android.pa.analytics.MessageOpened
import com.miralio.android.pa.domain.model.Notification
import com.miralio.android.pa.utils.ObserverImpl
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Date
import javax.inject.Inject
import kotlinx.android.synthetic.main.dialog_notification_details.view.*
import kotlinx.android.synthetic.main.fragment_notification_list.*
import app.error4.ErrorWithAction
import app.error4.ProfitLossResultLoading
import unnamed.Analytics
import unnamed.Injector
import com.miralio.core.widget.skeleton.SkeletonScreen
import com.miralio.android.pa.navigation.Navigator
import unnamed.NotificationDelegate
import unnamed.NotificationListViewModel
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.bind
import unnamed.format
import unnamed.hide
import unnamed.openUrl
import unnamed.visible

class NotificationListFragment :
    BottomSheetDialogFragment() {

    @Inject lateinit var factory: ViewModelFactory
    @Inject lateinit var navigator: Navigator
    private val viewModel by viewModels<NotificationListViewModel> { factory }
    /**
     * Lazy, so it is built on the first Loading state, after listView exists; it wraps the list's
     * current adapter and draws two placeholder rows.
     */
    private val skeletonScreen: SkeletonScreen by lazy {
        listView.bind()
            .adapter(listView.adapter)
            .color(R.color.white)
            .load(R.layout.fragment_notification_list_skeleton)
            .count(2).build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateDialog, which passes `theme` (set here) to the dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // Opens the sheet fully expanded rather than at its peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_notification_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listView.let {
            val decoration =
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            // The `!!` throws if the divider drawable cannot be loaded.
            decoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!)
            it.addItemDecoration(decoration)
        }
        listView.addDelegate(NotificationDelegate().apply {
            onItemClick = { showDetails(it) }
        })
        // Loading hides the empty view, and an error shows the error view. Any other state hides
        // the skeleton and the error view and leaves the empty view to showNotifications.
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                ProfitLossResultLoading -> {
                    skeletonScreen.show()
                    emptyView.visible(false)
                }

                is ErrorWithAction -> {
                    skeletonScreen.hide()
                    errorView.visible(true)
                }

                else -> {
                    errorView.visible(false)
                    skeletonScreen.hide()
                }
            }
        }
        ObserverImpl(viewLifecycleOwner, viewModel.notifications()) {
            showNotifications(it)
        }
    }

    fun showNotifications(notifications: List<Notification>) {
        // The list is still assigned when empty, so old rows are replaced.
        emptyView.visible(notifications.isEmpty())
        listView.data = notifications
    }

    private fun showDetails(notification: Notification) {
        // A null campaign or template id is sent as an empty string; the flag is true when the
        // item was unread when it was tapped.
        Analytics.track(
            MessageOpened(
                notification.campaign ?: "",
                notification.templateId ?: "",
                !notification.isRead
            )
        )
        // Only unread items reach markAsRead, so reopening a read item makes no call.
        if (!notification.isRead) {
            viewModel.markAsRead(notification)
        }
        // The action button sets this before it dismisses, so the dismiss listener, which runs
        // afterwards, can tell a button close from a back press or swipe.
        var closedByCta = false
        val dialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        val view =
            LayoutInflater.from(requireContext())
                .inflate(R.layout.dialog_notification_details, null, false)
        view.dateView.text = notification.date.format(requireContext(), Date())
        // Title and message views are hidden when their text is null or empty.
        view.titleView.isVisible = !notification.title.isNullOrEmpty()
        view.messageView.isVisible = !notification.message.isNullOrEmpty()
        view.titleView.text = notification.title
        view.messageView.text = notification.message
        // With no button the action view is hidden; otherwise a tap closes the sheet and then
        // opens the button's URL.
        notification.button?.let { button ->
            view.actionButton.text = button.name
            view.actionButton.setOnClickListener {
                closedByCta = true
                dialog.dismiss()
                requireContext().openUrl(button.url)
            }
        } ?: run {
            view.actionButton.hide()
        }

        // Reads isRead again at dismiss time, after any markAsRead call.
        dialog.setOnDismissListener {
            Analytics.track(
                MessageClosed(
                    notification.campaign ?: "",
                    notification.templateId ?: "",
                    !notification.isRead,
                    closedByCta
                )
            )
        }
        dialog.setContentView(view)
        dialog.show()
    }
}
