/*
 * Creates the news Fragment; by default navigateOnShowMore is off and enterDetailsTransition is
 * on.
 */
package com.miralio.features.news.api

import androidx.fragment.app.Fragment

interface NewsFragmentFactory {
    fun create(
        navigateOnShowMore: Boolean = false,
        enterDetailsTransition: Boolean = true,
    ): Fragment
}
