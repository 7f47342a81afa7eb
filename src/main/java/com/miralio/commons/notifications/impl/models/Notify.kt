/*
 * Parcelable action keyed "notify_me" holding an int id, long date and Bundle.
 */
package com.miralio.commons.notifications.impl.models

import android.os.Bundle
import com.miralio.commons.notifications.api.models.Action
import kotlinx.parcelize.Parcelize

@Parcelize
internal class Notify(
    val id: Int,
    val date: Long,
    val bundle: Bundle
) : Action("notify_me")
