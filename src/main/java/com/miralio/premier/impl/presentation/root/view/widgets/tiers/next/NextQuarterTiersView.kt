/*
 * Hosts a pager of next-quarter tier pages with tabs linked to it, and forwards page changes and
 * the pages' click events to callback properties. The pager, page callback, tabs and adapter are
 * wired once, on the first submitTiers call. Every call after that only swaps the adapter's items
 * and redraws all pages.
 */
package com.miralio.premier.impl.presentation.root.view.widgets.tiers.next

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.miralio.features.premier.impl.databinding.NextQuarterTiersViewBinding
import com.miralio.premier.impl.presentation.root.models.NextQuarterTierUiModel
import com.miralio.premier.impl.presentation.root.view.widgets.tiers.pager.NextQuarterTiersAdapter

internal class NextQuarterTiersView : LinearLayout {

    private val binding: NextQuarterTiersViewBinding =
        NextQuarterTiersViewBinding.inflate(LayoutInflater.from(context), this)

    private val nextStatusPages: ViewPager2
        get() = binding.nextStatusPages

    private val tabsView: TabLayout
        get() = binding.tabsView

    var onHowQualificationWorksTitleClicked: () -> Unit = {}
    var onConverterClicked: () -> Unit = {}
    var onPageSelected: (Int) -> Unit = {}

    /**
     * Lazy, so it is built on first use; its lambdas read the callback properties on each click,
     * so assigning them later still takes effect.
     */
    private val viewPagerAdapter by lazy {
        NextQuarterTiersAdapter(
            onHowQualificationWorksTitleClicked = { onHowQualificationWorksTitleClicked.invoke() },
            onConverterClicked = { onConverterClicked.invoke() },
        )
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet
    ) : super(context, attributeSet)

    /**
     * Jumps straight to the page without a smooth scroll; the page callback still reports the new
     * position when it changes.
     */
    fun selectPage(page: Int) {
        nextStatusPages.setCurrentItem(page, false)
    }

    fun submitTiers(nextQuarterTierUiModels: ArrayList<NextQuarterTierUiModel>) {
        if (nextStatusPages.adapter == null) {
            // Keeps two pages on each side of the current one built, so neighbours are ready when
            // swiped to.
            nextStatusPages.setOffscreenPageLimit(2)
            nextStatusPages.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        onPageSelected.invoke(position)
                    }
                },
            )
            nextStatusPages.adapter = viewPagerAdapter
            tabsView.setOnScrollChangeListener(PreventScrollerOnScrollChangeListener())
            // The tab configuration block is empty, so each page gets a tab with no text or icon
            // set here.
            TabLayoutMediator(tabsView, nextStatusPages) { tab, position -> }.attach()
        }
        viewPagerAdapter.items = nextQuarterTierUiModels
        viewPagerAdapter.notifyDataSetChanged()
    }
}
