/*
 * Builds the entry screen, which offers sign in, sign up and help center actions and picks one of
 * two branding layouts from the LaLiga repository flag. onCreate starts a background captcha
 * warm-up, then onViewCreated pads two views by the system bar insets and fills in the content.
 * All three button clicks are forwarded to the nearest EntryFragmentListener, looked up at click
 * time through the parent fragments and then the activity.
 */
package com.miralio.features.entry.impl.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.visible
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.utils.Binding
import com.miralio.features.entry.impl.databinding.FragmentEntryBinding
import com.miralio.laliga.api.domain.repositories.LaligaRepository
import com.miralio.laliga.api.presentation.LaligaResources
import com.miralio.pa.data.datasource.captcha.CaptchaDataSource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

// Reuses the cached inflater for the binding class or creates one that calls inflate() reflectively.
@Suppress("UNCHECKED_CAST")
private fun entryBindingInflater(): (LayoutInflater, ViewGroup?) -> FragmentEntryBinding {
    val cached = Binding.inflaters[FragmentEntryBinding::class.java]
    if (cached != null) {
        return cached as (LayoutInflater, ViewGroup?) -> FragmentEntryBinding
    }
    // Looks up the binding's static inflate(LayoutInflater, ViewGroup, boolean) once, so the
    // reflection lookup is not repeated on each inflation.
    val method = FragmentEntryBinding::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    // Invokes with a null receiver because inflate is static, and passes false so the view is not
    // attached to the parent; the fragment attaches it itself.
    val inflater: (LayoutInflater, ViewGroup?) -> FragmentEntryBinding = { layoutInflater, parent ->
        method.invoke(null, layoutInflater, parent, false) as FragmentEntryBinding
    }
    // Stores the lambda under the binding class, so later EntryFragment instances take the cached
    // branch above.
    Binding.inflaters[FragmentEntryBinding::class.java] = inflater
    return inflater
}

/**
 * The base class receives the inflater function and exposes the result as binding, which the setup
 * methods below rely on.
 */
class EntryFragment : DaggerViewBindingFragment<FragmentEntryBinding>(
    entryBindingInflater()
) {

    @Inject
    lateinit var config: AppConfig

    @Inject
    lateinit var laligaRepository: LaligaRepository

    @Inject
    lateinit var laligaResources: LaligaResources

    @Inject
    lateinit var captchaDataSource: CaptchaDataSource

    /**
     * Walks up from this fragment through each parentFragment, then falls back to the hosting
     * activity. It returns null when none implements the interface, and the click is then ignored.
     */
    private fun getListener(): EntryFragmentListener? {
        var parent: Fragment? = this
        while (parent != null) {
            if (parent is EntryFragmentListener) return parent
            parent = parent.parentFragment
        }
        return activity as? EntryFragmentListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The warm-up runs on Dispatchers.Default in a new scope that is not kept by the fragment,
        // so view setup does not wait for it.
        CoroutineScope(SupervisorJob() + Dispatchers.Default + logger.createExceptionHandler()).launch {
            launch {
                captchaDataSource.warmUp()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpInsets()
        setUpContent()
    }

    private fun setUpInsets() {
        // Adds the top system bar inset to the top margin once
        var topInsetApplied = false
        // A listener can be dispatched many times. The flag keeps the inset from being added
        // again, so a top margin of 16 with a 24 inset becomes 40 and stays 40 on later passes.
        ViewCompat.setOnApplyWindowInsetsListener(binding.laligaPromoLogoDescription) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (!topInsetApplied) {
                val top = ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + insets.top
                val bottom = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                val start = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
                val end = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0
                // This hard cast requires the view's layout params to be MarginLayoutParams and
                // throws otherwise.
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.marginStart = start
                params.topMargin = top
                params.marginEnd = end
                params.bottomMargin = bottom
                view.layoutParams = params
                topInsetApplied = true
            }
            // Returning the insets unconsumed lets other views in the hierarchy still receive
            // them.
            windowInsets
        }

        // Adds the bottom system bar inset to the bottom margin once
        var bottomInsetApplied = false
        // Mirrors the top-inset listener for the bottom edge. A bottom margin of 8 with a 48
        // navigation bar inset becomes 56, applied only once.
        ViewCompat.setOnApplyWindowInsetsListener(binding.helpCenterView) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (!bottomInsetApplied) {
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                val bottom = ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) + insets.bottom
                val start = params.marginStart
                val top = params.topMargin
                val end = params.marginEnd
                params.marginStart = start
                params.topMargin = top
                params.marginEnd = end
                params.bottomMargin = bottom
                view.layoutParams = params
                bottomInsetApplied = true
            }
            windowInsets
        }
    }

    private fun setUpContent() {
        // Each branch sets the visibility of all four branding views explicitly, so the result
        // does not depend on the layout's default visibility.
        if (laligaRepository.isEnabled()) {
            binding.miralioLogo.gone()
            binding.laligaPromoBackground.setImageResource(laligaResources.entryBackground)
            binding.laligaPromoLogoDescription.text = getString(laligaResources.laligaDescription)
            binding.laligaPromoLogo.setImageResource(laligaResources.entryLogo)
            binding.laligaPromoLogo.visible()
            binding.laligaPromoLogoDescription.visible()
            binding.laligaPromoBackground.visible()
        } else {
            binding.laligaPromoLogo.gone()
            binding.miralioLogo.visible()
            binding.laligaPromoLogoDescription.gone()
            binding.laligaPromoBackground.gone()
        }

        // The listener is resolved on each click rather than cached, so it reflects the current
        // parent or activity.
        binding.signInView.setOnClickListener {
            getListener()?.onSignInClick()
        }

        binding.signUpView.setOnClickListener {
            getListener()?.onSignUpClick()
        }

        binding.helpCenterView.setOnClickListener {
            getListener()?.onHelpCenterClick()
        }
    }

    /**
     * This is implemented by a parent fragment or the activity to receive the entry screen's
     * navigation actions.
     */
    interface EntryFragmentListener {
        fun onSignInClick()
        fun onSignUpClick()
        fun onHelpCenterClick()
    }
}
