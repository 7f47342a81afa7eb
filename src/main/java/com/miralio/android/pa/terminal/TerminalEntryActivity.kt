/*
 * Serves as the entry point that takes account settings, lets a presenter act on them, and starts
 * TerminalActivity for a result. The presenter calls back into openTerminal through
 * TerminalEntryView. The static terminalOpen flag is set in onCreated and cleared in close, which
 * runs when the terminal reports RESULT_OK for request code 103. A new start intent reaching an
 * existing instance replaces entryConfig and feeds it to the presenter again.
 */
package com.miralio.android.pa.terminal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.miralio.android.pa.R
import com.miralio.android.pa.analytics.TerminalClosed
import com.miralio.android.pa.terminal.terminal.TerminalActivity
import com.miralio.core.presentation.di.DaggerProfileActivity
import javax.inject.Inject
import unnamed.AccountDetailArgs
import unnamed.Analytics
import unnamed.TerminalEntryPresenter
import unnamed.TerminalEntryView
import unnamed.TerminalSettings

/**
 * Terminal Entry Activity is responsible for doing some common job before the platform startup.
 */
class TerminalEntryActivity : DaggerProfileActivity(), TerminalEntryView {

    @Inject
    lateinit var presenter: TerminalEntryPresenter

    @Inject
    lateinit var entryConfig: AccountDetailArgs


    companion object {
        /**
         * Inside this class the flag is set only in onCreated and cleared only in close();
         * onDestroyed does not touch it.
         */
        var terminalOpen = false
        fun isTerminalOpen(): Boolean {
            return terminalOpen
        }

        fun start(context: Context, config: AccountDetailArgs) {
            val intent = Intent(context, TerminalEntryActivity::class.java)
            intent.putExtra("config", config)
            // NEW_TASK lets the start come from a non-activity context. CLEAR_TOP removes
            // activities stacked above an existing instance in the task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }
    }

    override fun onDestroyed() {
        presenter.detachView()
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        super.onCreated(savedInstanceState)
        setContentView(R.layout.activity_entry_terminal)
        // The view is attached before handleConfig, so the presenter can call back (for example
        // openTerminal) while handling it.
        presenter.attachView(this)
        presenter.handleConfig(entryConfig)
        terminalOpen = true
    }

    fun close() {
        // The analytics event is sent before the presenter closes, while entryConfig still holds
        // the account.
        sendClosedEvent()
        presenter.close()
        terminalOpen = false
    }

    fun sendClosedEvent() {
        with(entryConfig.account()) {
            Analytics.track(
                TerminalClosed(
                    portfolioId(),
                    accountId(),
                    TerminalSettings.Brand.MIRALIO,
                    false
                )
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 103 is the request code openTerminal passes. Other codes, or any result besides
        // RESULT_OK, leave the activity open.
        if (requestCode == 103 && resultCode == RESULT_OK) {
            close()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent == null) return
        setIntent(intent)
        // The "config" extra key matches the one written in start().
        entryConfig = intent.getSerializableExtra("config") as AccountDetailArgs
        presenter.handleConfig(entryConfig)
    }

    override fun openTerminal() {
        entryConfig.apply {
            // order()?.id() passes null when the settings carry no order.
            TerminalActivity.startForResult(
                this@TerminalEntryActivity,
                accountNumber(),
                order()?.id(),
                mode(),
                103
            )
        }
    }
}
