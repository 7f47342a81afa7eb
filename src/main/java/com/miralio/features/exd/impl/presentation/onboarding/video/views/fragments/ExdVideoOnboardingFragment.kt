/*
 * Runs a paged onboarding screen inside a dialog. The binding is built by a reflective inflater
 * cached per binding class. Page content flows from viewModel.pageData into a skeleton wrapper
 * that fills the pager area. The toolbar navigation icon, the back-press handler and every
 * emission of viewModel.action all close the nearest enclosing DialogFragment. bindButton sets a
 * page's button either to advance the pager or, on the last page, to call viewModel.onDone.
 */
package com.miralio.features.exd.impl.presentation.onboarding.video.views.fragments

import navigation.BackPressHandler
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.buttons.TextButton
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.google.android.material.datepicker.o_2
import javax.inject.Inject
import app.coroutines6.collectOnStarted
import feature.exd.binding.ExdFragmentOnboardingBinding
import rv.PerformanceDetailsSkeleton
import app.onboarding.Content
import app.theme5.themeColor
import app.exd.onboarding.ExdOnboardingViewModel
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding

class ExdVideoOnboardingFragment :
    DaggerViewBindingFragment<ExdFragmentOnboardingBinding>(bindingInflater()) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Public and scoped to this fragment, so callers such as bindButton share the same instance.
     */
    val viewModel by viewModels<ExdOnboardingViewModel> { viewModelFactory }

    /**
     * Takes the button data from the page at pageIndex, so an index outside content.pages throws.
     * With 3 pages, index 2 equals lastIndex and calls onDone, while index 0 moves the pager to
     * item 1.
     */
    fun bindButton(button: TextButton, content: Content, pageIndex: Int) {
        val buttonData = content.pages[pageIndex].button
        button.setText(buttonData.label(requireContext()))
        if (pageIndex == content.pages.lastIndex) {
            button.setOnClickListener { viewModel.onDone() }
            return
        }
        button.setOnClickListener { binding.pager.currentItem = binding.pager.currentItem + 1 }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar's navigation icon is routed through the same handler, so it and the system
        // back press both dismiss the enclosing dialog.
        val backPressHandler = BackPressHandler(this) {
            findDialogFragment(this)?.dismiss()
        }
        binding.toolbar.setNavigationIconClickListener {
            backPressHandler.handleOnBackPressed()
        }
        // The builder receives the skeleton color attribute and the page skeleton layout before
        // PerformanceDetailsSkeleton wraps it.
        val skeletonBuilder = o_2(binding.skeletonContainer)
        skeletonBuilder.b(R.attr.color_other_skeleton)
        skeletonBuilder.e = R.layout.feature_exd_fragment_onboarding_page_skeleton
        val skeleton = PerformanceDetailsSkeleton(skeletonBuilder)
        // Applies the system bar insets to the root only once
        var insetsApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { root, insets ->
            if (!insetsApplied) {
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                root.updatePadding(top = root.paddingTop + systemBars.top)
                insetsApplied = true
            }
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
        binding.pageIndicator.apply {
            setDotStrokeWidth(0f)
            setDotSelectedStrokeColor(Color.TRANSPARENT)
            setDotUnselectedStrokeColor(Color.TRANSPARENT)
            setDotSelectedFillColor(themeColor(R.attr.color_other_dot_active, Color.MAGENTA))
            setDotUnselectedFillColor(themeColor(R.attr.color_other_dot_resting, Color.MAGENTA))
        }
        // One page on each side of the visible page stays created.
        binding.pager.offscreenPageLimit = 1
        // Every pageData emission is passed whole to the skeleton's setItems.
        collectOnStarted(viewModel.pageData) { skeleton.setItems(it) }
        // The emitted value is ignored, so any action closes the dialog.
        collectOnStarted(viewModel.action) {
            findDialogFragment(this@ExdVideoOnboardingFragment)?.dismiss()
        }
    }

    companion object {
        /**
         * Walks up the parentFragment chain recursively and returns the fragment itself if it is a
         * DialogFragment. It returns null when no ancestor is one, and callers then skip dismiss.
         */
        fun findDialogFragment(fragment: Fragment): DialogFragment? {
            if (fragment is DialogFragment) {
                return fragment
            }
            val parentFragment = fragment.parentFragment
            if (parentFragment != null) {
                return findDialogFragment(parentFragment)
            }
            return null
        }

        /**
         * The reflective lookup runs once per binding class. Later calls reuse the lambda stored
         * in Binding.
         */
        @Suppress("UNCHECKED_CAST")
        private fun bindingInflater(): (LayoutInflater, ViewGroup?) -> ExdFragmentOnboardingBinding {
            val inflaters = Binding.inflaters
            val cached = inflaters[ExdFragmentOnboardingBinding::class.java]
            if (cached != null) {
                return cached as (LayoutInflater, ViewGroup?) -> ExdFragmentOnboardingBinding
            }
            // the generated binding's static inflate method
            val inflate = ExdFragmentOnboardingBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType,
            )
            // Passes false for the attach flag, so the parent only supplies layout parameters. The
            // receiver is null because inflate is static.
            val inflater: (LayoutInflater, ViewGroup?) -> ExdFragmentOnboardingBinding = { layoutInflater, parent ->
                inflate.invoke(null, layoutInflater, parent, false) as ExdFragmentOnboardingBinding
            }
            // Stored in the shared map so later instances of this fragment skip the reflective
            // lookup.
            inflaters[ExdFragmentOnboardingBinding::class.java] = inflater
            return inflater
        }
    }
}
