/*
 * Singleton invite event whose origin attribute is the fixed string "profile".
 */
package com.miralio.android.pa.analytics

object InviteFriendsClickedFromProfileEvent : InviteFriendsClickedEvent("profile")
