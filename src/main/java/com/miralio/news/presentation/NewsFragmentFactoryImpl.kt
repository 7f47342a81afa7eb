/*
 * Creates the news list fragment and passes both flags straight to its constructor; the injectable
 * constructor lets it be bound as the NewsFragmentFactory.
 */
package com.miralio.news.presentation

import androidx.fragment.app.Fragment
import com.miralio.features.news.api.NewsFragmentFactory
import com.miralio.news.presentation.list.NewsFragment
import javax.inject.Inject

class NewsFragmentFactoryImpl @Inject constructor(): NewsFragmentFactory {

    override fun create(navigateOnShowMore: Boolean, enterDetailsTransition: Boolean): Fragment {
        return NewsFragment(navigateOnShowMore, enterDetailsTransition)
    }

}
