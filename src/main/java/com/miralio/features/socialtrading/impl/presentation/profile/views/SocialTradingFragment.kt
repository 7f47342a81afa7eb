/*
 * Shows the social trading profile screen and passes its two button taps to a view model made by
 * the injected factory. The constructor argument supplies the binding's inflate function. That
 * function is taken from a shared cache keyed by binding class, or built once through reflection
 * and then stored there.
 */
package com.miralio.features.socialtrading.impl.presentation.profile.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.features.socialtrading.impl.databinding.FragmentProfileSocialTradingBinding
import com.miralio.features.socialtrading.impl.presentation.profile.viewmodels.SocialTradingViewModel
import javax.inject.Inject

class SocialTradingFragment : DaggerViewBindingFragment<FragmentProfileSocialTradingBinding>(
    // Reuses the cached inflate function for this binding class, or builds one via reflection and caches it
    (Binding.inflaters[FragmentProfileSocialTradingBinding::class.java]
        as ((LayoutInflater, ViewGroup?) -> FragmentProfileSocialTradingBinding)?)
        ?: run {
            /**
             * Looks up the static inflate(LayoutInflater, ViewGroup, boolean) method; if it is
             * absent, getMethod throws NoSuchMethodException.
             */
            val method = FragmentProfileSocialTradingBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            /**
             * The receiver is null because the method is static, and false is passed so the
             * inflated root is not attached to the container.
             */
            val inflater: (LayoutInflater, ViewGroup?) -> FragmentProfileSocialTradingBinding = { layoutInflater, group ->
                method.invoke(null, layoutInflater, group, false) as FragmentProfileSocialTradingBinding
            }
            /**
             * Stored so that later instances of this fragment skip the reflective lookup.
             */
            Binding.inflaters[FragmentProfileSocialTradingBinding::class.java] = inflater
            inflater
        }
) {

    @Inject
    lateinit var factory: ViewModelFactory
    // The view model is created lazily on first access, which happens only inside click handlers,
    // after injection has set the factory.
    private val viewModel: SocialTradingViewModel by viewModels { factory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Function references adapt the click listener; the View passed to each handler is
        // ignored.
        binding.shareStrategiesButton.setOnClickListener(::onShareButtonClicked)
        binding.copyStrategiesButton.setOnClickListener(::onCopyButtonClicked)
    }

    private fun onShareButtonClicked(view: View){ viewModel.onShareStrategiesClicked() }

    private fun onCopyButtonClicked(view: View){ viewModel.onCopyStrategiesClicked() }
}
