/*
 * Hosts the notification settings screen. start() opens the activity, and onInjected inflates the
 * binding, pads the settings container for the system bars and wires the toolbar. On a fresh
 * launch only, it also places a NotificationSettingFragment in containerView. The toolbar text
 * follows the activity title through onTitleChanged, so setUpToolbar and showSettingsFragment set
 * the title rather than writing to the toolbar directly.
 */
package com.miralio.notifications.impl.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.miralio.core.presentation.di.DaggerProfileActivity
import com.miralio.features.settings.notifications.impl.R
import com.miralio.features.settings.notifications.impl.databinding.ActivitySettingsBinding

class NotificationsSettingsActivity : DaggerProfileActivity() {

    private val binding by lazy {
        ActivitySettingsBinding.inflate(
            layoutInflater
        )
    }

    companion object {
        fun start(context: Context) =
            context.startActivity(Intent(context, NotificationsSettingsActivity::class.java))
    }

    private fun setUpInsets() {
        val settingsContainer = findViewById<LinearLayout>(R.id.settings_container)!!
        // The listener captures this flag, so the first top and bottom system bar heights stay as
        // padding even if later dispatches report other values, for example after a bar changes
        // size.
        var insetsApplied = false

        ViewCompat.setOnApplyWindowInsetsListener(settingsContainer) { v, windowInsets ->
            // we set insets to the main container only once.
            // only system bar insets are applied here, ime insets are ignored.
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            if (!insetsApplied) {
                v.setPaddingRelative(v.paddingStart, insets.top, v.paddingEnd, insets.bottom)
                insetsApplied = true
            }

            // Insets are returned unconsumed, so child views still receive them.
            windowInsets
        }
    }

    private fun setUpToolbar() {
        binding.toolbarView.setNavigationIconClickListener { onBackPressedDispatcher.onBackPressed() }

        // After recreation the fragment manager restores the fragment and showSettingsFragment is
        // skipped, so the title has to be set here.
        val childFragment: Fragment? = supportFragmentManager.findFragmentById(R.id.containerView)
        if (childFragment is NotificationSettingFragment) {
            setTitle(R.string.notification_settings_view_title)
        }
    }

    private fun showSettingsFragment() {
        // Committing now runs the transaction synchronously, so the fragment is in containerView
        // before the title is set.
        supportFragmentManager.beginTransaction()
            .replace(R.id.containerView, NotificationSettingFragment())
            .commitNowAllowingStateLoss()

        setTitle(R.string.notification_settings_view_title)
    }

    override fun onInjected(savedInstanceState: Bundle?) {
        super.onInjected(savedInstanceState)

        setContentView(binding.root)

        // Must follow setContentView, because findViewById returns null before the layout is
        // attached and the !! would then throw.
        setUpInsets()
        setUpToolbar()

        // Only on a fresh start. On restore the fragment is already back, and replacing it would
        // throw away its restored state.
        if (savedInstanceState == null)
            showSettingsFragment()
    }

    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        // A null title shows as empty text.
        binding.toolbarView.title = title ?: ""
    }
}
