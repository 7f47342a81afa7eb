/*
 * Hosts a screen for an injected trading account. It inflates its view binding, pads the toolbar
 * and content container for the system bars, and puts the account number in the toolbar title. The
 * companion start method launches it with the account attached as an intent extra, while the
 * screen itself reads the injected field.
 */
package com.miralio.features.terminal.impl.presentation.mt5web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.presentation.di.DaggerProfileActivity
import com.miralio.features.terminal.impl.databinding.ActivityMt5WebTerminalBinding
import javax.inject.Inject

class MT5WebTerminalActivity : DaggerProfileActivity() {

    @Inject
    lateinit var account: AccountModel

    /**
     * Inflated on first access, which is the setContentView call in onInjected; the insets and
     * toolbar setup that follow use this same instance.
     */
    private val binding: ActivityMt5WebTerminalBinding by lazy { ActivityMt5WebTerminalBinding.inflate(layoutInflater) }

    /**
     * The content view must be set before listeners are attached to its views, and setUpToolbar
     * reads the lateinit account, which throws if the field is still unset.
     */
    override fun onInjected(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        setUpInsets()
        setUpToolbar()
    }

    private fun setUpInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarView, object : OnApplyWindowInsetsListener {
            // The inset is added to the current padding, so without this flag every later insets
            // dispatch would add it again, e.g. 8 + 24 becoming 8 + 48; only the first dispatch's
            // value is applied.
            private var set = false

            override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
                val sb = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                if (!set) {
                    view.setPaddingRelative(
                        view.paddingStart,
                        view.paddingTop + sb.top,
                        view.paddingEnd,
                        view.paddingBottom
                    )
                    set = true
                }
                // Returned unchanged, so the insets are not consumed here.
                return windowInsets
            }
        })
        // Same one-shot scheme as the toolbar, but only the bottom system-bar inset is added, so
        // the content clears the bottom bar while the toolbar takes the top.
        ViewCompat.setOnApplyWindowInsetsListener(binding.containerView, object : OnApplyWindowInsetsListener {
            private var set = false
            override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
                val sb = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                if (!set) {
                    view.setPaddingRelative(
                        view.paddingStart,
                        view.paddingTop,
                        view.paddingEnd,
                        view.paddingBottom + sb.bottom
                    )
                    set = true
                }
                return windowInsets
            }
        })
    }

    private fun setUpToolbar() {
        binding.toolbarView.title = account.number
        binding.toolbarView.setNavigationIconClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    companion object {

        const val EXTRA_ACCOUNT = "EXTRA_ACCOUNT"

        /**
         * putExtra accepts the account only because AccountModel is Parcelable or Serializable; it
         * is stored under EXTRA_ACCOUNT.
         */
        fun start(context: Context, account: AccountModel) {
            context.startActivity(
                Intent(
                    context,
                    MT5WebTerminalActivity::class.java
                )
                    .apply {
                        putExtra(EXTRA_ACCOUNT, account)
                    }
            )
        }
    }
}
