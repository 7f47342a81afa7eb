/*
 * Shows a reminder dialog whose title, button text and body depend on which Reminder subtype it
 * holds: HurryUpGrace swaps in a layout showing the days left, while RegularGrace only changes
 * texts. The binding inflater is taken from a shared cache or built by reflection, and the
 * Reminder comes from a lazily read holder. The window's background and animation are set in
 * onStart, once the dialog exists. Button clicks go to ReminderDialogClickListener instances, and
 * the view model's stateHolder flow is handed to UiHelpers after the content is bound.
 */
package com.miralio.features.reminder.impl.presentation.views

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import bindingcache.BindingInflaterCache
import app.tasks.StartupTaskCoroutine
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment
import flowcollect.UiHelpers
import app.ui.dialog.DialogWarningBinding
import app.grace.HurryUpGrace
import reminders.RegularGrace
import reminders.Reminder
import app.reminder.support.ReminderDialogClickListener
import app.reminder.support.ReminderDialogProvider
import app.reminder2.GracePeriodReminderViewModel
import viewlookup.ViewLookups
import app.base3.MapViewModelFactory
import javax.inject.Inject
import com.miralio.android.uikit.utils.setVisible

class ReminderDialog : DaggerViewBindingDialogFragment<DialogWarningBinding>(
    // Reuses the cached inflater of the binding class, creating it reflectively on first use
    run {
        val inflaters = BindingInflaterCache.inflaters
        val cached = inflaters[DialogWarningBinding::class.java]
        if (cached != null) {
            cached as (LayoutInflater, ViewGroup?) -> DialogWarningBinding
        } else {
            // The binding's static inflate(LayoutInflater, ViewGroup, boolean) is found by
            // reflection and invoked with a null receiver and attachToRoot false.
            val method = DialogWarningBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            val inflate = { inflater: LayoutInflater, parent: ViewGroup? ->
                method.invoke(null, inflater, parent, false) as DialogWarningBinding
            }
            // Stored so that later dialog instances take the cached branch and skip the reflective
            // lookup.
            inflaters[DialogWarningBinding::class.java] = inflate
            inflate
        }
    }
) {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    private val stateHolder = lazy(ReminderDialogProvider(this, 0))
    // Kotlin's lazy runs the provider on the first access of value and returns the same result
    // afterwards.
    private val reminderHolder = lazy(ReminderDialogProvider(this, 1))

    private val viewModel by viewModels<GracePeriodReminderViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, for it to apply to the dialog.
        setStyle(STYLE_NORMAL, R.style.AlertDialog)
    }

    override fun onStart() {
        super.onStart()
        val dialog1 = dialog
        // Both window steps are skipped when there is no dialog or no window.
        val window1 = dialog1?.window
        if (window1 != null) {
            window1.setBackgroundDrawableResource(R.drawable.bg_rounded_dialog)
        }
        val dialog2 = dialog
        val window2 = dialog2?.window
        if (window2 != null) {
            window2.setWindowAnimations(android.R.style.Animation_Dialog)
        }
    }

    override fun onViewCreated(view: View, inBundle: Bundle?) {
        super.onViewCreated(view, inBundle)
        // The cast throws if the holder yields anything other than a Reminder.
        val reminder = reminderHolder.value as Reminder

        when (reminder) {
            is HurryUpGrace -> {
                val dayLeft = reminder.dayLeft

                requireBinding().okButton.setText(getString(R.string.reminder_view_hurry_up_btn_continue))
                requireBinding().titleView.setText(R.string.reminder_view_hurry_up_grace_label_text)
                // Existing children are removed so that only the hurry-up layout is shown; that
                // layout is inflated without attaching and is added below once it is filled in.
                requireBinding().contentLayout.removeAllViews()

                val container = requireBinding().contentLayout
                val inflater = layoutInflater
                val layoutRes = R.layout.layout_reminder_hurry_up_grace
                val parent = requireBinding().contentLayout
                val inflatedView = inflater.inflate(layoutRes, parent, false)

                val dayLeftViewId = R.id.dayLeftView
                val boundView = ViewLookups.findChildView(inflatedView, dayLeftViewId)

                val dayLeftTextView = boundView as TextView? ?: run {
                    val resourceName = inflatedView.resources.getResourceName(dayLeftViewId)
                    // A layout that lacks the day-count view fails immediately, and the error
                    // names the missing resource.
                    throw NullPointerException("Missing required view with ID: $resourceName")
                }

                // Throws ClassCastException if the inflated root is not a LinearLayout.
                val view1 = inflatedView as LinearLayout
                // The count is shown only for a positive value: null or 0 hides it, and 3 shows
                // it, while the text is set in every case.
                dayLeftTextView.setVisible(dayLeft != null && dayLeft > 0)
                dayLeftTextView.setText(
                    getString(R.string.reminder_view_extra_hurry_up_outdated_label_days_left, dayLeft)
                )
                container.addView(view1)
            }
            is RegularGrace -> {
                requireBinding().okButton.setText(getString(R.string.reminder_view_hurry_up_btn_continue))
                requireBinding().titleView.setText(R.string.reminder_view_hurry_up_label_text)
                // This branch keeps the dialog's own content layout and only changes its texts.
                requireBinding().textView.setText(R.string.reminder_view_hurry_up_label_text2)
            }
        }

        requireBinding().okButton.setOnClickListener(ReminderDialogClickListener(this, 0))
        requireBinding().closeButton.setOnClickListener(ReminderDialogClickListener(this, 1))

        val stateFlow = viewModel.stateHolder
        UiHelpers.collectLatestInScope(
            this,
            stateFlow,
            StartupTaskCoroutine(this, null, 2)
        )
    }

    companion object {

        @JvmStatic
        fun readReminder(dialog: ReminderDialog): Reminder {
            val arguments = dialog.requireArguments()
            // API 33 adds the typed getSerializable; on older versions the value is read untyped
            // and dropped if it is not a Reminder.
            val value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable("reminder", Reminder::class.java)
            } else {
                val serializable = arguments.getSerializable("reminder")
                if (serializable is Reminder) {
                    serializable
                } else {
                    null
                }
            }
            // Throws NullPointerException when the reminder argument is absent or is not a
            // Reminder; requireArguments throws earlier if no argument bundle was set.
            return value!!
        }
    }
}
