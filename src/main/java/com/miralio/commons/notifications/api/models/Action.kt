/*
 * Parcelable base for notification actions, identified by a type string. instrument stays null
 * unless a subclass overrides it.
 */
package com.miralio.commons.notifications.api.models

import android.os.Parcelable

abstract class Action(
    val type : String
): Parcelable {

    open val instrument : String? get() = null

}
