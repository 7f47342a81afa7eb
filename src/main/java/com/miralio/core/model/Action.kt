/*
 * Wraps an action type and optional extras, building a fresh Intent carrying both on each read.
 */
package com.miralio.core.model

import android.content.Intent
import android.os.Bundle

abstract class Action(val type: String, val data: Bundle? = null) {

    val intent: Intent
        get() = Intent().apply {
            putExtra("action", type)
            this@Action.data?.let { putExtras(it) }
        }
}
