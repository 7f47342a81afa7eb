/*
 * A fragment whose only behaviour is inflating TradingViewTerminalBinding. It declares no members,
 * so its content comes from the binding and its lifecycle handling from DaggerViewBindingFragment.
 * The inflater is found by reflection on the first construction and stored in ViewBindingCache, so
 * later instances reuse it.
 */
package com.miralio.features.terminal.impl.presentation.trade.views.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import databinding.TradingViewTerminalBinding
import viewbinding.ViewBindingCache

internal class TradingViewTerminalFragment : DaggerViewBindingFragment<TradingViewTerminalBinding>(
    // The binding's static "a" inflate method is looked up once and cached per binding class.
    (ViewBindingCache.inflaters[TradingViewTerminalBinding::class.java] as ((LayoutInflater, ViewGroup?) -> TradingViewTerminalBinding)?)
        ?: TradingViewTerminalBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .let { method ->
                val inflate = { inflater: LayoutInflater, parent: ViewGroup? ->
                    method.invoke(null, inflater, parent, false) as TradingViewTerminalBinding
                }
                ViewBindingCache.inflaters[TradingViewTerminalBinding::class.java] = inflate
                inflate
            },
)
