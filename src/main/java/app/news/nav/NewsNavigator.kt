/*
 * Keeps a router plus the group news and news details fragment factories as private constructor
 * properties.
 */
package app.news.nav

import app.database.AppServices
import com.miralio.navigation.api.Router
import app.news.details.NewsDetailsFragmentFactory

class NewsNavigator(
    private val router: Router,
    private val groupNewsFragmentFactory: AppServices,
    private val newsDetailsFragmentFactory: NewsDetailsFragmentFactory,
) {
}
