/*
 * Backs a ViewPager2 with fragment classes in order of registration. Each page is created by name
 * through the child fragment manager's factory, and addFragment appends a class and announces the
 * new page.
 */
package presentation.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentTabsAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {
    private val childFragmentManager: FragmentManager = fragment.childFragmentManager
    private val classLoader: ClassLoader = fragment.requireContext().classLoader

    private val fragmentClasses = ArrayList<Class<*>>()

    override fun getItemCount(): Int = fragmentClasses.size

    override fun createFragment(i: Int): Fragment {
        val fragmentClass = fragmentClasses[i]
        // The fragment factory instantiates by class name with the context's class loader, so any
        // class added must be a fragment that this factory can build.
        return childFragmentManager
            .fragmentFactory
            .instantiate(
                /* classLoader = */ classLoader,
                /* className = */ fragmentClass.name
            )
    }

    fun addFragment(fragment: Class<*>) {
        fragmentClasses.add(fragment)
        // The new page sits at the last index: after three adds this notifies position 2, and a
        // class added twice gives two pages.
        notifyItemInserted(fragmentClasses.size - 1)
    }
}
