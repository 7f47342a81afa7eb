/*
 * Declares a no-argument factory method that returns a Fragment.
 */
package com.miralio.features.stories.api

import androidx.fragment.app.Fragment

interface StoriesFragmentFactory {
    fun create(): Fragment
}
