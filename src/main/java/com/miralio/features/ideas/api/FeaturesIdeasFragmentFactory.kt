/*
 * Lets callers get the featured ideas dialog without depending on its implementation.
 */
package com.miralio.features.ideas.api

import androidx.fragment.app.DialogFragment

interface FeaturesIdeasFragmentFactory {

    fun create(): DialogFragment
}
