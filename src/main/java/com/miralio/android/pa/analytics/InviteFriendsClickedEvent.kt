/*
 * Open base for "invite_friends_clicked"; origin is sent unchanged as its only attribute.
 */
package com.miralio.android.pa.analytics

open class InviteFriendsClickedEvent(origin: String) : Event(
    "invite_friends_clicked", mapOf("origin" to origin)
)
