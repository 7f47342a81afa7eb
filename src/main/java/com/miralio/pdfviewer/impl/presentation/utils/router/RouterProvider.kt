/*
 * Obtains a NavigationFactory from the shared NavigationProvider, identified by a feature tag
 * bound to the viewer's container view id.
 */
package com.miralio.pdfviewer.impl.presentation.utils.router

import androidx.annotation.IdRes
import com.miralio.features.pdfviewer.impl.R
import com.miralio.navigation.api.FeatureTag
import com.miralio.navigation.api.NavigationFactory
import com.miralio.navigation.api.NavigationProvider
import javax.inject.Inject

internal class RouterProvider @Inject constructor(
    private val navigationProvider: NavigationProvider,
) {
    fun provide(): NavigationFactory {
        val tag = Tag()
        return navigationProvider.provide(tag)
    }

    /**
     * Tag is a data class, so every new Tag() with the default container id compares equal to the
     * others.
     */
    private data class Tag(@IdRes override val containerId: Int = R.id.pdf_viewer_container) : FeatureTag
}
