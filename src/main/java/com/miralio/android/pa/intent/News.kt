/*
 * Wraps a NewsItem as the serializable "item" extra of the "news" action.
 */
package com.miralio.android.pa.intent

import android.os.Bundle
import com.miralio.android.pa.api.model.NewsItem
import com.miralio.core.model.Action

internal class News(val item: NewsItem) : Action(
    "news",
    Bundle().apply { putSerializable("item", item) }
)
