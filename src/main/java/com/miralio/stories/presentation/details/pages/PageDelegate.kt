/*
 * Base for per-type page renderers: checkType says whether a delegate handles a page. Background
 * and button default to null, and getContentView builds the page's view.
 */
package com.miralio.stories.presentation.details.pages

import android.view.View
import android.view.ViewGroup
import com.miralio.core.utils.Color
import com.miralio.stories.domain.models.PageButton
import com.miralio.stories.domain.models.StoryPage

internal abstract class PageDelegate {

    open fun getBackgroundImageUrl(item: StoryPage): String? = null

    open fun getBackgroundColor(item: StoryPage): Color? = null

    open fun getButton(item: StoryPage): PageButton? = null

    abstract fun checkType(item: StoryPage): Boolean

    abstract fun getContentView(item: StoryPage, parent: ViewGroup): View
}
