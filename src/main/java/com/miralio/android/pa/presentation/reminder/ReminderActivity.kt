/*
 * Shows a single onboarding Reminder passed in an Intent extra and records whether the user
 * continued or skipped it. start packs the reminder under the "reminder" key, and onCreateActivity
 * reads it back under the same key. onCreateActivity then tracks the show event and fills the
 * title, subtitle and button text for the reminder's subtype. The Continue button sets
 * continueClicked before finishing, while Not Now just finishes. finishReminder reads that flag to
 * choose the analytics event and the AppSettings callback. Any exit that does not go through
 * markContinueAndFinish is therefore reported as skipped.
 */
package com.miralio.android.pa.presentation.reminder

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import com.miralio.android.pa.R
import com.miralio.android.pa.analytics.ReminderContinueClicked
import com.miralio.android.pa.analytics.ReminderNotNowClicked
import com.miralio.android.pa.analytics.ReminderShown
import com.miralio.android.pa.domain.interactor.model.reminder.Reminder
import com.miralio.core.presentation.di.DaggerProfileActivity
import javax.inject.Inject
import unnamed.ActivityReminderBinding
import unnamed.Analytics
import unnamed.AppSettings
import com.miralio.android.pa.navigation.Navigator
import unnamed.ReminderDayLeftBinding
import unnamed.visible

/**
 * Shows a Reminder dialog.
 */
class ReminderActivity : DaggerProfileActivity() {
    /**
     * Receives onReminderContinue or onReminderSkipped with this activity when the reminder
     * finishes.
     */
    @Inject
    lateinit var stateMachine: AppSettings
    @Inject
    lateinit var navigator: Navigator

    companion object {
        /**
         * The key "reminder" must match the one read in onCreateActivity. The extra is read back
         * with getSerializableExtra.
         */
        fun start(activity: Activity, reminder: Reminder) {
            Intent(activity, ReminderActivity::class.java).apply {
                putExtra("reminder", reminder)
                // Inside apply, this is the Intent. It is started from the caller with no flags.
                activity.startActivity(this)
            }
        }
    }

    /**
     * Assigned in onCreateActivity. If finishReminder runs before that assignment, reading the
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var reminder: Reminder

    /**
     * Only markContinueAndFinish sets this to true. Not Now, and every other route to
     * finishReminder, leaves it false.
     */
    private var continueClicked = false

    /**
     * Tracking and the settings callback both run before super.finishReminder.
     */
    override fun finishReminder() {
        if (continueClicked) {
            // The event carries the subtype's simple class name, for example "Identity" for
            // Reminder.Identity. The !! throws if the class has no simple name, as with an
            // anonymous class.
            Analytics.track(ReminderContinueClicked(reminder::class.simpleName!!))
            stateMachine.onReminderContinue(this)
        } else {
            Analytics.track(ReminderNotNowClicked(reminder::class.simpleName!!))
            stateMachine.onReminderSkipped(this)
        }
        super.finishReminder()
    }

    /**
     * Inflated on first access, which is the setContentView call in onCreateActivity.
     */
    private val binding: ActivityReminderBinding by lazy {
        ActivityReminderBinding.inflate(layoutInflater)
    }

