package com.miralio.premier.impl.presentation.benifits.view

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnNextLayout
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import benefitspager.BenefitsAdapter
import benefitspager.BenefitsPageTransformer
import benefitsviewmodel.BenefitsViewModel
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.topbar.TopBarView
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import app.premier.binding.AllBenefitsBinding
import dimens.fragmentDpToPxFloat
import dimens.fragmentDpToPxInt
import flowcollect.collectInScope
import javax.inject.Inject
import com.miralio.premier.api.domain.models.PremierProgress
import app.theme5.ThemeUtils
import threading.ThreadPool
import viewbinding.bindingInflaters
import app.base3.MapViewModelFactory

/**
 * Shows the premier benefit pages in a ViewPager2 with a dot indicator. The enter transition is
 * held until the view has been laid out.
 */
internal class ObvaNiaFragment :
    DaggerViewBindingFragment<AllBenefitsBinding>(
        // The inflater is looked up once by reflection and cached per binding class
        run {
            val cached = bindingInflaters[AllBenefitsBinding::class.java]
            if (cached != null) {
                @Suppress("UNCHECKED_CAST")
                cached as (LayoutInflater, ViewGroup?) -> AllBenefitsBinding
            } else {
                val inflateMethod = AllBenefitsBinding::class.java.getMethod(
                    "a",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                // The third argument is always false, so callers pass only the inflater and an
                // optional parent.
                val inflate: (LayoutInflater, ViewGroup?) -> AllBenefitsBinding = { inflater, parent ->
                    inflateMethod.invoke(null, inflater, parent, false) as AllBenefitsBinding
                }
                bindingInflaters[AllBenefitsBinding::class.java] = inflate
                inflate
            }
        }
    ) {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var threadPool: ThreadPool

    lateinit var adapter: BenefitsAdapter

    private val viewModel by viewModels<BenefitsViewModel> { viewModelFactory }

    // Throws if the fragment has no arguments, or if "PREMIER_PROGRESS_KEY" is missing or not a
    // PremierProgress.
    val premierProgress: PremierProgress
        get() {
            val arguments = requireArguments()
            // API 33 added the typed getSerializable overload. Older versions use the untyped one,
            // where the safe cast turns a value of the wrong type into null.
            val progress = if (Build.VERSION.SDK_INT >= 33) {
                arguments.getSerializable("PREMIER_PROGRESS_KEY", PremierProgress::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getSerializable("PREMIER_PROGRESS_KEY") as? PremierProgress
            }
            return progress!!
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Released at the end of this method, either at once or after the next layout.
        postponeEnterTransition()

        // Each insets listener applies its offsets only once
        var toolbarInsetsApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar) { v, insets ->
            if (!toolbarInsetsApplied) {
                toolbarInsetsApplied = true
                // Combining system bars and display cutout gives, per side, the larger of the two
                // insets.
                insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()).also { systemBars ->
                    v.updateLayoutParams<MarginLayoutParams> {
                        // The margin tops up the existing padding to the inset. For example, a
                        // 24px inset with 8px paddingTop gives a 16px topMargin.
                        topMargin = systemBars.top - v.paddingTop
                    }
                }
            }
            // Consuming the insets stops them from reaching this view's children.
            WindowInsetsCompat.CONSUMED
        }
        var indicatorInsetsApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.indicator) { v, insets ->
            if (!indicatorInsetsApplied) {
                indicatorInsetsApplied = true
                insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()).also { systemBars ->
                    v.updateLayoutParams<MarginLayoutParams> {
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

        adapter = BenefitsAdapter(threadPool, viewModel::onQualificationCriteriaClicked)
        binding.benefitsPager.adapter = adapter
        // Converts 46dp to pixels for the transformer's page offset.
        val offset = fragmentDpToPxFloat(46)
        binding.benefitsPager.setPageTransformer(BenefitsPageTransformer(offset))
        // Keeps one page on each side of the current one created, so a neighbour already exists
        // when the transformer moves it.
        binding.benefitsPager.offscreenPageLimit = 1
        binding.benefitsPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.onPageSelected(position)
            }
        })

        binding.indicator.apply {
            dotUnselectedFillColor = ThemeUtils.themeColor(requireContext(), R.attr.color_other_dot_resting)
            dotSelectedFillColor = ThemeUtils.themeColor(requireContext(), R.attr.color_other_dot_active)
            dotSpacing = fragmentDpToPxInt(8)
            // Zero is a fully transparent colour, so the dots are drawn without a stroke.
            dotSelectedStrokeColor = 0
            dotUnselectedStrokeColor = 0
            setup(binding.benefitsPager)
        }

        binding.toolbar.setNavigationIconClickListener {
            viewModel.onBenefitsBackButtonClicked()
        }
        // The filled badge appears only while the user is not qualified. Passing null shows the
        // star without a badge.
        collectInScope(viewModel.isQualified) { isQualified ->
            binding.toolbar.setRightIcon(
                R.drawable.ui_benefits_star,
                if (isQualified) null else TopBarView.BadgeTheme.Filled,
            )
        }

        // If the view is already laid out with no layout pending, the transition can start now.
        // Otherwise it waits for the next layout, because it would stay postponed if never
        // started.
        if (view.isLaidOut && view.isLayoutRequested.not()) startPostponedEnterTransition()
        else {
            view.doOnNextLayout {
                startPostponedEnterTransition()
            }
        }
    }
}
