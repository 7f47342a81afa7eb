/*
 * Singleton invite event whose origin attribute is the fixed string "deposit".
 */
package com.miralio.android.pa.analytics

object InviteFriendsClickedFromDepositEvent : InviteFriendsClickedEvent("deposit")
