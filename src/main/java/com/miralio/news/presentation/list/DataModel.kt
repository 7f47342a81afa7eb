/*
 * A news screen state: either rows wrapped with corner backgrounds, or empty favorites.
 */
package com.miralio.news.presentation.list

import com.miralio.core.widget.recycler.optional.BackgroundWrapperListItem

internal sealed class DataModel {

    data class Data(val list: List<BackgroundWrapperListItem<NewsModel>>) : DataModel()

    object EmptyFavorites : DataModel()
}
