/*
 * Shows the KYC wizard from a view binding, with a themed background, a top bar, and a web
 * container that receives the view model's web widget. It connects the widget's chrome client to
 * the injected file-chooser and permission callbacks. It switches the container background as the
 * web view's visibility changes, and it sends back presses to the web history before leaving the
 * screen. While the view is started, scripts emitted by the view model run in the web view. The
 * binding inflater is found by reflection once and cached by binding class.
 */
package com.miralio.features.kyc.impl.presentation.wizard.views

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedDispatcher
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import backpress.addBackPressedCallback
import backpress.findBackPressedDispatcherOwner
import bindingcache.ViewBindingCache
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import app.feature.flags.EdgeToEdgeUtils
import flowcollect.collectWhenStarted
import javax.inject.Inject
import kycbinding.FragmentKycWizardBinding
import app.popup.PopupViewModel
import mfpview.attachViewToContainer
import navigation.AppNavigator
import permissions.PermissionRequestCallback
import themes.resolveViewThemeColor
import com.miralio.core.presentation.mvvm.ViewModelFactory

/**
 * bindingInflater() runs each time an instance is constructed, but after the first call it only
 * reads the cache.
 */
internal class KycWizardFragment : DaggerViewBindingFragment<FragmentKycWizardBinding>(bindingInflater()) {

    @Inject
    lateinit var fileChooserCallback: AppNavigator

    @Inject
    lateinit var permissionRequestCallback: PermissionRequestCallback

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: PopupViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val themeBackgroundColorResId =
            view.resolveViewThemeColor(
                attrsResId = R.attr.color_background_paper,
                defaultColor = Color.MAGENTA
            )

        binding.root.setBackgroundColor(themeBackgroundColorResId)
        val root = binding.root
        // Same handling as the other KYC screens: the root is padded by the top and bottom
        // system-bar insets, and the insets are passed on unchanged.
        if (EdgeToEdgeUtils.isSupported()) {
            ViewCompat.setOnApplyWindowInsetsListener(root) { insetsView, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                insetsView.updatePadding(top = systemBars.top, bottom = systemBars.bottom)
                insets
            }
        }
        val topBar = binding.topBar
        // The navigation icon pops the parent back stack. Back does the same once the web view has
        // no history left.
        topBar.setNavigationIconClickListener { parentFragmentManager.popBackStack() }
        val action = topBar.addAction(R.drawable.uikit_icon_message)

        action.setOnClickListener {
        }

        val webContainer = binding.webContainer
        val widget = viewModel.mfpWidget
        val containerBackgroundColor =
            webContainer.resolveViewThemeColor(
                attrsResId = R.attr.color_background_paper,
                defaultColor = Color.MAGENTA
            )
        // The web view gets the paper colour before it is attached, so it matches its container.
        widget.webView.setBackgroundColor(containerBackgroundColor)
        widget.attachViewToContainer(webContainer)
        widget.chromeClient.fileChooserCallback = fileChooserCallback
        widget.chromeClient.permissionRequestCallback = permissionRequestCallback
        // The callback reads binding.webContainer each time it fires. Visible turns the container
        // white, and any other visibility restores the themed paper colour.
        widget.chromeClient.webViewVisibilityChangedCallback = { visibility ->
            val container = binding.webContainer
            if (visibility == View.VISIBLE) {
                container.setBackgroundColor(Color.WHITE)
            } else {
                container.setBackgroundColor(
                    container.resolveViewThemeColor(
                        attrsResId = R.attr.color_background_paper,
                        defaultColor = Color.MAGENTA
                    )
                )
            }
        }
        val webView = widget.webView

        // If no dispatcher owner is found above this view, no callback is added and back presses
        // get the default handling.
        val onBackPressedDispatcher: OnBackPressedDispatcher? =
            this.view?.findBackPressedDispatcherOwner()?.onBackPressedDispatcher
        if (onBackPressedDispatcher != null) {
            // Registered against viewLifecycleOwner, so the callback follows the view's lifecycle
            // and not the fragment's.
            onBackPressedDispatcher.addBackPressedCallback(viewLifecycleOwner) {
                // Example: after two in-page navigations, the first two back presses step back
                // inside the web view, and the third pops the fragment.
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    parentFragmentManager.popBackStack()
                }
            }
        }

        // Each emitted string is evaluated as JavaScript, and the null callback means its result
        // is ignored.
        collectWhenStarted(viewModel.notificationEvent) { script -> webView.evaluateJavascript(script, null) }
    }

    private companion object {
        // Resolves the binding's static inflate method once and caches it for reuse
        fun bindingInflater(): (LayoutInflater, ViewGroup?) -> FragmentKycWizardBinding {
            // The cache is shared and keyed by binding class, so every instance after the first
            // reuses the lambda stored here.
            val inflaters = ViewBindingCache.inflaters
            val cached = inflaters[FragmentKycWizardBinding::class.java]
            if (cached != null) {
                @Suppress("UNCHECKED_CAST")
                return cached as (LayoutInflater, ViewGroup?) -> FragmentKycWizardBinding
            }
            // Looks up the binding's static inflate(LayoutInflater, ViewGroup, boolean). getMethod
            // throws NoSuchMethodException if that signature is absent.
            val method = FragmentKycWizardBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                java.lang.Boolean.TYPE
            )
            // invoke receives null as its receiver because inflate is static. It passes false for
            // attachToParent, so the inflated view is not added to the parent here.
            val inflater: (LayoutInflater, ViewGroup?) -> FragmentKycWizardBinding = { layoutInflater, parent ->
                method.invoke(null, layoutInflater, parent, false) as FragmentKycWizardBinding
            }
            // Storing the lambda lets later calls skip the reflective lookup.
            inflaters[FragmentKycWizardBinding::class.java] = inflater
            return inflater
        }
    }
}
