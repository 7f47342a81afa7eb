/*
 * Shows a horizontally paged set of benefit cards with a dot indicator and a top bar, all driven
 * by PremierAllBenefitsViewModel. onViewCreated first holds back the enter transition. It then
 * sets up one-shot window inset handling for the toolbar, indicator and pager. Next it wires the
 * pager adapter, page transformer and page-change callback to the view model, styles the indicator
 * and binds it to the pager, and collects the benefits flow into the adapter. The PremierProgress
 * passed to newInstance decides the star icon's badge, and the held transition resumes once the
 * root view has been laid out.
 */
package com.miralio.premier.impl.presentation.benifits.view

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnNextLayout
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.miralio.android.pa.R
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.dpToPxf
import com.miralio.android.uikit.widgets.topbar.TopBarView
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.launchAndCollectIn
import com.miralio.features.premier.impl.databinding.FragmentAllBenefitsBinding
import javax.inject.Inject
import com.miralio.premier.api.domain.models.PremierProgress
import com.miralio.premier.api.domain.models.QualifiedType
import com.miralio.premier.impl.presentation.benifits.view.widgets.pager.BenefitPageItemTransformer
import com.miralio.premier.impl.presentation.benifits.view.widgets.pager.BenefitsPagerAdapter
import com.miralio.premier.impl.presentation.benifits.viewmodel.PremierAllBenefitsViewModel
import app.theme5.ThemeUtils

internal class ObvaNiaFragment :
    DaggerViewBindingFragment<FragmentAllBenefitsBinding>({ inflater, parent ->
        FragmentAllBenefitsBinding.inflate(inflater, parent, false)
    }) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var adapter: BenefitsPagerAdapter

    private val viewModel by viewModels<PremierAllBenefitsViewModel> { viewModelFactory }

    // Reads the progress that newInstance stored under the same key. API 33 and later use the
    // typed getSerializable overload, older versions the deprecated one with a safe cast.
    // requireArguments throws if there is no bundle, and the !! throws if the key is missing or
    // holds another type.
    val premierProgress: PremierProgress
        get() {
            val arguments = requireArguments()
            val progress = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable("PREMIER_PROGRESS_KEY", PremierProgress::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getSerializable("PREMIER_PROGRESS_KEY") as? PremierProgress
            }
            return progress!!
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The enter transition waits until the view is laid out and is released at the end of this
        // method.
        postponeEnterTransition()

        // Each insets listener applies its offsets only once
        var toolbarInsetsApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar) { v, insets ->
            if (!toolbarInsetsApplied) {
                toolbarInsetsApplied = true
                // System bars and display cutout are combined, so a notch taller than the status
                // bar sets the top inset.
                insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()).also { systemBars ->
                    v.updateLayoutParams<MarginLayoutParams> {
                        // The view's own padding is subtracted so margin plus padding equals the
                        // inset. For example, a 24px top inset and 8px paddingTop give a 16px
                        // topMargin.
                        topMargin = systemBars.top - v.paddingTop
                    }
                }
            }
            // CONSUMED is returned on every pass, including the later ones where the flag skips
            // the margin update.
            WindowInsetsCompat.CONSUMED
        }
        var indicatorInsetsApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.indicator) { v, insets ->
            if (!indicatorInsetsApplied) {
                indicatorInsetsApplied = true
                insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()).also { systemBars ->
                    v.updateLayoutParams<MarginLayoutParams> {
                        // Bottom and both side margins use the same margin-plus-padding rule as
                        // the toolbar. The sides are taken from the left and right insets.
                        bottomMargin = systemBars.bottom - v.paddingBottom
                        leftMargin = systemBars.left - v.paddingStart
                        rightMargin = systemBars.right - v.paddingEnd
                    }
                }
            }
            WindowInsetsCompat.CONSUMED
        }

        var pagerInsetsApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.benefitsPager) { v, insets ->
            if (!pagerInsetsApplied) {
                pagerInsetsApplied = true
                insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()).also { systemBars ->
                    v.updatePadding(
                        bottom = systemBars.bottom - v.paddingBottom
                    )
                }
            }
            WindowInsetsCompat.CONSUMED
        }

        // Clicks on qualification criteria inside a card go straight to the view model.
        adapter = BenefitsPagerAdapter(viewModel::onQualificationCriteriaClicked)
        binding.benefitsPager.adapter = adapter
        // 46dp is converted to pixels once for the transformer. The offscreen limit of 1 keeps one
        // page on each side of the current one laid out.
        val offset = requireContext().dpToPxf(46)
        binding.benefitsPager.setPageTransformer(BenefitPageItemTransformer(offset))
        binding.benefitsPager.offscreenPageLimit = 1
        // Every page selection is reported to the view model by position.
        binding.benefitsPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.onPageSelected(position)
            }
        })

        binding.indicator.apply {
            dotUnselectedFillColor = ThemeUtils.themeColor(requireContext(), R.attr.color_other_dot_resting)
            dotSelectedFillColor = ThemeUtils.themeColor(requireContext(), R.attr.color_other_dot_active)
            dotSpacing = requireContext().dpToPx(8)
            // A color of 0 is fully transparent ARGB, so the dots show fill only.
            dotSelectedStrokeColor = 0
            dotUnselectedStrokeColor = 0
            setup(binding.benefitsPager)
        }

        binding.toolbar.navigationIconClickListener = {
            viewModel.onBackButtonClicked()
        }
        // Any qualified type other than UNQUALIFIED shows the star without a badge. UNQUALIFIED
        // adds the filled badge.
        val isQualified = premierProgress.qualifiedType != QualifiedType.UNQUALIFIED
        binding.toolbar.setRightIcon(
            R.drawable.ui_benefits_star,
            if (isQualified) null else TopBarView.BadgeTheme.Filled,
        )
        // Collection is tied to viewLifecycleOwner, and each emitted list replaces the adapter's
        // list.
        viewModel.benefitsFlow.launchAndCollectIn(viewLifecycleOwner) { adapter.submitList(it) }

        // If the view is already laid out with no layout pending, the transition starts at once.
        // Otherwise it waits for the next layout pass so it never starts before measurement.
        if (view.isLaidOut && view.isLayoutRequested.not()) startPostponedEnterTransition()
        else {
            view.doOnNextLayout {
                startPostponedEnterTransition()
            }
        }
    }

    companion object {
        /**
         * The key must match the one premierProgress reads, or the getter throws.
         */
        fun newInstance(premierProgress: PremierProgress): ObvaNiaFragment =
            ObvaNiaFragment().apply {
                arguments = bundleOf("PREMIER_PROGRESS_KEY" to premierProgress)
            }
    }
}
