/*
 * Singleton invite event whose origin attribute is the fixed string "partner_account_details".
 */
package com.miralio.android.pa.analytics

object InviteFriendsClickedFromAccountDetailsEvent : InviteFriendsClickedEvent("partner_account_details")
