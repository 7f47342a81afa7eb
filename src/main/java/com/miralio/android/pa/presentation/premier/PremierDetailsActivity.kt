/*
 * Shows a details screen for one PremierProgress passed in the launching Intent. Launcher.start
 * serializes the progress under the "progress" extra. onInjected reads it back and closes the
 * screen when it is missing. Otherwise it sets up the toolbar and calls bindProgress, which fills
 * the views from that one object: quarter date ranges, current status, tier highlighting for the
 * next quarter, and two SectionProgressView bars fed with per-status thresholds. The link button
 * sends an analytics event before opening the progress's URL.
 */
package com.miralio.android.pa.presentation.premier

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import com.miralio.android.pa.R
import com.miralio.android.pa.analytics.PremierLinkClicked
import com.miralio.android.pa.api.model.PremierProgress
import com.miralio.android.pa.api.model.PremierStatus
import com.miralio.core.presentation.di.DaggerProfileActivity
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import unnamed.ActivityPremierDetailsBinding
import unnamed.Analytics
import unnamed.ContextColorUtils
import unnamed.PremierDetailsPresenter
import unnamed.asAmount
import unnamed.asAmountLabel
import unnamed.icon
import unnamed.openUrl
import unnamed.title

class PremierDetailsActivity : DaggerProfileActivity() {

    @Inject internal lateinit var presenter: PremierDetailsPresenter

    /**
     * Inflated lazily on first access. onInjected touches it first through setContentView, so
     * later reads in setupToolbar and bindProgress reuse that same instance.
     */
    val binding: ActivityPremierDetailsBinding by lazy { ActivityPremierDetailsBinding.inflate(layoutInflater) }
    /**
     * Gives the day and full month name without a year, for the start of the range. dateYearFormat
     * adds the year and is used for the range end and the next-quarter start. Both follow the
     * device locale.
     */
    private val dateFormat = SimpleDateFormat("dd MMMM", Locale.getDefault())
    private val dateYearFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())

    override fun onInjected(savedInstanceState: Bundle?) {
        super.onInjected(savedInstanceState)
        setContentView(binding.root)

        // The safe cast yields null both when the extra is absent and when it holds some other
        // type, so both cases end at finish().
        val premierProgress = intent?.getSerializableExtra("progress") as? PremierProgress
        if (premierProgress == null) {
            finish()
            // Returning here keeps the toolbar and bindings from being set up for a screen that is
            // already finishing.
            return
        }

        setupToolbar()
        bindProgress(premierProgress)
    }

    fun setupToolbar() {
        // Hands the inflated toolbar to I2 before the j2() calls. Each j2() call is null-safe, so
        // the three flags are skipped whenever it returns null.
        I2(binding.toolbar)
        j2()?.t(true)
        j2()?.s(true)
        j2()?.x(true)
    }

    fun bindProgress(progress: PremierProgress) {
        // The argument is the current quarter's range: the start without a year, a dash, then the
        // end with its year.
        binding.currentTierLabel.text = getString(
            R.string.premier_view_label_current_tier,
            "${dateFormat.format(progress.currentQuarter.startDate)} - " +
                dateYearFormat.format(progress.currentQuarter.endDate)
        )
        binding.currentStatusTitle.setText(progress.currentQuarter.currentStatus.title)
        binding.currentStatusIcon.setImageResource(progress.currentQuarter.currentStatus.icon)

        binding.accessDescription.setText(
            if (progress.currentQuarter.currentStatus != null) {
                R.string.premier_view_text_keep
            } else {
                R.string.premier_view_text_get_access
            }
        )
        // The lambda captures this progress, so a click opens the URL of the object bound here.
        binding.premierLinkButton.setOnClickListener { openPremierLink(this, progress, it) }

        binding.qualificationTierLabel.text = getString(
            R.string.premier_view_label_qualification_tier,
            dateYearFormat.format(progress.nextQuarter.startDate)
        )

        val secondaryColor = ContextColorUtils.getAttrColor(this, android.R.attr.textColorSecondary)
        val primaryColor = ContextColorUtils.getAttrColor(this, android.R.attr.textColorPrimary)
        val accentColor = ContextColorUtils.getColor(this, R.color.brand_400)
        // Tiers up to the status reached for the next quarter are highlighted
        val statusRank = progress.nextQuarter.actualStatus?.ordinal ?: 0

        // A tier is lit when the next quarter's status ordinal is at or past the tier's own
        // ordinal, so the result follows the declaration order of PremierStatus. A null status
        // counts as 0, which lights a tier only if it is the first declared constant.
        val preferredActive = statusRank >= PremierStatus.Preferred.ordinal
        // An active tier gets the brand accent on its icon and the primary text color on its
        // title. An inactive tier uses the secondary text color for both. Elite and Signature
        // below follow the same rule.
        binding.preferredIcon.imageTintList = ColorStateList.valueOf(
            if (preferredActive) {
                accentColor
            } else {
                secondaryColor
            }
        )
        binding.preferredTitle.setTextColor(
            ColorStateList.valueOf(
                if (preferredActive) {
                    primaryColor
                } else {
                    secondaryColor
                }
            )
        )

        val eliteActive = statusRank >= PremierStatus.Elite.ordinal
        binding.eliteIcon.imageTintList = ColorStateList.valueOf(
            if (eliteActive) {
                accentColor
            } else {
                secondaryColor
            }
        )
        binding.eliteTitle.setTextColor(
            ColorStateList.valueOf(
                if (eliteActive) {
                    primaryColor
                } else {
                    secondaryColor
                }
            )
        )

        val signatureActive = statusRank >= PremierStatus.Signature.ordinal
        binding.signatureIcon.imageTintList = ColorStateList.valueOf(
            if (signatureActive) {
                accentColor
            } else {
                secondaryColor
            }
        )
        binding.signatureTitle.setTextColor(
            ColorStateList.valueOf(
                if (signatureActive) {
                    primaryColor
                } else {
                    secondaryColor
                }
            )
        )

        binding.depositAmount.text = progress.depositUsd.asAmount("USD")
        // Each status adds one threshold, in the order of progress.statuses. The view fills each
        // section by the ratio between consecutive thresholds, so this order becomes the
        // left-to-right order of the sections.
        binding.depositProgress.setData(
            progress.depositUsd,
            progress.statuses.map { it.deposit.minThresholdUsd },
            { it.asAmountLabel("USD") }
        )

        // Works like the deposit bar, but uses the tv total and each status's tv threshold.
        binding.tvAmount.text = progress.tvUsd.asAmount("USD")
        binding.tvProgress.setData(
            progress.tvUsd,
            progress.statuses.map { it.tv.minThresholdUsd },
            { it.asAmountLabel("USD") }
        )
    }

    private fun openPremierLink(
        activity: PremierDetailsActivity,
        progress: PremierProgress,
        view: View
    ) {
        // The event is sent first, and then the URL is opened with the passed activity.
        Analytics.track(PremierLinkClicked)
        openUrl(activity, progress.premierUrl)
    }

    companion object Launcher {
        /**
         * The "progress" key must match the one read in onInjected. The value is passed as a
         * Serializable extra.
         */
        fun start(activity: Activity, progress: PremierProgress, origin: String) {
            val intent = Intent(activity, PremierDetailsActivity::class.java)
            intent.putExtra("progress", progress)
            intent.putExtra("origin", origin)
            activity.startActivity(intent)
        }
    }
}
