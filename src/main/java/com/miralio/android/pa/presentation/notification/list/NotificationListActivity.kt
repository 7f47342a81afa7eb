/*
 * Hosts the notification list screen: after injection it sets the layout and makes its toolbar the
 * action bar with an up button.
 */
package com.miralio.android.pa.presentation.notification.list

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerProfileActivity

internal class NotificationListActivity : DaggerProfileActivity() {
    override fun onInjected(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_notification_list)
        setupToolbar()
    }

    /**
     * supportActionBar is only set once setSupportActionBar returns, so the flags are applied
     * inside also.
     */
    private fun setupToolbar() = setSupportActionBar(findViewById<Toolbar>(R.id.toolbarView)).also {
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
    }
}
