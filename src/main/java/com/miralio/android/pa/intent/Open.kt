package com.miralio.android.pa.intent

import android.os.Bundle
import com.miralio.core.model.Action

/**
 * Opens the given url; ActionMapper reads it back with getString("url").
 */
class Open(val url: String) : Action(type = "open", data = Bundle().apply {
    putString("url", url)
})
