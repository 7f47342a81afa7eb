/*
 * Shows an invite-friends card with three buttons. The yes button records an analytics event and
 * opens the invite screen. The no and close buttons both dismiss the card, in profile settings and
 * on screen. The caller sets origin before a tap so the event can say where the card was shown.
 */
package com.miralio.android.pa.presentation.partner

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.miralio.android.pa.R
import com.miralio.android.pa.TraderApp
import com.miralio.android.pa.analytics.InviteFriendsClickedEvent
import unnamed.Analytics
import unnamed.ViewUtils

class InviteFriendView : FrameLayout {
    /**
     * Sent with the click event; when it is unset, the event carries an empty string.
     */
    var origin: String? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.fragment_invite_friends, this)
        findViewById<Button>(R.id.yesBtn).setOnClickListener { openInvite() }
        findViewById<Button>(R.id.noBtn).setOnClickListener { hideCard() }
        findViewById<ImageView>(R.id.closeButton).setOnClickListener { hideCard() }
    }

    fun hideCard() {
        // The dismissal is saved only when a profile component exists, but the card is hidden
        // either way.
        TraderApp.profileComponent()?.profileSettings()?.dismissInviteFriend()
        val mainView = findViewById<CardView>(R.id.mainView)
        ViewUtils.hide(mainView)
    }

    fun openInvite() {
        // Navigation needs an Activity, so in any other context the tap does nothing, not even
        // tracking.
        if (context is Activity) {
            Analytics.track(InviteFriendsClickedEvent(origin ?: ""))
            TraderApp.appComponent().navigator().openInviteFriends(context as Activity)
        }
    }
}
