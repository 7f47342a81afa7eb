/*
 * Feeds a list of Page entries to a fragment pager, calling each page's creator when its fragment
 * is needed.
 */
package pagers

import androidx.fragment.app.Fragment
import pageradapter.BaseFragmentAdapter

class PagesAdapter(fragment: Fragment, val pages: ArrayList<Page>) : BaseFragmentAdapter(fragment) {
    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment {
        // The creator's result must be a Fragment; null or any other type makes this cast throw.
        return pages[position].creator.invoke() as Fragment
    }
}
