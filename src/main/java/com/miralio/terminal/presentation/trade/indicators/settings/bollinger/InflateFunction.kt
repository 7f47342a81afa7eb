package com.miralio.terminal.presentation.trade.indicators.settings.bollinger

import android.view.LayoutInflater
import android.view.ViewGroup
import unnamed.BollingerBandsBinding
import com.miralio.core.utils.Binding

/**
 * Returns the registered inflate function for [BollingerBandsBinding]; when none is
 * registered yet, one backed by the binding's static inflate method is created and cached.
 */
@Suppress("UNCHECKED_CAST")
internal fun bollingerBindingInflater(): (LayoutInflater, ViewGroup?) -> BollingerBandsBinding {
    val cached = Binding.inflaters[BollingerBandsBinding::class.java]
    if (cached != null) {
        return cached as (LayoutInflater, ViewGroup?) -> BollingerBandsBinding
    }
    // Looked up once here; the lambda below reuses this method for every inflation, always passing
    // false as the boolean.
    val method = BollingerBandsBinding::class.java.getMethod(
        "c",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    val inflater: (LayoutInflater, ViewGroup?) -> BollingerBandsBinding = { layoutInflater, group ->
        method.invoke(null, layoutInflater, group, false) as BollingerBandsBinding
    }
    // Stored so later calls return the cached function and skip the reflective lookup.
    Binding.inflaters[BollingerBandsBinding::class.java] = inflater
    return inflater
}
