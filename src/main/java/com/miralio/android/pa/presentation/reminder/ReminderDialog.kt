/*
 * Shows a dialog about one Reminder, passed in as a serializable argument, and records analytics
 * when it appears and when it goes away. The companion show method puts the reminder into the
 * fragment's arguments. onViewCreated logs the shown event, wires both buttons and fills the texts
 * according to the reminder's subtype. Only the ok button sets continueClicked before dismissing.
 * onDestroyView then reads that flag to log the matching event and to call either onNext or
 * onCancel on the state machine with the host activity.
 */
package com.miralio.android.pa.presentation.reminder

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.android.pa.R
import com.miralio.android.pa.analytics.ReminderContinueClicked
import com.miralio.android.pa.analytics.ReminderNotNowClicked
import com.miralio.android.pa.analytics.ReminderShown
import com.miralio.android.pa.databinding.DialogWarningBinding
import com.miralio.android.pa.databinding.LayoutReminderHurryUpGraceBinding
import com.miralio.android.pa.domain.interactor.model.reminder.Reminder
import com.miralio.android.pa.presentation.kyc.KYCStateMachine
import com.miralio.android.uikit.utils.setVisible
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment
import com.miralio.core.utils.Binding
import javax.inject.Inject

class ReminderDialog : DaggerViewBindingDialogFragment<DialogWarningBinding>(
    // Reuses the cached inflater for the binding class, or builds one from its static inflate method and caches it
    (Binding.inflaters[DialogWarningBinding::class.java]
        ?: DialogWarningBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .let { inflateMethod ->
                { layoutInflater: LayoutInflater, parent: ViewGroup? ->
                    inflateMethod.invoke(null, layoutInflater, parent, false) as DialogWarningBinding
                }.also { Binding.inflaters[DialogWarningBinding::class.java] = it }
            }) as (LayoutInflater, ViewGroup?) -> DialogWarningBinding
) {

    companion object {
        const val EXTRA_REMINDER = "reminder"

        /**
         * The reminder travels in the arguments bundle under EXTRA_REMINDER, so a dialog the
         * FragmentManager recreates still finds it; the dialog is shown with a null tag.
         */
        fun show(reminder: Reminder, fragmentManager: FragmentManager) {
            val args = bundleOf(EXTRA_REMINDER to reminder)
            ReminderDialog().apply {
                arguments = args
            }.show(fragmentManager, null)
        }
    }

    @Inject
    lateinit var stateMachine: KYCStateMachine

    @Inject
    lateinit var appAnalytics: AppAnalytics

    // Set only by onContinueClicked and read only in onDestroyView; it is a plain field, so it is
    // not kept in any saved instance state.
    private var continueClicked: Boolean = false
    // Resolved on first use, which is normally onViewCreated and is then reused by onDestroyView.
    // API 33 and later use the typed getSerializable; older versions use a safe cast. The !!
    // throws if the argument is missing or is not a Reminder.
    private val reminder: Reminder by lazy {
        (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getSerializable(EXTRA_REMINDER, Reminder::class.java)
            } else {
                @Suppress("DEPRECATION")
                requireArguments().getSerializable(EXTRA_REMINDER) as? Reminder
            }
        )!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before the dialog is built, so the AlertDialogWhite style takes
        // effect on it.
        setStyle(STYLE_NORMAL, com.miralio.commons.core.R.style.AlertDialogWhite)
    }

    // This decides continue versus "not now" whenever the view is torn down, except when the
    // activity is being recreated for a configuration change. The close
    // button, back and outside taps all land in the cancel branch, because only onContinueClicked
    // sets the flag.
    override fun onDestroyView() {
        super.onDestroyView()
        if (requireActivity().isChangingConfigurations) return
        if (continueClicked) {
            // The event carries the runtime subtype's simple name, for example "HurryUpGrace" for
            // a HurryUpGrace reminder; the !! would throw for a class without a simple name.
            appAnalytics.sendEvent(ReminderContinueClicked(reminder::class.simpleName!!))
            stateMachine.onNext(requireActivity())
        } else {
            appAnalytics.sendEvent(ReminderNotNowClicked(reminder::class.simpleName!!))
            stateMachine.onCancel(requireActivity())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        appAnalytics.sendEvent(ReminderShown(reminder::class.simpleName!!))

        binding.okButton.setOnClickListener { onContinueClicked() }
        binding.closeButton.setOnClickListener { dismiss() }
        // Rebinding reminder as a local val lets the smart cast expose dayLeft on the two hurry-up
        // subtypes. Any other subtype keeps the layout's default texts.
        when (val reminder = reminder) {
            is Reminder.ContinueRegistration -> showContinueRegistration()
            is Reminder.Identity -> showIdentity()
            is Reminder.Address -> showAddress()
            is Reminder.TellAboutYourself -> showTellAboutYourself()
            is Reminder.HurryUpExtraGrace -> showHurryUpExtraGrace(reminder.dayLeft)
            is Reminder.HurryUpGrace -> showHurryUpGrace(reminder.dayLeft)
            is Reminder.ActFast -> showActFast()
            else -> Unit
        }
    }

    // The flag must be set before dismiss(), because dismissing leads to onDestroyView, which
    // reads it.
    private fun onContinueClicked() {
        continueClicked = true
        dismiss()
    }

    private fun showContinueRegistration() = with(binding) {
        okButton.text = getString(R.string.reminder_view_registration_btn_continue)
        titleView.setText(R.string.reminder_view_registration_label_text)
        textView.setText(R.string.reminder_view_registration_label_text2)
    }

    private fun showIdentity() = with(binding) {
        okButton.text = getString(R.string.reminder_view_registration_btn_continue)
        titleView.setText(R.string.reminder_view_identity_label_text)
        textView.setText(R.string.reminder_view_identity_label_text2)
    }

    private fun showAddress() = with(binding) {
        okButton.text = getString(R.string.reminder_view_registration_btn_continue)
        titleView.setText(R.string.reminder_view_address_label_text)
        textView.setText(R.string.reminder_view_address_label_text2)
    }

    private fun showTellAboutYourself() = with(binding) {
        okButton.text = getString(R.string.reminder_view_registration_btn_continue)
        titleView.setText(R.string.reminder_view_toy_label_text)
        textView.setText(R.string.reminder_view_toy_label_text2)
    }

    private fun showHurryUpGrace(dayLeft: Int?) = with(binding) {
        okButton.text = getString(R.string.reminder_view_hurry_up_btn_continue)
        titleView.setText(R.string.reminder_view_hurry_up_grace_label_text)
        // Whatever contentLayout holds is removed before the grace layout is added, so only the
        // inflated grace content shows there.
        contentLayout.removeAllViews()
        contentLayout.addView(
            LayoutReminderHurryUpGraceBinding.inflate(layoutInflater, contentLayout, false).apply {
                // The day count shows only for a positive value: null, 0 or a negative value hides
                // it. The text is formatted anyway, even when the view stays hidden.
                dayLeftView.setVisible(dayLeft?.let { it > 0 } ?: false)
                dayLeftView.text = getString(R.string.reminder_view_extra_hurry_up_outdated_label_days_left, dayLeft)
            }.root
        )
    }

    private fun showHurryUpExtraGrace(dayLeft: Int?) = with(binding) {
        okButton.text = getString(R.string.reminder_view_hurry_up_btn_continue)
        titleView.setText(R.string.reminder_view_extra_hurry_up_label_title)
        if (dayLeft != null) {
            // With dayLeft 3, the days-left string is formatted with 3. With 1, the last-day
            // string is used. With 0 or a negative value, the expired string is used.
            val dayLeftText = when {
                dayLeft > 1 -> getString(R.string.reminder_view_extra_hurry_up_outdated_label_days_left, dayLeft)
                dayLeft == 1 -> getString(R.string.reminder_view_extra_hurry_up_outdated_label_last_day)
                else -> getString(R.string.reminder_view_extra_hurry_up_outdated_label_expired)
            }
            // The outdated title and the chosen day text are joined by a single space into one
            // line.
            textView.text = getString(R.string.reminder_view_extra_hurry_up_outdated_label_title) + " $dayLeftText"
        } else {
            // A null count falls back to the generic extra-grace text rather than showing any day
            // information.
            textView.setText(R.string.reminder_view_extra_hurry_up_label_text)
        }
    }

    private fun showActFast() = with(binding) {
        okButton.text = getString(R.string.reminder_view_hurry_up_btn_continue)
        titleView.setText(R.string.reminder_view_hurry_up_label_text)
        textView.setText(R.string.reminder_view_hurry_up_label_text2)
    }
}
