/*
 * Supplies ViewPager2 with story fragments. The page count comes only from the list passed to
 * populate, while each fragment is built by the onCreateFragment callback from its position alone.
 */
package com.miralio.stories.presentation.details

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class StoryFragmentAdapter(
    fragment: Fragment,
    private val onCreateFragment: (position: Int) -> StoryFragment
) : FragmentStateAdapter(fragment) {
    private var items: List<StoryModel> = emptyList()

    override fun getItemCount(): Int = items.size

    fun populate(items: List<StoryModel>) {
        this.items = items
        // Redraws every page, because the pager cannot tell which items changed.
        notifyDataSetChanged()
    }

    override fun createFragment(position: Int): StoryFragment = onCreateFragment(position)
}
