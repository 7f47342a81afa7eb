/*
 * Shows an in-app "do you enjoy the app" card and reacts to the user's answer. The constructors
 * chain into the three-argument one, which inflates the layout, sets the title and wires the
 * close, yes and no buttons. Every button hides the card. Yes also opens the store listing. Yes
 * and no then run a replaceable callback, whose default navigates back through the app router and
 * tracks the matching answer event.
 */
package com.miralio.android.pa.presentation.rate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.miralio.android.pa.R
import com.miralio.android.pa.TraderApp
import com.miralio.android.pa.analytics.EnjoyAnswerNoEvent
import com.miralio.android.pa.analytics.EnjoyAnswerYesEvent
import unnamed.Analytics
import unnamed.hide
import unnamed.openStore

class RateMeView : FrameLayout {

    /**
     * Callers may reassign these callbacks. With the defaults, a missing app component or router
     * skips navigation through the safe calls, but the event is still tracked.
     */
    var onYesCallback: () -> Unit = {
        TraderApp.appComponent()?.screenRouter()?.goBack()
        Analytics.track(EnjoyAnswerYesEvent)
    }
    var onNoCallback: () -> Unit = {
        TraderApp.appComponent()?.screenRouter()?.goBack()
        Analytics.track(EnjoyAnswerNoEvent)
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.view_rate_me, this)
        // Must run after inflate, because setTitleText looks up the title view inside the inflated
        // layout.
        setState(State.GENERAL)
        findViewById<ImageView>(R.id.closeButton).setOnClickListener { onCloseClicked(it) }
        findViewById<Button>(R.id.yesBtn).setOnClickListener { onYesClicked(it) }
        findViewById<Button>(R.id.noBtn).setOnClickListener { onNoClicked(it) }

    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCloseClicked(v: View) {
        hideCard()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onYesClicked(v: View) {
        // The card is hidden before the store opens and before the callback runs, so it is already
        // gone if the user returns.
        hideCard()
        openAppRating()
        onYesCallback()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onNoClicked(v: View) {
        hideCard()
        onNoCallback()
    }

    fun hideCard() {
        findViewById<CardView>(R.id.mainView).hide()
    }

    fun setTitleText() {
        findViewById<TextView>(R.id.titleView).setText(R.string.rate_me_view_label_enjoy_miralio_trader)
    }

    fun openAppRating() {
        context.openStore()
    }

    fun setState(state: State) {
        // Only GENERAL has an effect here: it sets the fixed title string.
        when(state) {
            State.GENERAL -> setTitleText()
            else -> {/*do nothing*/}
        }

    }

    enum class State {
        GENERAL
    }
}
