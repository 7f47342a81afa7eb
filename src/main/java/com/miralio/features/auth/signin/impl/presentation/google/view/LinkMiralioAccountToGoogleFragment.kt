/*
 * Collects a password from the user and reports it, along with sign-in clicks, to
 * LinkAccountToGoogleViewModel. The fragment mirrors the view model's flows onto the screen: one
 * flow enables the button, one disables input while loading, and two carry snackbar messages. Its
 * view binding is inflated through a reflection-based inflater cached per binding class. The call
 * arguments are read lazily from a Serializable bundle entry.
 */
package com.miralio.features.auth.signin.impl.presentation.google.view

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import bindings.ViewBindingInflaters
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import app.base3.MapViewModelFactory
import flows.collectInLifecycle
import images.FacebookImageLoader
import insets.applyDeferredInsetsListener
import insets.applyInsetsListener
import insets.applyInsetsListenerToButton
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import auth.link.LinkAccountArgs
import linkgoogle.LinkAccountToGoogleViewModel
import linkgooglebinding.FragmentLinkAccountToGoogleBinding
import textfields.setupPasswordToggle

/**
 * bindingInflater runs each time an instance is constructed, but only the first call for this
 * binding class does the reflective lookup.
 */
internal class LinkMiralioAccountToGoogleFragment : DaggerViewBindingFragment<FragmentLinkAccountToGoogleBinding>(bindingInflater<FragmentLinkAccountToGoogleBinding>()) {

    /**
     * On API 33 and up this uses the typed getSerializable; older versions use the untyped call
     * with a safe cast. If the entry is missing or of another type, the value is null and !!
     * throws NullPointerException.
     */
    val requireLinkAccountArgs: LinkAccountArgs
        get() {
            val args = requireArguments()
            val linkAccountArgs = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> args.getSerializable("LINK_MIRALIO_ACCOUNT_TO_GOOGLE_ARGS", LinkAccountArgs::class.java)
                else -> args.getSerializable("LINK_MIRALIO_ACCOUNT_TO_GOOGLE_ARGS") as? LinkAccountArgs
            }
            return linkAccountArgs!!
        }

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory
    lateinit var linkHelper: FacebookImageLoader

    /**
     * Created lazily from viewModelFactory, first touched by the click and flow wiring below.
     */
    val linkViewModel: LinkAccountToGoogleViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.content.applyDeferredInsetsListener()
        binding.signInButton.applyInsetsListenerToButton()
        binding.passwordInput.editText.applyInsetsListener()

        // Sends the click through the activity's OnBackPressedDispatcher, so registered back
        // callbacks handle it the same way as a system back press.
        binding.toolbar.setNavigationIconClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.signInButton.setOnClickListener { linkViewModel.onSignInClicked() }
        // Fires on every change to the text, including programmatic ones, and sends the whole
        // current text each time.
        binding.passwordInput.editText.addTextChangedListener { linkViewModel.onPasswordChanged(it.toString()) }

        // inputLoginForm emits Booleans that become the button's enabled state.
        collectInLifecycle(linkViewModel.inputLoginForm) { isSignInEnabled -> binding.signInButton.isEnabled = isSignInEnabled }
        // Null messages are dropped before display, so only non-null values reach the snackbar.
        collectInLifecycle(linkViewModel.linkAccountMessage.filter { it != null }) { message -> showSnackbarText(binding.root, message.toString(), null) }
        // While state reports loading, the password field is disabled; the button is left to
        // inputLoginForm.
        collectInLifecycle(linkViewModel.state) { isLoading -> binding.passwordInput.isEnabled = !isLoading }
        // events carry string resource ids, which are shown through the showSnackbar override.
        collectInLifecycle(linkViewModel.events) { messageRes -> showSnackbar(binding.root, messageRes, null) }

        binding.passwordInput.setupPasswordToggle()
    }

    /**
     * The view argument is ignored: snackbars always anchor on binding.root, so these calls need
     * the view to exist.
     */
    override fun showSnackbarText(view: View?, text: String, onDismissed: (() -> Unit)?) {
        super.showSnackbarText(binding.root, text, onDismissed)
    }

    override fun showSnackbar(view: View?, textRes: Int, onDismissed: (() -> Unit)?) {
        super.showSnackbar(binding.root, textRes, onDismissed)
    }
}

// Resolves the binding's static inflate(inflater, parent, attachToParent) method once per binding class and caches it
private inline fun <reified B : Any> bindingInflater(): (LayoutInflater, ViewGroup?) -> B {
    // The cache is keyed by binding class and shared with the other copies of this helper. As a
    // result, a class resolved once is reused across fragments.
    val cache = ViewBindingInflaters.cache
    val cached = cache[B::class.java]
    if (cached != null) {
        @Suppress("UNCHECKED_CAST")
        return cached as (LayoutInflater, ViewGroup?) -> B
    }
    // Throws NoSuchMethodException if B has no public inflate(LayoutInflater, ViewGroup, boolean).
    val method = B::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
    val inflater: (LayoutInflater, ViewGroup?) -> B = { layoutInflater, container ->
        method.invoke(null, layoutInflater, container, false) as B
    }
    cache[B::class.java] = inflater
    return inflater
}
