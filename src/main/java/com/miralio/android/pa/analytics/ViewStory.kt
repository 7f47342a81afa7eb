package com.miralio.android.pa.analytics

import com.miralio.core.analytics.Event

// view_story
class ViewStory(type: String, id: Int) :
    Event("view_story", mapOf("type" to type, "id" to id.toString()))
