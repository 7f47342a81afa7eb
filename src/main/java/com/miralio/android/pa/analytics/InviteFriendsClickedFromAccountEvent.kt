/*
 * Singleton invite event whose origin attribute is the fixed string "partner_account".
 */
package com.miralio.android.pa.analytics

object InviteFriendsClickedFromAccountEvent : InviteFriendsClickedEvent("partner_account")
