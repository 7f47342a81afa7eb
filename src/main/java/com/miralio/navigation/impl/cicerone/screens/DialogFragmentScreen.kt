/*
 * Describes a dialog the router can open, keyed by a string and built through a FragmentFactory.
 * The companion's invoke lets callers write DialogFragmentScreen(key) { factory -> ... } to wrap a
 * creator in an anonymous screen.
 */
package com.miralio.navigation.impl.cicerone.screens

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator

internal interface DialogFragmentScreen {


    /**
     * Returns a screen key by default.
     */
    val screenKey: String

    /**
     * Create DialogFragment instance with fragment factory.
     */
    fun createFragment(factory: FragmentFactory): DialogFragment

    companion object {
        /**
         * @param fragmentCreator: callback to create Fragment
         */
        operator fun invoke(
            key: String? = null,
            fragmentCreator: Creator<FragmentFactory, DialogFragment>
        ): DialogFragmentScreen {
            return object : DialogFragmentScreen {
                /**
                 * With no key, this falls back to the creator's class name, so screens built from
                 * creators of the same class share a key.
                 */
                override val screenKey: String = key ?: fragmentCreator::class.java.name

                /**
                 * Builds a new dialog on every call and hands the factory straight to the creator.
                 */
                override fun createFragment(factory: FragmentFactory) =
                    fragmentCreator.create(factory)
            }
        }
    }
}
