/*
 * Open base event whose protected constructor passes a null name, null attributes and false to
 * Event.
 */
package com.miralio.android.pa.analytics

import com.miralio.core.analytics.Event

open class ArticleShared protected constructor() : Event(null, null, false)
