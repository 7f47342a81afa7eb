/*
 * A full-screen dialog that loads the reset-password page from AppConfig in a WebView, with
 * JavaScript and DOM storage on and a JsCallback exposed to the page. Injection happens in
 * onAttach, the style is set in onCreate and the window animation in onStart. The toolbar, insets
 * and web view are wired in onViewCreated through the binding. A progress indicator shows while
 * each page loads.
 */
package com.miralio.features.auth.signin.impl.presentation.email.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import com.miralio.android.pa.R
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.commons.config.buildconfig.BuildConfig
import com.miralio.core.presentation.ViewBindingDialogFragment
import com.miralio.core.utils.Binding
import com.miralio.features.auth.signin.impl.databinding.DialogResetPasswordBinding
import com.miralio.features.themeswitcher.api.WebViewThemeSwitcher
import dagger.android.support.AndroidSupportInjection
import app.feature.flags.enableEdgeToEdgeFragment
import app.feature.flags.isAndroidQOrHigher
import javax.inject.Inject
import kotlinx.coroutines.launch

class ResetPasswordDialog : ViewBindingDialogFragment<DialogResetPasswordBinding>(
    // The binding's inflate method is resolved reflectively once and cached per binding class.
    Binding.inflaters.getOrPut(DialogResetPasswordBinding::class.java) {
        /**
         * Looks up the static inflate that view binding generates; its last parameter is the
         * primitive boolean, not the boxed Boolean.
         */
        val inflateMethod = DialogResetPasswordBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType,
        )
        /**
         * Passes null as the receiver because the method is static, and false so the root is not
         * attached to the parent.
         */
        val inflate: (LayoutInflater, ViewGroup?) -> DialogResetPasswordBinding = { inflater, parent ->
            inflateMethod.invoke(null, inflater, parent, false) as DialogResetPasswordBinding
        }
        inflate
    } as (LayoutInflater, ViewGroup?) -> DialogResetPasswordBinding,
) {

    @Inject
    lateinit var config: AppConfig

    @Inject
    lateinit var webViewThemeSwitcher: WebViewThemeSwitcher

    @Inject
    lateinit var buildConfig: BuildConfig
    private var isInitialized: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach, so the lateinit fields are set before onCreate and
        // onViewCreated use them.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before the dialog is built, so the no-title style and theme apply to it.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme)

        enableEdgeToEdgeFragment()
    }

    override fun onStart() {
        super.onStart()
        // The safe calls skip this when no dialog or window exists.
        dialog?.window?.setWindowAnimations(R.style.BottomPopupAnimation)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarView.setNavigationIconClickListener { dismiss() }
        val root = binding.root
        // System bar insets become top and bottom padding, and the insets are returned unconsumed.
        if (isAndroidQOrHigher()) {
            ViewCompat.setOnApplyWindowInsetsListener(root) { rootView, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                rootView.updatePadding(top = systemBars.top, bottom = systemBars.bottom)
                insets
            }
        }

        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Runs in the view's lifecycle scope, so it is cancelled when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch { webViewThemeSwitcher.enabledThemeSwitching(settings) }

            webViewClient = object : WebViewClient() {

                override fun onPageStarted(p0: WebView?, p1: String?, p2: Bitmap?) {
                    binding.progress.isVisible = true
                    super.onPageStarted(p0, p1, p2)
                }

                override fun onPageFinished(p0: WebView?, p1: String?) {
                    super.onPageFinished(p0, p1)
                    // isInvisible keeps the indicator's space in the layout, so content does not
                    // shift.
                    binding.progress.isInvisible = true
                }
            }
            addJavascriptInterface(JsCallback(this@ResetPasswordDialog), "callback")
            setWebChromeClient(object : WebChromeClient() {})
            // Loading comes last, so the page sees the settings, clients and interface already in
            // place.
            loadUrl(config.resetPasswordUrl)
        }
    }
}
