/*
 * Dispatches on id to produce one of several fragment values: the factory, a list skeleton, a
 * boolean argument, or, for any other id, the result of a show-more action. When the fragment is
 * embedded, show-more logs a click event and opens the group news screen. Otherwise it requests
 * the next price page.
 */
package news.list

import analytics4.Event
import analytics.origin.originOf
import app.navigation.screenKeyOf
import app.skeleton.RecyclerSkeleton
import app.skeleton.builder.SkeletonBuilder
import com.miralio.android.pa.R
import com.miralio.news.presentation.list.NewsFragment
import java.util.Locale
import news.screens.GroupNewsScreenFactory

class NewsFragmentLambda(
    private val id: Int,
    private val owner: NewsFragment
) : () -> Any {

    override fun invoke(): Any {
        return when (id) {
            0 -> owner.factory
            1 -> {
                // The skeleton is built over the list view with the list's current adapter and
                // uses the news skeleton item layout.
                val listView = owner.requireBinding().listView
                val builder = SkeletonBuilder(listView)
                builder.adapter = owner.requireBinding().listView.adapter
                builder.applyDefaults()
                builder.itemLayoutId = R.layout.skeleton_news
                RecyclerSkeleton(builder)
            }
            // A missing arguments bundle or key gives false here, but true for the next two.
            2 -> owner.arguments?.getBoolean("navigateOnShowMore") ?: false
            3 -> owner.arguments?.getBoolean("enterDetailsTransition") ?: true
            4 -> owner.arguments?.getBoolean("insets", true) ?: true
            else -> {
                if (owner.isEmbedded) {
                    val viewModel = owner.viewModel
                    val origin = owner.getOrigin()
                    // The symbol is only logged when exactly one currency is selected
                    val currencies = viewModel.newsContext.filters.replayCache.first().currencies
                        .takeIf { it.size == 1 }
                    val instrument = currencies?.firstOrNull()
                    viewModel.eventLogger.log(
                        Event(
                            "log_news_list_click",
                            mapOf(
                                "norm_symbol" to instrument?.lowercase(Locale.ROOT),
                                "origin" to origin.name
                            ),
                            4
                        )
                    )
                    val router = owner.router
                    val newsContext = owner.newsContext
                    // first() throws NoSuchElementException if the filters flow has not replayed a
                    // value yet.
                    val groupCurrencies = newsContext.filters.replayCache.first().currencies
                    val listOrigin = originOf(owner.getOrigin().name, "list")
                    val groupNewsNavigator = router.groupNewsNavigator
                    groupNewsNavigator.navigator.open(
                        screenKeyOf("GROUP_NEWS"),
                        GroupNewsScreenFactory(groupNewsNavigator, groupCurrencies, listOrigin, 20)
                    )
                } else {
                    val viewModel2 = owner.viewModel
                    val page = viewModel2.priceRequests.replayCache.firstOrNull()
                    // Requests the page after the last replayed one, so 2 becomes 3; with nothing
                    // replayed it requests 1.
                    viewModel2.priceRequests.tryEmit((page ?: 0) + 1)
                }
                // Returns false after opening the group screen and true after requesting another
                // page.
                !owner.isEmbedded
            }
        }
    }
}
