/*
 * A custom vertical LinearLayout that renders a benefits card: an optional admin-fee alert, an
 * optional premier block, a list of always-visible sections, and a second list of sections inside
 * an expandable area with a show more/less button. The host calls showLoading to cover the visible
 * list with a skeleton, then showData, which sets visibility and margins, builds one view per
 * section by its type, collapses the expandable area and removes the skeleton. Clicks are reported
 * through the assignable callback properties, and the text providers must be assigned before
 * showData runs. The hideExdBalance flag can be changed at any time and reaches the already-built
 * view through a shared view id.
 */
package com.miralio.features.tabs.profile.impl.resentation.benefits.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMarginsRelative
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.android.uikit.utils.visible
import com.miralio.core.utils.Text
import com.miralio.core.utils.getColorByAttr
import com.miralio.core.utils.hideContent
import com.miralio.core.utils.setText
import com.miralio.core.utils.setTextOrGone
import com.miralio.core.utils.toDateFormat
import com.miralio.core.utils.toMoneyFormatWithCurrency
import com.miralio.core.widget.LazyLinearLayout
import com.miralio.core.widget.skeleton.Skeleton
import com.miralio.features.tabs.profile.impl.R
import com.miralio.features.tabs.profile.impl.databinding.FeatureProfileBenefitsItemViewBinding
import com.miralio.features.tabs.profile.impl.databinding.FeatureProfileBenefitsItemViewSwapFreeBinding
import com.miralio.features.tabs.profile.impl.databinding.FeatureProfileBenefitsViewBinding
import com.miralio.features.tabs.profile.impl.databinding.FeatureProfileBenefitsViewPremierBlockBinding
import com.miralio.features.tabs.profile.impl.resentation.benefits.models.BenefitSection
import com.miralio.features.tabs.profile.impl.resentation.benefits.models.BenefitsModel
import com.miralio.features.tabs.profile.impl.resentation.benefits.models.ExdBenefitSection
import com.miralio.features.tabs.profile.impl.resentation.benefits.models.PremierBenefitBlock
import com.miralio.features.tabs.profile.impl.resentation.benefits.models.PremierBenefitSection
import com.miralio.features.tabs.profile.impl.resentation.benefits.models.SwapFreeBenefitSection
import com.miralio.features.tabs.profile.impl.resentation.benefits.models.TradingConditionBenefitSection
import com.miralio.features.tabs.profile.impl.resentation.benefits.models.VpsBenefitSection
import com.miralio.features.vps.api.VpsStringsProvider
import com.miralio.valriro.api.presentation.providers.ValriRoTextProvider
import kotlin.LazyThreadSafetyMode.NONE
import com.miralio.android.uikit.R as uikitR
import com.miralio.features.swapfree.R as swapfreeR

class ProfileBenefitsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The binding's views are inflated into this layout itself, so no separate root view is added.
     */
    private val binding = FeatureProfileBenefitsViewBinding.inflate(layoutInflater, this)
    /**
     * Built on the first showLoading or showData call. NONE does no locking, so this must only be
     * touched from the main thread, as view code is.
     */
    private val skeleton by lazy(NONE) {
        Skeleton.bind(binding.visibleSections)
            .load(R.layout.feature_profile_benefits_view_skeleton)
            .colorAttr(uikitR.attr.color_other_skeleton)
            .build()
    }

    // region: Public
    var onSectionClick: (section: BenefitSection) -> Unit = {}
    /**
     * The callbacks default to no-ops, so clicks before the host assigns them do nothing.
     */
    var onPremierBlockClick: (premier: PremierBenefitBlock) -> Unit = {}
    var onAdminFeeClick: () -> Unit = {}
    var onExpand: (isExpand: Boolean) -> Unit = {}
    var stringProvider: ProfileBenefitsStringsProvider = ProfileBenefitsStringsProvider.Empty
    /**
     * Read only when a VpsBenefitSection view is built, so it must be set before such data reaches
     * showData or the access throws.
     */
    lateinit var vpsStringsProvider: VpsStringsProvider
    var valriRoTextProvider: ValriRoTextProvider = ValriRoTextProvider.Empty
    // endregion

    init {
        id = R.id.benefitsView
        orientation = VERTICAL
        binding.sections.setClipToOutline(true)
        binding.expandableLayout.setInterpolator(AccelerateDecelerateInterpolator())
        // Adds 12dp of bottom padding below the whole card.
        setPadding(0, 0, 0, dpToPx(12))
    }

    /**
     * Passes isUserAction false, so a state set by the host is not echoed back through onExpand.
     */
    fun expand(isExpended: Boolean) = setExpandedState(isExpended, isUserAction = false)

    /**
     * Changes the expandable area and the button label together, so the label always names the
     * action the next click performs.
     */
    private fun setExpandedState(isExpanded: Boolean, isUserAction: Boolean = true) {
        binding.expandableLayout.setExpanded(isExpanded, isUserAction)
        // Only user-driven toggles are reported to the host.
        if (isUserAction) onExpand(isExpanded)

        if (isExpanded) {
            binding.button.setText(context.getString(R.string.feature_benefits_button_show_less))
        } else {
            binding.button.setText(context.getString(R.string.feature_benefits_button_show_more))
        }
    }

    fun showData(data: BenefitsModel.Data) {
        // An empty model hides the whole view, and nothing else is rebound.
        if (data.isEmpty()) {
            gone()
            return
        }

        visible()

        val hasVisibleSections = data.isSectionsVisible()
        val hasAdminFee = data.isAdminFeeVisible
        // The alert's texts and listener are bound only when it will be shown.
        if (hasAdminFee) {
            setupAdminFeeAlert(binding.adminFeeBlock)
        }
        binding.adminFeeContainer.isVisible = hasAdminFee
        // The label sits 24dp below the admin-fee alert, or 12dp from the top without it.
        binding.benefitsLabel.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            updateMarginsRelative(top = if (hasAdminFee) dpToPx(24) else dpToPx(12))
        }
        // The label is kept whenever either sections or a premier block follow it.
        binding.benefitsLabel.isVisible = hasVisibleSections || data.premier != null
        bindPremierBlock(binding.premierBlock, data.premier)
        // The 8dp gap under the premier block is needed only when the section list comes after it.
        binding.premierBlock.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            updateMarginsRelative(bottom = if (hasVisibleSections) dpToPx(8) else 0)
        }
        binding.sections.isVisible = hasVisibleSections
        // Both lists are rebuilt from scratch on every call; the hidden list lives inside the
        // expandable area.
        populateSections(binding.visibleSections, data.visibleSections)
        populateSections(binding.hiddenSections, data.hiddenSections)

        // With no hidden sections there is nothing to expand, so the button is hidden.
        binding.button.isVisible = data.hiddenSections.isNotEmpty()
        // Replaces any earlier listener. It reads the current state at click time and toggles it
        // as a user action, so onExpand fires.
        binding.button.setOnClickListener {
            setExpandedState(!binding.expandableLayout.isExpanded)
        }
        // Each new model resets to collapsed without a callback. For example, if the user expanded
        // the card and data reloads, it collapses and the button reads show more.
        setExpandedState(isExpanded = false, isUserAction = false)

        // The skeleton is removed only after the real section views are in place.
        skeleton.hide()
    }

    /**
     * Shows a placeholder state. The visible list is covered by the skeleton, while the admin fee,
     * premier block and button are hidden.
     */
    fun showLoading() {
        skeleton.show()
        binding.adminFeeContainer.gone()
        binding.premierBlock.root.gone()
        binding.button.gone()
        // Collapses directly instead of through setExpandedState, so onExpand is not fired and the
        // button label is left as is; the button is hidden here anyway.
        binding.expandableLayout.collapse(false)

        // Uses the same 12dp top margin that showData uses when there is no admin fee.
        binding.benefitsLabel.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            updateMarginsRelative(top = dpToPx(12))
        }
        binding.benefitsLabel.visible()

        binding.sections.visible()

        visible()
    }

    /**
     * The value is stored for ExD views built later and applied now to the current ExD view if one
     * exists; if none is found, it is only stored.
     */
    var hideExdBalance: Boolean = false
        set(value) {
            field = value
            findViewById<ViewGroup>(exdSectionViewId)
                ?.let {
                    FeatureProfileBenefitsItemViewBinding.bind(it)
                        .amount
                        .hideContent(value)
                }
        }

    // region: Views & Binding
    private fun populateSections(layout: LazyLinearLayout, sections: List<BenefitSection>) {
        // Maps each section to a freshly built view, keeping the list's order.
        layout.setViews(sections.map { section -> createSectionView(section) })
    }

    private fun createSectionView(section: BenefitSection): View {
        return when (section) {
            is PremierBenefitSection -> createPremierView(section)
            is ExdBenefitSection -> createExdView(section)
            is TradingConditionBenefitSection -> createTradingConditionView(section)
            is VpsBenefitSection -> createVpsView()
            is SwapFreeBenefitSection -> createSwapFreeView(section)
        }.also {
            // Every section type gets the same click wiring, which passes the section itself to
            // onSectionClick.
            it.setOnClickListener { onSectionClick(section) }
        }
    }

    /**
     * The icon comes from the section type, and the title from valriRoTextProvider.
     */
    private fun createTradingConditionView(section: TradingConditionBenefitSection): View =
        FeatureProfileBenefitsItemViewBinding.inflate(layoutInflater, this, false)
            .apply {
                title.setText(getTradingConditionTitle(section.type))
                icon.setImageResource(section.type.icon)
            }
            .root

    private fun createExdView(section: ExdBenefitSection): View {
        val binding = FeatureProfileBenefitsItemViewBinding.inflate(layoutInflater, this, false)
            .apply {
                // Shared id lets the balance visibility be toggled later without keeping a reference
                root.id = exdSectionViewId
                title.setText(R.string.profile_details_label_exd)
                icon.setImageResource(uikitR.drawable.uikit_icon_crown)
                amount.setText(section.total.toMoneyFormatWithCurrency(section.currency))
                // Applies the current flag, so a rebuilt view keeps the balance hidden or shown as
                // before.
                amount.hideContent(hideExdBalance)
            }
        return binding.root
    }

    private fun createPremierView(section: PremierBenefitSection): View =
        FeatureProfileBenefitsItemViewBinding.inflate(layoutInflater, this, false)
            .apply {
                // Gives the premier section a fixed id from resources.
                root.id = R.id.benefitsPremierSection
                icon.setImageResource(uikitR.drawable.uikit_icon_custom_premier_unqualified)
                title.setText(section.title)
                description.setTextOrGone(section.description)
            }
            .root

    private fun createSwapFreeView(section: SwapFreeBenefitSection): View =
        FeatureProfileBenefitsItemViewSwapFreeBinding.inflate(layoutInflater, this, false)
            .apply {
                icon.setImageResource(uikitR.drawable.uikit_icon_custom_swap_free)
                title.setText(swapfreeR.string.swap_free_view_label)
                status.setStatus(section.level)
            }
            .root

    private fun createVpsView(): View =
        FeatureProfileBenefitsItemViewBinding.inflate(layoutInflater, this, false)
            .apply {
                // This is the only read of the lateinit vpsStringsProvider.
                title.setText(vpsStringsProvider.getTitle())
                icon.setImageResource(uikitR.drawable.uikit_icon_custom_vps)
            }
            .root

    /**
     * The when covers every Type, so adding a type forces a new branch here.
     */
    private fun getTradingConditionTitle(type: TradingConditionBenefitSection.Type): Text {
        return when (type) {
            TradingConditionBenefitSection.Type.NegativeBalanceProtection -> valriRoTextProvider.negativeBalanceProtectionTitle
            TradingConditionBenefitSection.Type.CymeNexProtection -> valriRoTextProvider.cymeNexProtectionTitle
            TradingConditionBenefitSection.Type.GapLevelProtection -> valriRoTextProvider.gapLevelProtectionTitle
            TradingConditionBenefitSection.Type.DaldeNex -> valriRoTextProvider.daldeNexProtectionTitle
        }
    }

    /**
     * When block is null the block is hidden. Otherwise it is shown, and its click passes this
     * same block to onPremierBlockClick.
     */
    private fun bindPremierBlock(binding: FeatureProfileBenefitsViewPremierBlockBinding, block: PremierBenefitBlock?) {
        if (block != null) {
            binding.root.apply {
                visible()
                setOnClickListener { onPremierBlockClick(block) }
            }
            // block.text is a string resource, resolved first and then wrapped by the provider's
            // status text.
            binding.title.setText(stringProvider.getPremierStatusText(context.getString(block.text)))
            binding.icon.setImageResource(block.icon)
            // The end date is formatted before the provider builds the label.
            binding.label.setText(stringProvider.getPremierDateText(block.endDate.toDateFormat()))
        } else {
            binding.root.gone()
        }
    }

    /**
     * Fills the reused item layout as a warning row, with the icon tinted by the branded warning
     * color attribute.
     */
    private fun setupAdminFeeAlert(binding: FeatureProfileBenefitsItemViewBinding) {
        binding.root.setOnClickListener { onAdminFeeClick() }
        binding.title.setText(valriRoTextProvider.adminFeeTitle)
        binding.icon.setImageResource(uikitR.drawable.uikit_icon_alert_triangle)
        binding.icon.setColorFilter(getColorByAttr(uikitR.attr.color_warning_branded_content))
    }
    // endregion

    private companion object {
        /**
         * One id is generated per process and shared by every instance. Each instance's
         * findViewById searches only its own hierarchy, so two cards do not clash.
         */
        val exdSectionViewId: Int by lazy { View.generateViewId() }
    }
}