    override fun onCreateActivity(savedInstanceState: Bundle?) {
        super.onCreateActivity(savedInstanceState)
        // A transparent window background lets the previous screen show wherever the layout draws
        // nothing.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        setContentView(binding.root)

        // A missing extra and a value that is not a Reminder both end in IllegalArgumentException.
        // This happens after the content view is already set.
        reminder = intent?.getSerializableExtra("reminder") as? Reminder
            ?: throw IllegalArgumentException("reminder not set")

        Analytics.track(ReminderShown(reminder::class.simpleName!!))

        binding.continueButton.setOnClickListener(::onContinueClick)
        binding.notNowButton.setOnClickListener(::onNotNowClick)

        // Every branch sets the continue button text and the title. HurryUpGrace differs by
        // filling the container instead of setting the subtitle.
        when (reminder) {
            is Reminder.ContinueRegistration -> {
                binding.continueButton.setText(R.string.reminder_view_registration_btn_continue)
                binding.titleView.setText(R.string.reminder_view_registration_label_text)
                binding.subtitleView.setText(R.string.reminder_view_registration_label_text2)
            }
            is Reminder.Identity -> {
                binding.continueButton.setText(R.string.reminder_view_registration_btn_continue)
                binding.titleView.setText(R.string.reminder_view_identity_label_text)
                binding.subtitleView.setText(R.string.reminder_view_identity_label_text2)
            }
            is Reminder.Address -> {
                binding.continueButton.setText(R.string.reminder_view_registration_btn_continue)
                binding.titleView.setText(R.string.reminder_view_address_label_text)
                binding.subtitleView.setText(R.string.reminder_view_address_label_text2)
            }
            is Reminder.TellAboutYourself -> {
                binding.continueButton.setText(R.string.reminder_view_registration_btn_continue)
                binding.titleView.setText(R.string.reminder_view_toy_label_text)
                binding.subtitleView.setText(R.string.reminder_view_toy_label_text2)
            }
            is Reminder.HurryUpExtraGrace -> {
                binding.continueButton.setText(R.string.reminder_view_hurry_up_btn_continue)
                binding.titleView.setText(R.string.reminder_view_extra_hurry_up_label_title)
                // The explicit casts are needed because reminder is a mutable lateinit property,
                // so Kotlin cannot smart-cast it.
                if ((reminder as Reminder.HurryUpExtraGrace).dayLeft != null) {
                    val days = (reminder as Reminder.HurryUpExtraGrace).dayLeft
                    // For example, dayLeft 3 gives the days-left string formatted with 3, and 1
                    // gives the last-day string. Zero or a negative value gives the expired
                    // string, while null is handled by the outer else.
                    val message = when {
                        days != null && days > 1 -> getString(
                            R.string.reminder_view_extra_hurry_up_outdated_label_days_left,
                            (reminder as Reminder.HurryUpExtraGrace).dayLeft
                        )
                        days == 1 -> getString(
                            R.string.reminder_view_extra_hurry_up_outdated_label_last_day
                        )
                        else -> getString(
                            R.string.reminder_view_extra_hurry_up_outdated_label_expired
                        )
                    }

                    // The subtitle becomes the outdated title, a space, and then the message
                    // chosen above.
                    binding.subtitleView.text =
                        getString(R.string.reminder_view_extra_hurry_up_outdated_label_title) + " " + message
                } else {
                    binding.subtitleView.setText(R.string.reminder_view_extra_hurry_up_label_text)
                }
            }
            is Reminder.HurryUpGrace -> {
                binding.continueButton.setText(R.string.reminder_view_hurry_up_btn_continue)
                binding.titleView.setText(R.string.reminder_view_hurry_up_grace_label_text)
                // Clears whatever the container held before adding the day-left view. The view is
                // inflated with attachToRoot false and added explicitly below.
                binding.container.removeAllViews()
                val dayLeftView =
                    ReminderDayLeftBinding.inflate(layoutInflater, binding.container, false)
                // Elvis binds tighter than >, so this reads as (dayLeft ?: 0) > 0. The argument is
                // false for null, 0 or a negative value, yet the text below is still set.
                dayLeftView.dayLeftView.visible((reminder as Reminder.HurryUpGrace).dayLeft ?: 0 > 0)
                dayLeftView.dayLeftView.text = getString(
                    R.string.reminder_view_extra_hurry_up_outdated_label_days_left,
                    (reminder as Reminder.HurryUpGrace).dayLeft
                )
                binding.container.addView(dayLeftView.root)
            }
            is Reminder.ActFast -> {
                binding.continueButton.setText(R.string.reminder_view_hurry_up_btn_continue)
                binding.titleView.setText(R.string.reminder_view_hurry_up_label_text)
                binding.subtitleView.setText(R.string.reminder_view_hurry_up_label_text2)
            }
        }
    }

    private fun onContinueClick(v: View) {
        markContinueAndFinish()
    }

    private fun onNotNowClick(v: View) {
        finish()
    }

    /**
     * The flag must be set before finish so finishReminder reports a continue.
     */
    private fun markContinueAndFinish() {
        continueClicked = true
        finish()
    }
}
