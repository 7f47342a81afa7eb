/*
 * Answers one of three lazy requests chosen by kind: 0 builds a flow fragment, 1 leaves through
 * the router and returns Unit, and any other kind returns the factory.
 */
package app.coroutines5

import com.miralio.news.presentation.group.GroupNewsFlowFragment

class NewsFlowSupplier(
    private val fragment: GroupNewsFlowFragment,
    private val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        0 -> GroupNewsFlowFragment.newInstance(fragment)
        1 -> {
            fragment.router.exit()
            Unit
        }
        else -> fragment.factory
    }
}
