/*
 * Hosts the social trading web fragment as the whole content view and hands it the launch intent's
 * extras. The companion starter sets the ACTION_CREATE boolean extra, true by default, which
 * reaches the fragment through those extras.
 */
package com.miralio.features.socialtrading.impl.presentation.web.views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.miralio.core.presentation.di.DaggerProfileActivity

class SocialTradingWebActivity : DaggerProfileActivity() {

    override fun onInjected(savedInstanceState: Bundle?) {
        super.onInjected(savedInstanceState)
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would create a duplicate.
        if (savedInstanceState == null) {
            with(supportFragmentManager.beginTransaction()) {
                replace(android.R.id.content, SocialTradingWebFragment.getInstance(intent.extras))
                commit()
            }
        }
    }

    companion object {
        const val ACTION_CREATE = "ACTION_CREATE"
        fun openSocialTradingAccount(activity: Activity, actionCreate: Boolean = true) {
            val intent = Intent(activity, SocialTradingWebActivity::class.java)
            intent.putExtra(ACTION_CREATE, actionCreate)
            activity.startActivity(intent)
        }
    }
}
