/*
 * Fulfils the factory contract by returning FeaturedIdeasDialog.getInstance(), and its constructor
 * needs no dependencies.
 */
package com.miralio.features.ideas.impl.presentation.view

import androidx.fragment.app.DialogFragment
import com.miralio.features.ideas.api.FeaturesIdeasFragmentFactory
import javax.inject.Inject

class FeaturesIdeasFactoryImpl @Inject constructor() : FeaturesIdeasFragmentFactory {
    override fun create(): DialogFragment {
        return FeaturedIdeasDialog.getInstance()
    }
}
