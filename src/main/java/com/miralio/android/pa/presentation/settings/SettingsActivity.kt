/*
 * Shows one of three settings screens inside a single activity. A caller opens it through start
 * with a ScreenType extra. On first creation, onInjected sets up the toolbar and reads that extra.
 * It then swaps the matching fragment into the container and sets the title to match. A back press
 * closes the activity outright unless the back stack holds more than one entry.
 */
package com.miralio.android.pa.presentation.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.Toolbar
import com.miralio.android.pa.R
import com.miralio.languageswitcher.impl.screen.view.LanguageSettingFragment
import com.miralio.notifications.impl.presentation.view.NotificationSettingFragment
import com.miralio.tradingterminalswitcher.impl.presentation.screen.TerminalSettingFragment
import com.miralio.core.presentation.di.DaggerProfileActivity

class SettingsActivity : DaggerProfileActivity() {

    companion object {
        /**
         * When a launcher is given, the intent goes through it so the caller can receive a result;
         * otherwise the intent is started directly from context.
         */
        fun start(context: Activity, screen: ScreenType, launcher: ActivityResultLauncher<Intent>? = null) {
            val intent = Intent(context, SettingsActivity::class.java)
            intent.putExtra(EXTRA_SCREEN, screen)
            if (launcher != null) launcher.launch(intent) else context.startActivity(intent)
        }

        const val EXTRA_SCREEN = "EXTRA_SCREEN"

        enum class ScreenType {
            Terminal,
            Notification,
            Language
        }
    }

    override fun onInjected(savedInstanceState: Bundle?) {
        super.onInjected(savedInstanceState)
        setContentView(R.layout.activity_settings)

        setupToolbar()

        // This runs only on first creation. After recreation the fragment manager restores the
        // fragment already in the container, and replacing it would create a fresh instance. A
        // missing extra, or one that is not a ScreenType, shows no fragment.
        if (savedInstanceState == null) {
            (intent.getSerializableExtra(EXTRA_SCREEN) as? ScreenType)?.let { type ->
                when (type) {
                    ScreenType.Terminal -> showTerminalSettings()
                    ScreenType.Notification -> showNotificationSettings()
                    ScreenType.Language -> showLanguageSettings()
                }
            }
        }
    }

    fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbarView))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    /**
     * Replace keeps a single settings fragment in the container, and the transaction is not added
     * to the back stack.
     */
    fun showTerminalSettings() {
        val currentFragment = supportFragmentManager.beginTransaction()

        currentFragment.replace(R.id.containerView, TerminalSettingFragment())
        currentFragment.commit()

        setTitle(R.string.terminal_settings_view_title)
    }

    fun showNotificationSettings() {
        val currentFragment = supportFragmentManager.beginTransaction()
        currentFragment.replace(R.id.containerView, NotificationSettingFragment())
        currentFragment.commit()

        setTitle(R.string.notification_settings_view_title)
    }

    fun showLanguageSettings() {
        val currentFragment = supportFragmentManager.beginTransaction()

        currentFragment.replace(R.id.containerView, LanguageSettingFragment())
        currentFragment.commit()

        setTitle(R.string.language_settings_view_title)
    }

    override fun onBackPressed() {
        // With zero or one entries there is nothing for the fragment manager to pop, so the
        // activity finishes instead.
        if (supportFragmentManager.backStackEntryCount <= 1) {
            finish()
        } else {
            super.onBackPressed()
        }
    }
}
