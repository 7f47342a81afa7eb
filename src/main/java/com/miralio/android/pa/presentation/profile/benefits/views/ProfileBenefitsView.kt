/*
 * A vertical benefits panel that shows an optional admin-fee alert, an optional premier block, a
 * list of visible benefit sections and a second list of hidden sections inside an expandable
 * layout that a show more or less button toggles. The host assigns stringProvider and the click
 * callbacks, then calls showLoading, which shows a skeleton over the visible sections, and later
 * showData, which binds a BenefitsModel.Data and hides the skeleton. Every row and block forwards
 * its click to one of the callback properties. onExpand fires only when the user presses the
 * toggle, never when showData resets the state. stringProvider must be set before showData,
 * because the premier block reads it during binding.
 */
package com.miralio.android.pa.presentation.profile.benefits.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.core.view.marginBottom
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.core.view.marginTop
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMarginsRelative
import com.miralio.android.pa.R
import com.miralio.android.pa.databinding.FeatureProfileBenefitsItemViewBinding
import com.miralio.android.pa.databinding.FeatureProfileBenefitsItemViewSwapFreeBinding
import com.miralio.android.pa.databinding.FeatureProfileBenefitsViewBinding
import com.miralio.android.pa.databinding.FeatureProfileBenefitsViewPremierBlockBinding
import com.miralio.android.pa.presentation.profile.benefits.models.BenefitSection
import com.miralio.features.performance.impl.presentation.benefits.commons.models.BenefitsModel
import com.miralio.android.pa.presentation.profile.benefits.models.ExdBenefitSection
import com.miralio.android.pa.presentation.profile.benefits.models.PremierBenefitBlock
import com.miralio.features.tabs.profile.impl.resentation.benefits.models.PremierBenefitSection
import com.miralio.android.pa.presentation.profile.benefits.models.SwapFreeBenefitSection
import com.miralio.android.pa.presentation.profile.benefits.models.TradingConditionBenefitSection
import com.miralio.android.pa.presentation.profile.benefits.models.VpsBenefitSection
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.android.uikit.utils.visible
import com.miralio.core.utils.getColorByAttr
import com.miralio.core.utils.setText
import com.miralio.core.utils.setTextOrGone
import com.miralio.core.utils.toDateFormat
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.core.widget.LazyLinearLayout
import com.miralio.core.widget.skeleton.Skeleton

class ProfileBenefitsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated layout to this view. It is declared before
     * the init block, so binding already exists when init runs.
     */
    private val binding = FeatureProfileBenefitsViewBinding.inflate(layoutInflater, this)
    /**
     * Built on first use with no locking, so it must only be reached from a single thread. It
     * overlays only the visible-sections list.
     */
    private val skeleton by lazy(LazyThreadSafetyMode.NONE) {
        Skeleton.bind(binding.visibleSections)
            .load(R.layout.feature_profile_benefits_view_skeleton)
            .colorAttr(com.miralio.android.uikit.R.attr.color_other_skeleton).build()
    }

    /**
     * Read only in bindPremierBlock, so a value assigned after showData does not change text that
     * is already bound.
     */
    var stringProvider: ProfileBenefitsStringsProvider = ProfileBenefitsStringsProvider.Empty
    var onSectionClick: (BenefitSection) -> Unit = {}
    var onPremierBlockClick: (PremierBenefitBlock) -> Unit = {}
    var onAdminFeeClick: () -> Unit = {}
    /**
     * Receives the new expanded state, and only after a user toggle.
     */
    var onExpand: (Boolean) -> Unit = {}

    init {
        id = R.id.benefitsView
        orientation = VERTICAL
        // Clips the section rows to the container's outline.
        binding.sections.clipToOutline = true
        setupAdminFeeAlert(binding.adminFeeBlock)
        binding.expandableLayout.interpolator = AccelerateDecelerateInterpolator()
        // Keeps 12dp of space below the panel's last child.
        setPadding(0, 0, 0, dpToPx(12))
    }

    private fun createSectionView(section: BenefitSection): View {
        // A when used as a value must be exhaustive, so any new BenefitSection subtype needs its
        // own branch and row builder here.
        val view = when (section) {
            is PremierBenefitSection -> createPremierView(section)
            is ExdBenefitSection -> createExdView(section)
            is TradingConditionBenefitSection -> createTradingConditionView(section)
            is VpsBenefitSection -> createVpsView()
            is SwapFreeBenefitSection -> createSwapFreeView(section)
        }
        // The listener captures the section model and reports that model, not the clicked view.
        view.setOnClickListener { onSectionClicked(section, it) }
        return view
    }

    private fun onSectionClicked(section: BenefitSection, view: View) {
        onSectionClick(section)
    }

    /**
     * attachToRoot is false, so the row gets layout params from this view but stays detached until
     * addSections hands it to a list.
     */
    private fun createExdView(section: ExdBenefitSection): View = with(
        FeatureProfileBenefitsItemViewBinding.inflate(
            layoutInflater, this, false
        )
    ) {
        title.setText(R.string.profile_details_label_exd)
        icon.setImageResource(com.miralio.android.uikit.R.drawable.uikit_icon_custom_exd)
        amount.text = section.total.toMoneyFormatWithCurrency(section.currency)
        root
    }

    private fun createPremierView(section: PremierBenefitSection): View = with(
        FeatureProfileBenefitsItemViewBinding.inflate(
            layoutInflater, this, false
        )
    ) {
        // Gives the premier row a fixed id that other code can look up.
        root.id = R.id.benefitsPremierSection

        icon.setImageResource(com.miralio.android.uikit.R.drawable.uikit_icon_custom_premier_unqualified)
        title.setText(section.title)
        description.setTextOrGone(section.description)
        root
    }

    private fun createSwapFreeView(section: SwapFreeBenefitSection): View = with(
        FeatureProfileBenefitsItemViewSwapFreeBinding.inflate(
            layoutInflater, this, false
        )
    ) {
        icon.setImageResource(com.miralio.android.uikit.R.drawable.uikit_icon_custom_swap_free)
        title.setText(com.miralio.features.swapfree.R.string.swap_free_view_label)
        // The level stores a string resource, resolved here, along with the chip's text and
        // background colors.
        status.setText(context.getString(section.level.title))
        status.setTextColor(section.level.textColor)
        status.setChipBackgroundColor(section.level.backgroundColor)
        root
    }

    private fun createTradingConditionView(section: TradingConditionBenefitSection): View = with(
        FeatureProfileBenefitsItemViewBinding.inflate(
            layoutInflater, this, false
        )
    ) {
        title.setText(section.type.title)
        icon.setImageResource(section.type.icon)
        root
    }

    private fun createVpsView(): View = with(
        FeatureProfileBenefitsItemViewBinding.inflate(
            layoutInflater, this, false
        )
    ) {
        title.setText(com.miralio.features.vps.impl.R.string.feature_vps_full_title)
        icon.setImageResource(com.miralio.android.uikit.R.drawable.uikit_icon_custom_vps)
        root
    }

    /**
     * Shows and binds the block when a value is present and hides the whole block when it is null.
     * The title and label strings come from stringProvider, built from the status text and the
     * formatted end date.
     */
    private fun bindPremierBlock(premierBlockBinding: FeatureProfileBenefitsViewPremierBlockBinding, block: PremierBenefitBlock?) {
        if (block != null) {
            premierBlockBinding.root.visible()
            // Set again on every bind, so a click always reports the most recently bound block.
            premierBlockBinding.root.setOnClickListener { onPremierBlockClicked(block, it) }
            premierBlockBinding.title.setText(stringProvider.getPremierStatusText(context.getString(block.status.text)))
            premierBlockBinding.icon.setImageResource(block.status.icon)
            premierBlockBinding.label.setText(stringProvider.getPremierDateText(block.endDate.toDateFormat()))
        } else {
            premierBlockBinding.root.gone()
        }
    }

    private fun onPremierBlockClicked(block: PremierBenefitBlock, view: View) {
        onPremierBlockClick(block)
    }

    /**
     * isUserAction both decides whether onExpand is notified and is passed to the expandable
     * layout. The button label then follows the new state: expanded shows show less, collapsed
     * shows show more.
     */
    private fun setExpanded(isExpanded: Boolean, isUserAction: Boolean = true) {
        binding.expandableLayout.setExpanded(isExpanded, isUserAction)
        if (isUserAction) {
            onExpand(isExpanded)
        }
        binding.button.text = if (isExpanded) {
            context.getString(R.string.feature_benefits_button_show_less)
        } else {
            context.getString(R.string.feature_benefits_button_show_more)
        }
    }

    private fun addSections(linearLayout: LazyLinearLayout, sections: List<BenefitSection>) {
        // Each call builds new row views through createSectionView, so rows are created again for
        // every showData.
        linearLayout.setViews(sections.map { createSectionView(it) })
    }

    private fun onAdminFeeClicked(view: View) {
        onAdminFeeClick()
    }

    private fun onToggleButtonClicked(view: View) {
        // Flips the layout's current state and passes true, so onExpand receives the new value.
        setExpanded(!binding.expandableLayout.isExpanded, true)
    }

    private fun setupAdminFeeAlert(adminFeeBlockBinding: FeatureProfileBenefitsItemViewBinding) {
        // Set once in init, because this alert block is reused across every showData call.
        adminFeeBlockBinding.root.setOnClickListener(::onAdminFeeClicked)
        adminFeeBlockBinding.title.setText(R.string.trading_conditions_title_swap_free_fee_level)
        adminFeeBlockBinding.icon.setImageResource(com.miralio.android.uikit.R.drawable.uikit_icon_alert_triangle)
        adminFeeBlockBinding.icon.setColorFilter(
            getColorByAttr(com.miralio.android.uikit.R.attr.color_warning_branded_content)
        )
    }

    // Changes only the top margin, keeping the other margins of the view
    private fun View.setMarginTop(top: Int) {
        // Start and end are read as relative margins, so they keep the correct sides in
        // right-to-left layouts.
        val bottom = marginBottom
        val start = marginStart
        val end = marginEnd
        updateLayoutParams<ViewGroup.MarginLayoutParams> {
            updateMarginsRelative(start = start, top = top, end = end, bottom = bottom)
        }
    }

    // Changes only the bottom margin, keeping the other margins of the view
    private fun View.setMarginBottomPx(bottom: Int) {
        val top = marginTop
        val start = marginStart
        val end = marginEnd
        updateLayoutParams<ViewGroup.MarginLayoutParams> {
            updateMarginsRelative(start = start, top = top, end = end, bottom = bottom)
        }
    }

    /**
     * Empty data hides the whole panel. Any other data makes the panel visible again and rebinds
     * every part.
     */
    fun showData(data: BenefitsModel.Data) {
        when {
            data.isEmpty() -> {
                gone()
            }

            else -> {
                visible()
                // Decides both whether the alert container is visible and the spacing above the
                // label below it.
                val hasSwapFreeFee = data.isAdminFeeVisible()
                binding.adminFeeContainer.isVisible = hasSwapFreeFee
                // With the fee alert shown, the label sits 24dp below it. Without the alert it
                // sits 12dp from the top, the same value showLoading uses.
                binding.benefitsLabel.setMarginTop(dpToPx(if (hasSwapFreeFee) 24 else 12))
                // The label is hidden only when there are no sections and no premier block to
                // introduce.
                binding.benefitsLabel.isVisible = data.isSectionsVisible() || data.premier != null
                bindPremierBlock(binding.premierBlock, data.premier)
                // The 8dp gap below the premier block applies only when sections follow. Otherwise
                // the bottom margin is 0.
                binding.premierBlock.root.setMarginBottomPx(if (data.isSectionsVisible()) dpToPx(8) else 0)
                binding.sections.isVisible = data.isSectionsVisible()
                addSections(binding.visibleSections, data.visibleSections)
                addSections(binding.hiddenSections, data.hiddenSections)
                // The toggle appears only when at least one section is hidden. Its listener is set
                // on every call either way.
                binding.button.isVisible = data.hiddenSections.isNotEmpty()
                binding.button.setOnClickListener(::onToggleButtonClicked)
                // Every new data set starts collapsed. false keeps this reset from reaching
                // onExpand, and the button label still updates.
                setExpanded(false, false)
                // Hidden only after binding, so the real rows replace the placeholders in one
                // step.
                skeleton.hide()
            }
        }
    }

    /**
     * Shows only the placeholder state: the fee alert, premier block and toggle are hidden and the
     * hidden sections are collapsed. The label margin returns to 12dp, as in the no-fee case. The
     * panel is made visible even if earlier empty data had hidden it.
     */
    fun showLoading() {
        skeleton.show()
        binding.adminFeeContainer.gone()
        binding.premierBlock.root.gone()
        binding.button.gone()
        binding.expandableLayout.collapse(false)
        binding.benefitsLabel.setMarginTop(dpToPx(12))
        binding.benefitsLabel.visible()
        binding.sections.visible()
        visible()
    }
}
