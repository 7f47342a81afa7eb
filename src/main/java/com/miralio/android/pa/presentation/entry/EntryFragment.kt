/*
 * Shows the entry screen's sign-in, sign-up and help-center buttons and passes each click to the
 * nearest EntryFragmentListener among its parent fragments or its activity. On creation it starts
 * captchaDataSource.warmUp on a background scope. Once the view exists, it pads the root and
 * raises the help-center button by the system-bar insets, then binds the clicks. The binding comes
 * from entryFragmentInflater, which builds a reflective call to FragmentEntryBinding.inflate once
 * and caches it in Binding.inflaters for later instances.
 */
package com.miralio.android.pa.presentation.entry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.miralio.android.pa.AppConfig
import com.miralio.android.pa.databinding.FragmentEntryBinding
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.utils.Binding
import com.miralio.pa.data.datasource.captcha.CaptchaDataSource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class EntryFragment :
    DaggerViewBindingFragment<FragmentEntryBinding>(entryFragmentInflater()) {

    @Inject
    lateinit var captchaDataSource: CaptchaDataSource
    @Inject
    lateinit var config: AppConfig

    /**
     * Walks up from this fragment through each parentFragment and returns the first one that
     * implements the listener. Otherwise it falls back to the activity, and returns null if
     * neither matches, so clicks then do nothing.
     */
    val entryListener: EntryFragmentListener?
        get() {
            var fragment: Fragment? = this
            while (fragment != null) {
                if (fragment is EntryFragmentListener) {
                    return fragment
                }
                fragment = fragment.parentFragment
            }
            return activity as? EntryFragmentListener
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This scope is not cancelled with the fragment, so warmUp runs to completion on a
        // background dispatcher. The supervisor job and handler send its failure to the logger
        // instead of the default handler.
        CoroutineScope(SupervisorJob() + Dispatchers.Default + logger.createExceptionHandler()).launch {
            // warmUp runs as a child of the outer coroutine and shares its supervisor job and
            // exception handler.
            launch {
                captchaDataSource.warmUp()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Insets are set up before the click listeners. Both need binding, which is only available
        // once the view exists.
        applyWindowInsets()
        bindClickListeners()
    }

    fun applyWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, object : OnApplyWindowInsetsListener {
            // The flag limits the padding to the first inset pass. Without it, every later pass
            // would add the bars again, for example a top padding of 16 plus a 24 bar giving 40,
            // then 64.
            private var init = false
            override fun onApplyWindowInsets(
                view: View,
                insets: WindowInsetsCompat
            ): WindowInsetsCompat {
                val systemBars = insets.getInsets(
                    WindowInsetsCompat.Type.systemBars()
                )
                if (!init) {
                    view.setPadding(
                        view.paddingLeft, view.paddingTop + systemBars.top,
                        view.paddingRight, view.paddingBottom + systemBars.bottom
                    )
                    init = true
                }
                // The insets are returned unconsumed, so views below the root, such as
                // helpCenterView, still receive them.
                return insets
            }
        })
        ViewCompat.setOnApplyWindowInsetsListener(binding.helpCenterView, object : OnApplyWindowInsetsListener {
            private var init = false
            override fun onApplyWindowInsets(
                view: View,
                insets: WindowInsetsCompat
            ): WindowInsetsCompat {
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                if (!init) {
                    // This cast throws if helpCenterView's parent does not give it margin layout
                    // params.
                    val layoutParams = view.layoutParams as MarginLayoutParams
                    // Only the bottom margin changes, for example 12 plus a 48 navigation bar
                    // gives 60. The start, top and end margins are written back with their current
                    // values.
                    val bottomMargin =
                        ((view.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0) + systemBars.bottom
                    val marginStart = layoutParams.marginStart
                    val topMargin = layoutParams.topMargin
                    val marginEnd = layoutParams.marginEnd
                    layoutParams.marginStart = marginStart
                    layoutParams.topMargin = topMargin
                    layoutParams.marginEnd = marginEnd
                    layoutParams.bottomMargin = bottomMargin
                    // Assigning the layout params again makes the view lay itself out with the new
                    // margin.
                    view.layoutParams = layoutParams
                    init = true
                }
                return insets
            }
        })
    }

    fun bindClickListeners() {
        // The listener is looked up on each click rather than once, so it reflects the current
        // parent chain and activity.
        binding.signInView.setOnClickListener { entryListener?.onSignInClick() }
        binding.signUpView.setOnClickListener { entryListener?.onSignUpClick() }
        binding.helpCenterView.setOnClickListener { entryListener?.onHelpCenterClick() }
    }

    interface EntryFragmentListener {
        fun onSignInClick()
        fun onSignUpClick()
        fun onHelpCenterClick()
    }
}

// Returns the cached inflater for FragmentEntryBinding, creating and caching a reflective one on first use.
private fun entryFragmentInflater(): (LayoutInflater, ViewGroup?) -> FragmentEntryBinding {
    val cached = Binding.inflaters[FragmentEntryBinding::class.java]
    if (cached != null) {
        @Suppress("UNCHECKED_CAST")
        return cached as (LayoutInflater, ViewGroup?) -> FragmentEntryBinding
    }
    // The generated binding exposes a static inflate(LayoutInflater, ViewGroup, boolean).
    // Boolean's javaPrimitiveType matches the primitive parameter, and invoke passes null as the
    // receiver because the method is static.
    val method = FragmentEntryBinding::class.java.getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
    )
    val inflater: (LayoutInflater, ViewGroup?) -> FragmentEntryBinding = { layoutInflater, parent ->
        method.invoke(null, layoutInflater, parent, false) as FragmentEntryBinding
    }
    // Later calls return this cached lambda and skip the reflective lookup.
    Binding.inflaters[FragmentEntryBinding::class.java] = inflater
    return inflater
}
