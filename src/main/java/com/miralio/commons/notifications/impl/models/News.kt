/*
 * Parcelable action keyed "news" that wraps a single NewsItem as its payload.
 */
package com.miralio.commons.notifications.impl.models

import com.miralio.android.pa.api.model.NewsItem
import com.miralio.commons.notifications.api.models.Action
import kotlinx.parcelize.Parcelize

@Parcelize
internal class News(val item: NewsItem) : Action("news")
