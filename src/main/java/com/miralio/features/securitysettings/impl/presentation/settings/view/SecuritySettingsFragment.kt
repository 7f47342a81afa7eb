package com.miralio.features.securitysettings.impl.presentation.settings.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import backpress.BackPressCallback
import callbacks.CallbackRegistry
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.alerts.AlertView
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import coroutineui.collectWithLifecycle
import insets.applyDeferredInsetsListener
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import motion.Easing
import securitysettingsbinding.SecuritySettingsBinding
import app.securitysettings.SecuritySettingsViewModel
import themes.resolveViewThemeColor
import uiutils.doOnDestroy
import uiutils.toPx
import viewbindings.BindingInflaters
import app.base3.MapViewModelFactory
import widgets.attachViewToContainer

internal class SecuritySettingsFragment :
    DaggerViewBindingFragment<SecuritySettingsBinding>(securitySettingsInflater()) {

    lateinit var mapFactory: MapViewModelFactory

    /**
     * The lookup runs lazily with mapFactory, which must be assigned before viewModel is first
     * read.
     */
    private val viewModel by viewModels<SecuritySettingsViewModel> {
        mapFactory
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            root.setBackgroundColor(view.resolveViewThemeColor(R.attr.color_background_paper, -65281))
            root.applyDeferredInsetsListener()
        }
        binding.toolbar.addActionIcon(R.drawable.uikit_icon_message)
            .setOnClickListener {
            }

        binding.toolbar.setNavigationIconClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        viewModel.mfpWidget.attachViewToContainer(binding.mfpView)
        val backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {
                viewModel.mfpWidget.onBackPressed()
            }
        }
        // Without a CallbackRegistry tag, the callback is never registered and back presses do not
        // reach mfpWidget.
        val registry = requireActivity().window.decorView.getTag(R.id.callback_registry) as? CallbackRegistry
        if (registry != null) {
            @Suppress("UNCHECKED_CAST")
            val callbacks = registry.callbacks.getOrPut(BackPressCallback::class.java) {
                LinkedHashSet<BackPressCallback>()
            } as MutableSet<BackPressCallback>
            callbacks.add(backPressCallback)
            // Unregister together with the fragment's lifecycle
            lifecycle.doOnDestroy {
                // The set is read again at destroy time. If no set is present, there is nothing to
                // remove.
                @Suppress("UNCHECKED_CAST")
                (registry.callbacks[BackPressCallback::class.java] as? MutableSet<BackPressCallback>)
                    ?.remove(backPressCallback)
            }
        }
        collectWithLifecycle(this, viewModel.stateFlow) {
            binding.mfpView.delayAndCloseNotification()
        }
    }

    /**
     * Waits 5 s, then animates the notification for 250 ms and removes it. It suspends until the
     * animation ends.
     */
    private suspend fun FrameLayout.delayAndCloseNotification() {
        val notification = AlertView(context)
        delay(5.seconds)
        val animator = ValueAnimator.ofFloat(0F, 1F).apply {
            duration = 250L
            interpolator = Easing.standard
            val posY = notification.toPx(-16)
            addUpdateListener { animation ->
                val progress = animation.animatedValue as Float
                // At progress 0.5 the notification is moved by half of posY and is half
                // transparent. At 1 it is fully moved and invisible.
                notification.translationY = posY * progress
                notification.alpha = 1 - progress
            }
        }
        animator.start()
        suspendCancellableCoroutine<Unit> { continuation ->
            val endListener = object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    continuation.resume(Unit)
                }
            }
            animator.addListener(endListener)
            continuation.invokeOnCancellation {
                // The listener is removed before cancel(), because cancelling also ends the
                // animator, and the end callback must not resume a cancelled continuation.
                animator.removeListener(endListener)
                animator.cancel()
            }
        }
        // This is reached only after a normal animation end. On cancellation the coroutine throws
        // and the removal is skipped.
        removeView(notification)
    }
}

// Looks up the binding's inflate method once and caches the inflater per binding class.
@Suppress("UNCHECKED_CAST")
private fun securitySettingsInflater(): (LayoutInflater, ViewGroup?) -> SecuritySettingsBinding {
    val inflaters = BindingInflaters.cache
    val cached = inflaters[SecuritySettingsBinding::class.java]
    if (cached != null) {
        return cached as (LayoutInflater, ViewGroup?) -> SecuritySettingsBinding
    }
    val method = SecuritySettingsBinding::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType,
    )
    val inflater: (LayoutInflater, ViewGroup?) -> SecuritySettingsBinding = { layoutInflater, parent ->
        method.invoke(null, layoutInflater, parent, false) as SecuritySettingsBinding
    }
    inflaters[SecuritySettingsBinding::class.java] = inflater
    return inflater
}
