/*
 * Builds a card showing how far the user has got with identity verification, and rebuilds it from
 * scratch each time the view model publishes a profile. The profile is sorted into one status
 * branch: rejected documents, documents processing, fully filled, or still incomplete. That branch
 * picks the step text, the title and icon colours, and whether the continue button appears.
 * Helpers fill in the step counter and the grace-period countdown. showRemaining runs before the
 * continue button is wired, so the button's listener is replaced whenever the button is shown.
 */
package com.miralio.android.pa.presentation.profile.kyc

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.android.pa.R
import com.miralio.android.pa.api.model.Profile
import com.miralio.core.experiments.ExperimentManager
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import unnamed.ContextColorUtils
import com.miralio.core.utils.Binding
import unnamed.FragmentKycProgressBinding
import unnamed.KycDestination
import unnamed.KycProgressViewModel
import com.miralio.android.pa.navigation.Navigator
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.ViewUtils
import javax.inject.Inject

class KycProgressFragment : DaggerViewBindingFragment<FragmentKycProgressBinding>(
    // The inflater is resolved reflectively once per binding class and cached in the registry
    run {
        val cached = Binding.inflaters[FragmentKycProgressBinding::class.java]
        if (cached != null) {
            cached as (LayoutInflater, ViewGroup?) -> FragmentKycProgressBinding
        } else {
            // Looks up a static method on the binding class that takes an inflater, an optional
            // parent and a boolean flag; the lambda below always passes false for the flag.
            val method = FragmentKycProgressBinding::class.java.getMethod(
                "c", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
            )
            val inflater: (LayoutInflater, ViewGroup?) -> FragmentKycProgressBinding = { layoutInflater, group ->
                method.invoke(null, layoutInflater, group, false) as FragmentKycProgressBinding
            }
            // Stored so that later instances of this fragment skip the reflective lookup.
            Binding.inflaters[FragmentKycProgressBinding::class.java] = inflater
            inflater
        }
    }
) {

    @Inject lateinit var factory: ViewModelFactory
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var experimentManager: ExperimentManager

    // The factory lambda is only run when viewModel is first read, so injection must have happened
    // before then.
    private val viewModel by viewModels<KycProgressViewModel> { factory }

    // These colours call requireContext on first read, so they may only be read while the fragment
    // is attached; in this code that happens only during binding.
    private val neutralColor: Int by lazy { ContextColorUtils.getColor(R.color.neutral_500, requireContext()) }
    private val dangerColor: Int by lazy { ContextColorUtils.getAttrColor(R.attr.dangerColor, requireContext()) }
    private val successColor: Int by lazy { ContextColorUtils.getAttrColor(R.attr.successColor, requireContext()) }
    private val accentColor: Int by lazy { ContextColorUtils.getAttrColor(R.attr.colorAccent, requireContext()) }
    private val primaryTextColor: Int by lazy {
        ContextColorUtils.getAttrColor(android.R.attr.textColorPrimary, requireContext())
    }

    // count is the number of checklist steps and done is how many of them are complete.
    data class Progress(val count: Int, val done: Int)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /**
         * Tying the observer to the view lifecycle stops it when the view is destroyed, so
         * bindProfile never writes to a binding that no longer exists.
         */
        viewModel.profile.observe(viewLifecycleOwner) { profile ->
            bindProfile(profile)
        }
    }

    private fun openKyc(view: View) {
        navigator.openKyc(requireActivity(), destination = KycDestination.PROGRESS_VIEW)
    }

    private fun openKycFromGrace(view: View) {
        navigator.openKyc(requireActivity(), destination = KycDestination.PROGRESS_VIEW)
    }

    private fun progressOf(profile: Profile): Progress {
        // Five steps, with the address and identity documents counted together as one step.
        // Example: if only email and phone are verified, the result is Progress(5, 2).
        val isDone = listOf(
            profile.emailVerified(),
            profile.phoneVerified(),
            profile.hasAddressDocument() && profile.hasIdentityDocument(),
            profile.hasPersonalInfo(),
            profile.hasEconomicInfo()
        )
        return Progress(isDone.count(), isDone.count { it })
    }

    private fun hideProgress() {
        with(binding) {
            ViewUtils.invisible(progressView)
            ViewUtils.invisible(progressBarView)
        }
    }

    // Each call first hides the optional views and clears the root click listener, so nothing from
    // the previous profile stays on screen, then fills the card again.
    @SuppressLint("SetTextI18n")
    private fun bindProfile(profile: Profile) = with(binding) {
        ViewUtils.gone(warningView)
        ViewUtils.gone(allDoneView)
        ViewUtils.gone(continueView)
        requireView().setOnClickListener(null)
        hideProgress()

        // The title follows this priority: a fully filled profile wins over the extra grace
        // period, which wins over unverified.
        titleView.setText(when {
            profile.isFilledFull -> R.string.kyc_progress_view_label_verified
            profile.extraGracePeriod -> R.string.kyc_progress_view_label_update_required
            else -> R.string.kyc_progress_view_label_unverified
        })

        // Branch order matters: a rejected document wins even when the other document is still
        // processing. The value of the when decides whether the continue button is shown.
        val isVisible = when {
            profile.identityStatus == Profile.Status.REJECTED || profile.addressStatus == Profile.Status.REJECTED -> {
                stepView.setText(R.string.kyc_progress_view_label_docs_rejected)
                titleView.setTextColor(dangerColor)
                iconView.imageTintList = ColorStateList.valueOf(dangerColor)
                // When days is known, showRemaining recolours the title, so it must run after the
                // title colour above. Example: a rejected profile with daysToBlock 10 ends with a
                // neutral title.
                showRemaining(profile.daysToBlock)
                showProgress(progressOf(profile))
                true
            }
            profile.addressStatus == Profile.Status.PROCESSING || profile.identityStatus == Profile.Status.PROCESSING -> {
                stepView.setText(R.string.kyc_progress_view_label_step3)
                titleView.setTextColor(primaryTextColor)
                iconView.imageTintList = ColorStateList.valueOf(neutralColor)
                showRemaining(profile.daysToBlock)
                showProgress(progressOf(profile))
                false
            }
            // Reached only when no document is rejected or processing.
            profile.isFilledFull -> {
                stepView.setText(R.string.kyc_progress_view_label_step4)
                titleView.setTextColor(primaryTextColor)
                iconView.imageTintList = ColorStateList.valueOf(successColor)
                // A fully filled profile shows no progress and no continue button. allDoneView is
                // shown in their place.
                ViewUtils.visible(allDoneView)
                false
            }
            else -> {
                // During the extra grace period, the step and button texts come from the update
                // strings and the accent colour is used, instead of the step1 or step2 choice.
                if (profile.extraGracePeriod) {
                    stepView.setText(R.string.kyc_progress_view_label_update)
                    continueView.setText(R.string.kyc_progress_view_btn_complete)
                    titleView.setTextColor(accentColor)
                    iconView.imageTintList = ColorStateList.valueOf(accentColor)
                } else {
                    when {
                        profile.isFilledBasic -> {
                            stepView.setText(R.string.kyc_progress_view_label_step2)
                            continueView.setText(R.string.kyc_progress_view_btn_complete)
                        }
                        else -> {
                            stepView.setText(R.string.kyc_progress_view_label_step1)
                            continueView.setText(R.string.kyc_progress_view_btn_continue)
                        }
                    }
                    iconView.imageTintList = ColorStateList.valueOf(neutralColor)
                    titleView.setTextColor(primaryTextColor)
                }
                showRemaining(profile.daysToBlock)
                showProgress(progressOf(profile))
                true
            }
        }
        // This runs after showRemaining, so openKyc replaces the grace listener set there. In the
        // processing branch the button keeps the grace listener but stays gone.
        if (isVisible) {
            ViewUtils.visible(continueView)
            continueView.setOnClickListener(::openKyc)
        }
    }

    private fun showProgress(progress: Progress) = with(binding) {
        ViewUtils.visible(progressView)
        ViewUtils.visible(progressBarView)
        // Example: Progress(5, 2) shows "2/5" and fills the bar to 2 of a maximum of 5.
        progressView.text = "${progress.done}/${progress.count}"
        progressBarView.max = progress.count
        progressBarView.progress = progress.done
    }

    // Picks the countdown text by the days value: 1 to 7 gives a red countdown, 0 the last-day
    // text, a negative value the expired text, above 7 a neutral countdown, and null hides the
    // label. Examples: 3 gives a red "3", 12 a neutral "12", and -1 the expired text.
    private fun showRemaining(days: Int?) = with(binding) {
        when {
            days != null && days in 1..7 -> {
                remainingView.setTextColor(dangerColor)
                titleView.setTextColor(dangerColor)
                ViewUtils.visible(remainingView)
                remainingView.text = getString(R.string.kyc_progress_view_label_grace, days.coerceAtLeast(0))
            }
            // At this point days is null, negative or above 7; a value of zero falls through to
            // the final else.
            days == null || days != 0 -> when {
                days != null && days <= 0 -> {
                    remainingView.setTextColor(dangerColor)
                    titleView.setTextColor(dangerColor)
                    ViewUtils.visible(remainingView)
                    remainingView.setText(R.string.kyc_progress_view_label_grace_expired)
                }
                days == null -> {
                    ViewUtils.gone(remainingView)
                }
                else -> {
                    remainingView.setTextColor(neutralColor)
                    titleView.setTextColor(neutralColor)
                    ViewUtils.visible(remainingView)
                    remainingView.text = getString(R.string.kyc_progress_view_label_grace, days)
                }
            }
            else -> {
                remainingView.setTextColor(dangerColor)
                titleView.setTextColor(dangerColor)
                ViewUtils.visible(remainingView)
                remainingView.text = getString(R.string.kyc_progress_view_label_grace_last_day)
            }
        }
        // Set in every case, including when days is null and the label is hidden.
        continueView.setOnClickListener(::openKycFromGrace)
    }
}
