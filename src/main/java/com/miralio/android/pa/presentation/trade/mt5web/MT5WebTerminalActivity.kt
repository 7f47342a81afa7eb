/*
 * Shows a terminal screen for one account, with a toolbar titled by the account number. start
 * passes the account in the intent extras, and the injected account is read once injection is
 * done. In onInjected the layout is set, system bar insets become padding, and toolbar back
 * navigation is wired.
 */
package com.miralio.android.pa.presentation.trade.mt5web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.miralio.android.pa.databinding.ActivityMt5WebTerminalBinding
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.presentation.di.DaggerProfileActivity
import javax.inject.Inject

class MT5WebTerminalActivity : DaggerProfileActivity() {

    companion object {

        const val EXTRA_ACCOUNT = "EXTRA_ACCOUNT"

        fun start(context: Context, account: AccountModel) {
            val intent = Intent(context, MT5WebTerminalActivity::class.java)
            intent.putExtra(EXTRA_ACCOUNT, account)
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var account: AccountModel

    /**
     * Lazy so layoutInflater is first used in onInjected rather than at construction.
     */
    private val bindingLazy = lazy { ActivityMt5WebTerminalBinding.inflate(layoutInflater) }
    private val binding get() = bindingLazy.value

    override fun onInjected(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        setUpInsets()
        setUpToolbar()
    }

    // System bar insets are applied to each view only once
    private fun setUpInsets() {
        // Insets can be dispatched more than once; without this flag the top padding would grow on
        // each pass.
        var toolbarInsetsApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarView) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (!toolbarInsetsApplied) {
                view.setPaddingRelative(view.paddingStart, view.paddingTop + insets.top, view.paddingEnd, view.paddingBottom)
                toolbarInsetsApplied = true
            }
            // Returned unconsumed so the container can still receive the insets.
            windowInsets
        }
        var containerInsetsApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.containerView) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (!containerInsetsApplied) {
                // The container takes only the bottom inset, the toolbar only the top.
                view.setPaddingRelative(view.paddingStart, view.paddingTop, view.paddingEnd, view.paddingBottom + insets.bottom)
                containerInsetsApplied = true
            }
            windowInsets
        }
    }

    private fun setUpToolbar() {
        binding.toolbarView.setTitle(account.number)
        binding.toolbarView.setNavigationIconClickListener {
            // Goes through the back dispatcher so registered back callbacks run, as for system
            // back.
            onBackPressedDispatcher.onBackPressed()
        }
    }
}
