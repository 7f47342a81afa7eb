/*
 * Shows the program screen: a toolbar plus a web view that ExdLandingViewModel holds through
 * mfpWidget. The toolbar's icon and click action are chosen from SHOW_CLOSE_ICON_KEY. The view
 * model's web view is then attached to the binding root while the fragment's view lives and
 * detached when that view is destroyed.
 */
package com.miralio.features.exd.impl.presentation.program.views.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import bindingcache.bindingInflaters
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import feature.exd.binding.ExdProgramBinding
import app.viewmodel8.ExdLandingViewModel
import app.lifecycle5.ProgramDelegate
import lifecycleutils.doOnCreate
import lifecycleutils.doOnDestroy
import sdkversion.isAndroidQOrHigher
import app.base3.MapViewModelFactory
import viewutils.resolveViewThemeColor

public class ExdProgramFragment() :
    DaggerViewBindingFragment<ExdProgramBinding>(
        // Reuses a cached inflate function or builds one from the binding's static inflate method.
        bindingInflaters[ExdProgramBinding::class.java]?.let {
            @Suppress("UNCHECKED_CAST")
            it as (LayoutInflater, ViewGroup?) -> ExdProgramBinding
        } ?: run {
            // getMethod throws NoSuchMethodException if the binding lacks a static
            // inflate(LayoutInflater, ViewGroup, boolean).
            val method = ExdProgramBinding::class.java.getMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
            )
            val inflate: (LayoutInflater, ViewGroup?) -> ExdProgramBinding = { inflater, parent ->
                method.invoke(null, inflater, parent, false) as ExdProgramBinding
            }
            bindingInflaters[ExdProgramBinding::class.java] = inflate
            inflate
        }
    ) {
    public lateinit var tracker: MapViewModelFactory

    init {
        // Created but never read.
        lazy { requireArguments() }
    }

    private val showCloseIcon: Boolean by lazy {
        // A missing key reads as false, which gives the back chevron and a normal back press.
        requireArguments().getBoolean("SHOW_CLOSE_ICON_KEY")
    }

    private val viewModel: ExdLandingViewModel by viewModels { tracker }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val root = binding.root
        if (isAndroidQOrHigher) {
            ViewCompat.setOnApplyWindowInsetsListener(root, ProgramDelegate(this))
        }
        binding.toolbar.setNavigationIconClickListener {
            // With the close icon the whole activity finishes; otherwise the press goes through
            // the back dispatcher so registered callbacks can handle it.
            if (showCloseIcon) requireActivity().finish() else
                requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.toolbar.setNavigationIcon(
            if (showCloseIcon) R.drawable.uikit_icon_x else R.drawable.uikit_icon_chevron_left
        )
        val viewLifecycle = viewLifecycleOwner.lifecycle
        val container = binding.root
        val webView = viewModel.mfpWidget.webView
        webView.setBackgroundColor(container.resolveViewThemeColor(R.attr.color_background_paper, Color.MAGENTA))
        viewLifecycle.doOnCreate {
            // Index 1 places the web view after the root's first child, so at least one child must
            // already be there or addView throws IndexOutOfBoundsException.
            container.addView(webView, 1, LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        }
        viewLifecycle.doOnDestroy {
            // A view can have only one parent, so removing it here lets the same web view be added
            // again when a new view is created.
            container.removeView(webView)
        }
    }
}
