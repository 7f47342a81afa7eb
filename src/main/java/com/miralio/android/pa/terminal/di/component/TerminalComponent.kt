/*
 * Declares the Dagger subcomponent for one terminal session. It exposes the connection providers,
 * an initializer for them and an activity injector. A parent component builds it through Builder,
 * and every binding in TerminalScope lives as long as this component.
 */
package com.miralio.android.pa.terminal.di.component

import android.app.Activity
import com.miralio.android.pa.terminal.di.component.initializer.TerminalComponentInitializer
import com.miralio.android.pa.terminal.di.module.TerminalModule
import com.miralio.android.pa.terminal.di.module.ui.TerminalAndroidModule
import com.miralio.terminal.connection.di.TerminalScope
import com.miralio.terminal.connection.provider.ConnectionProvider
import com.miralio.terminal.connection.provider.MutableAccount
import dagger.BindsInstance
import dagger.Subcomponent
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

@TerminalScope
@Subcomponent(
    modules = [
        AndroidSupportInjectionModule::class,
        TerminalModule::class,
        TerminalAndroidModule::class
    ]
)
interface TerminalComponent : ConnectionProvider {

    fun initializer(): TerminalComponentInitializer

    fun activityInjector(): DispatchingAndroidInjector<Activity>

    @Subcomponent.Builder
    interface Builder {

        // The MutableAccount given here is bound as an instance, so all bindings in this scope can
        // inject that same object.
        @BindsInstance
        fun account(account: MutableAccount): Builder

        // Supplies the TerminalModule instance that the component uses for its module bindings.
        fun requestModule(module: TerminalModule): Builder

        fun build(): TerminalComponent
    }
}
