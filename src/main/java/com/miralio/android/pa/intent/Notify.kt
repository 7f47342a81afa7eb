/*
 * Builds the "notify_me" action, packing the id, date and caller's Bundle into one extras Bundle,
 * the last one nested.
 */
package com.miralio.android.pa.intent

import android.os.Bundle
import com.miralio.core.model.Action

internal class Notify(
    val id: Int,
    val date: Long,
    val bundle: Bundle
) : Action(
    "notify_me",
    Bundle().apply {
        putInt("it", id)
        putLong("date", date)
        putBundle("bundle", bundle)
    }
)
