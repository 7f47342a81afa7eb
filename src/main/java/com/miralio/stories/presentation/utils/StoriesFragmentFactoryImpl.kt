/*
 * Supplies the stories feature's entry screen through the StoriesFragmentFactory API. Each
 * create() call returns a new StoriesListFragment.
 */
package com.miralio.stories.presentation.utils

import androidx.fragment.app.Fragment
import com.miralio.features.stories.api.StoriesFragmentFactory
import com.miralio.stories.presentation.list.StoriesListFragment
import javax.inject.Inject

internal class StoriesFragmentFactoryImpl @Inject constructor() : StoriesFragmentFactory {

    override fun create(): Fragment = StoriesListFragment()
}
