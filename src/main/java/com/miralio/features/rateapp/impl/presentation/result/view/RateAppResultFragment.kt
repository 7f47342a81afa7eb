package com.miralio.features.rateapp.impl.presentation.result.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import bindingcache.BindingInflaterCache
import app.ui.options.DispatchingClickListener
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import rateappbinding.RateAppResultBinding
import rateapp.ui.SubmitButtonInsetsListener
import rateresultviewmodel.RateAppResultViewModel
import app.base3.MapViewModelFactory
import javax.inject.Inject
import kotlin.jvm.internal.Ref

class RateAppResultFragment : DaggerViewBindingFragment<RateAppResultBinding>(
    // Reuses the cached inflater of the binding class, creating it reflectively on first use
    run {
        val inflaters = BindingInflaterCache.inflaters
        val cached = inflaters[RateAppResultBinding::class.java]
        if (cached != null) {
            cached as (LayoutInflater, ViewGroup?) -> RateAppResultBinding
        } else {
            // The static method is called with false, so the root is not attached to the parent,
            // and the resulting inflater is cached for later instances.
            val method = RateAppResultBinding::class.java.getMethod(
                "a",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            val inflate = { inflater: LayoutInflater, parent: ViewGroup? ->
                method.invoke(null, inflater, parent, false) as RateAppResultBinding
            }
            inflaters[RateAppResultBinding::class.java] = inflate
            inflate
        }
    }
) {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    private val viewModel by viewModels<RateAppResultViewModel> { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().submitButton.setOnClickListener(DispatchingClickListener(15, this))

        // The bottom margin is read before the insets listener is set, so this is the value from
        // the layout; params without margins give 0.
        val layoutParams = requireBinding().submitButton.getLayoutParams()
        val marginLayoutParams = layoutParams as? ViewGroup.MarginLayoutParams
        val bottomMargin = marginLayoutParams?.bottomMargin ?: 0

        val rootView = requireBinding().root
        // Mutable flag shared with the listener so its value persists across inset dispatches.
        val isApplied = Ref.BooleanRef()
        val onApplyWindowInsetsListener = SubmitButtonInsetsListener(
            isApplied,
            this,
            bottomMargin
        )
        ViewCompat.setOnApplyWindowInsetsListener(rootView, onApplyWindowInsetsListener)
    }
}
