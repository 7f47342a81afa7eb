package com.miralio.features.entry.impl.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import bindingcache.InflaterCache
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import databinding.UpdateFragmentBinding
import kotlin.jvm.internal.Ref
import listeners.ButtonInsetsListener
import listeners.TopBarInsetsListener
import listeners.UpdateClickListener
import update.UpdateViewModel

internal class UpdateFragment :
    DaggerViewBindingFragment<UpdateFragmentBinding>(updateBindingInflater()) {

    lateinit var viewModel: UpdateViewModel

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val topBar = binding.topBar
        // Each listener gets its own fresh BooleanRef, so the top bar and the button never share a
        // flag.
        ViewCompat.setOnApplyWindowInsetsListener(topBar, TopBarInsetsListener(Ref.BooleanRef()))
        val updateButton = binding.updateButton
        ViewCompat.setOnApplyWindowInsetsListener(updateButton, ButtonInsetsListener(Ref.BooleanRef()))

        binding.updateButton.setOnClickListener(UpdateClickListener(this, 0))
    }
}

// Resolves the binding's inflate method by reflection once and caches the resulting factory.
@Suppress("UNCHECKED_CAST")
private fun updateBindingInflater(): (LayoutInflater, ViewGroup?) -> UpdateFragmentBinding {
    val cache = InflaterCache.inflaters
    val cached = cache[UpdateFragmentBinding::class.java]
    if (cached != null) {
        return cached as (LayoutInflater, ViewGroup?) -> UpdateFragmentBinding
    }
    // Invoked with a null receiver below, so "a" must be a static method taking exactly these
    // three parameter types.
    val method = UpdateFragmentBinding::class.java.getMethod(
        "a",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    // Passes false as the Boolean argument, so the inflated view is not attached to parent here.
    val inflater: (LayoutInflater, ViewGroup?) -> UpdateFragmentBinding = { layoutInflater, parent ->
        method.invoke(null, layoutInflater, parent, false) as UpdateFragmentBinding
    }
    // Later calls return this lambda from the cache and skip the reflective lookup.
    cache[UpdateFragmentBinding::class.java] = inflater
    return inflater
}
