/*
 * Serves as a task success listener and an insets listener, sharing one target and one boolean. On
 * success it stores the boolean under "proxy_retention" in the messaging preferences; on insets it
 * shows or hides the system bars through the target's controller. The constructor decides which
 * callback can run, because the other callback's cast of target would throw.
 */
package com.google.firebase.messaging

import android.content.Context
import android.view.View

import bars.BarsController
import androidx.core.view.OnApplyWindowInsetsListener
import app.compat.ViewCompatTags
import androidx.core.view.WindowInsetsCompat
import app.core2.DelegatingHolder
import app.support.AppHelpers
import tasks.SuccessListener

class ProxyRetentionListener : SuccessListener, OnApplyWindowInsetsListener {
    @JvmField
    val target: Any?

    @JvmField
    val proxyRetention: Boolean

    constructor(context: Context?, proxyRetention: Boolean) {
        this.target = context
        this.proxyRetention = proxyRetention
    }

    constructor(delegatingHolder: DelegatingHolder?, proxyRetention: Boolean) {
        this.proxyRetention = proxyRetention
        this.target = delegatingHolder
    }

    override fun onApplyWindowInsets(view: View, windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat {
        // Needs the DelegatingHolder constructor, with a delegate that is a BarsController.
        val controller = (target as DelegatingHolder).delegate as BarsController
        // 7 = status bars, navigation bars and caption bar
        if (this.proxyRetention) {
            controller.show(7)
        } else {
            controller.hide(7)
        }
        // The bars are shown or hidden before the insets are passed on.
        return ViewCompatTags.applyInsets(view, windowInsetsCompat)
    }

    override fun onSuccess(result: Any?) {
        // Needs the Context constructor.
        val sharedPreferencesEdit = AppHelpers.getMessagingPreferences(target as Context).edit()
        sharedPreferencesEdit.putBoolean("proxy_retention", this.proxyRetention)
        sharedPreferencesEdit.apply()
    }
}
