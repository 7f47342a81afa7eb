/*
 * Each call returns the fragment's factory when kind is 0, or a newly created news fragment for
 * any other kind.
 */
package app.coroutines5

import com.miralio.news.presentation.group.GroupNewsFragment

class NewsFactorySupplier(
    private val fragment: GroupNewsFragment,
    private val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        0 -> fragment.factory
        else -> GroupNewsFragment.createNewsFragment(fragment)
    }
}
