/*
 * Shows a reminder dialog whose texts depend on the Reminder subtype read from the fragment
 * arguments, and reports the outcome to analytics and to the KYC state machine. The companion
 * create stores the Reminder in the arguments. onViewCreated logs a shown event, wires the two
 * buttons and calls one bind method for each subtype. OK sets continueClicked and dismisses, close
 * only dismisses, and onDestroyView turns that flag into a single outcome. Each event's type
 * attribute is the Reminder's simple class name.
 */
package com.miralio.features.reminder.impl.presentation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import com.miralio.android.pa.domain.interactor.model.reminder.Reminder
import com.miralio.android.uikit.utils.setVisible
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment
import com.miralio.core.utils.Binding
import com.miralio.features.kyc.api.presentation.KYCStateMachine
import com.miralio.features.reminder.impl.R
import com.miralio.features.reminder.impl.databinding.DialogWarningBinding
import com.miralio.features.reminder.impl.databinding.LayoutReminderHurryUpGraceBinding
import javax.inject.Inject

/**
 * The inflater is found by reflection on DialogWarningBinding's static inflate(LayoutInflater,
 * ViewGroup, boolean); the lambda is typed to return ViewBinding, so the cast back to the concrete
 * binding type is unchecked, hence the suppression.
 */
@Suppress("UNCHECKED_CAST")
class ReminderDialog : DaggerViewBindingDialogFragment<DialogWarningBinding>(
    // Inflater is looked up reflectively once and cached per binding class
    Binding.inflaters.getOrPut(DialogWarningBinding::class.java) {
        /**
         * getMethod throws NoSuchMethodException if the binding class has no method with this
         * exact signature.
         */
        val inflateMethod = DialogWarningBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        val inflater: (LayoutInflater, ViewGroup?) -> ViewBinding = { layoutInflater, group ->
            inflateMethod.invoke(null, layoutInflater, group, false) as DialogWarningBinding
        }
        inflater
    } as (LayoutInflater, ViewGroup?) -> DialogWarningBinding
) {

    // Filled by the dagger.android injector registered in ReminderDialogProfileModule.
    @Inject
    lateinit var appAnalytics: AppAnalytics

    @Inject
    lateinit var kycStateMachine: KYCStateMachine

    // Computed on first access, so the arguments must already be set, as create does;
    // requireArguments throws otherwise.
    private val reminder: Reminder by lazy {
        val bundle = requireArguments()
        // From API 33 the typed getSerializable overload is used; earlier versions fall back to
        // the untyped call plus a safe cast.
        val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(EXTRA_REMINDER, Reminder::class.java)
        } else {
            bundle.getSerializable(EXTRA_REMINDER) as? Reminder
        }
        // A missing value, or one of another class, ends in a NullPointerException here.
        serializable!!
    }

    // Set only by confirmContinue; onDestroyView reads it to choose between the continue and
    // not-now outcomes.
    private var continueClicked = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The type is the simple name of the concrete subtype, for example "Identity" for
        // Reminder.Identity.
        appAnalytics.sendEvent(ReminderShown(reminder::class.simpleName!!))

        binding.okButton.setOnClickListener(::onOkClicked)
        binding.closeButton.setOnClickListener(::onCloseClicked)

        // Binding reminder to a local lets the two HurryUp branches smart-cast and read dayLeft.
        when (val reminder = reminder) {
            is Reminder.ContinueRegistration -> bindContinueRegistration()
            is Reminder.Identity -> bindIdentity()
            is Reminder.Address -> bindAddress()
            is Reminder.TellAboutYourself -> bindTellAboutYourself()
            is Reminder.HurryUpExtraGrace -> bindHurryUpExtraGrace(dayLeft = reminder.dayLeft)
            is Reminder.HurryUpGrace -> bindHurryUpGrace(dayLeft = reminder.dayLeft)
            is Reminder.ActFast -> bindActFast()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, to take effect.
        setStyle(STYLE_NORMAL, com.miralio.commons.core.R.style.AlertDialogWhite)
    }

    private fun onOkClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        confirmContinue()
    }

    private fun onCloseClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        // Leaves continueClicked false, so onDestroyView reports not now.
        dismiss()
    }

    private fun confirmContinue() {
        // The flag is set before dismiss so that it is already in place when the view is torn
        // down.
        continueClicked = true
        dismiss()
    }

    // Every view teardown, except one for a configuration change, reports exactly one outcome:
    // continue after OK, otherwise not now, which covers the close button and back.
    override fun onDestroyView() {
        super.onDestroyView()
        // During a configuration change the dialog is recreated, so skipping here keeps one report
        // per dialog rather than one per recreation.
        if (requireActivity().isChangingConfigurations) return
        if (continueClicked) {
            // In both branches the analytics event is sent before the state machine is given the
            // host activity.
            appAnalytics.sendEvent(ReminderContinueClicked(reminder::class.simpleName!!))
            kycStateMachine.onNext(requireActivity())
        } else {
            appAnalytics.sendEvent(ReminderNotNowClicked(reminder::class.simpleName!!))
            kycStateMachine.onCancel(requireActivity())
        }
    }

    private fun bindActFast() {
        // Act fast shares the hurry-up button label with the HurryUp variants but has its own
        // title and body.
        binding.okButton.setText(getString(R.string.reminder_view_hurry_up_btn_continue))
        binding.titleView.setText(R.string.reminder_view_hurry_up_label_text)
        binding.textView.setText(R.string.reminder_view_hurry_up_label_text2)
    }

    private fun bindAddress() {
        binding.okButton.setText(getString(R.string.reminder_view_registration_btn_continue))
        binding.titleView.setText(R.string.reminder_view_address_label_text)
        binding.textView.setText(R.string.reminder_view_address_label_text2)
    }

    // The identity, address, tell-about-yourself and continue-registration variants all use the
    // registration button label.
    private fun bindContinueRegistration() {
        binding.okButton.setText(getString(R.string.reminder_view_registration_btn_continue))
        binding.titleView.setText(R.string.reminder_view_registration_label_text)
        binding.textView.setText(R.string.reminder_view_registration_label_text2)
    }

    // A null dayLeft gives the generic body text; otherwise the body is a title string, a space
    // and a phrase chosen by the day count.
    private fun bindHurryUpExtraGrace(dayLeft: Int?) {
        binding.okButton.setText(getString(R.string.reminder_view_hurry_up_btn_continue))
        binding.titleView.setText(R.string.reminder_view_extra_hurry_up_label_title)
        if (dayLeft != null) {
            // For example, dayLeft 3 formats the days-left string with 3, dayLeft 1 uses the
            // last-day string, and 0 or any negative value uses the expired string.
            val daysLeftText = when {
                dayLeft > 1 -> getString(
                    R.string.reminder_view_extra_hurry_up_outdated_label_days_left,
                    dayLeft
                )
                dayLeft == 1 -> getString(R.string.reminder_view_extra_hurry_up_outdated_label_last_day)
                else -> getString(R.string.reminder_view_extra_hurry_up_outdated_label_expired)
            }
            binding.textView.text =
                "${getString(R.string.reminder_view_extra_hurry_up_outdated_label_title)} $daysLeftText"
        } else {
            binding.textView.setText(R.string.reminder_view_extra_hurry_up_label_text)
        }
    }

    // Unlike the other variants, the body comes from a separate grace layout that replaces every
    // existing child of contentLayout.
    private fun bindHurryUpGrace(dayLeft: Int?) {
        binding.okButton.setText(getString(R.string.reminder_view_hurry_up_btn_continue))
        binding.titleView.setText(R.string.reminder_view_hurry_up_grace_label_text)
        binding.contentLayout.removeAllViews()
        binding.contentLayout.addView(
            LayoutReminderHurryUpGraceBinding.inflate(layoutInflater, binding.contentLayout, false).apply {
                // Visibility follows dayLeft > 0; for null, zero or negative counts the text below
                // is still set, but with visibility turned off.
                dayLeftView.setVisible(dayLeft != null && dayLeft > 0)
                dayLeftView.text =
                    getString(
                        R.string.reminder_view_extra_hurry_up_outdated_label_days_left,
                        dayLeft
                    )
            }.root
        )
    }

    private fun bindIdentity() {
        binding.okButton.setText(getString(R.string.reminder_view_registration_btn_continue))
        binding.titleView.setText(R.string.reminder_view_identity_label_text)
        binding.textView.setText(R.string.reminder_view_identity_label_text2)
    }

    private fun bindTellAboutYourself() {
        binding.okButton.setText(getString(R.string.reminder_view_registration_btn_continue))
        binding.titleView.setText(R.string.reminder_view_toy_label_text)
        binding.textView.setText(R.string.reminder_view_toy_label_text2)
    }

    companion object {
        /**
         * Argument key shared by create and the reminder property.
         */
        const val EXTRA_REMINDER = "reminder"

        /**
         * The Reminder goes into the Bundle as a Serializable, which matches how the reminder
         * property reads it back.
         */
        fun create(reminder: Reminder): ReminderDialog = ReminderDialog().apply {
            arguments = bundleOf(EXTRA_REMINDER to reminder)
        }
    }
}
