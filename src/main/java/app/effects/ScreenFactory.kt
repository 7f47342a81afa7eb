/*
 * A Dagger Factory whose mode is chosen by the constructor used. Kind 0 builds a
 * MiraRioViewEffectHandler from a fragment and dispatchers. Any other kind builds a
 * CalendarContext whose filter is loaded from storage. Each get reads holder and provider again
 * and casts their values, throwing ClassCastException on a type mismatch.
 */
package app.effects

import app.calendar.di.CalendarContextFactory
import app.calendar.di.CalendarModule
import calendar.filter.CalendarFilter
import app.calendar.list.CalendarContext
import app.flow13.CoroutineDispatchers
import app.providers.StorageHolderProvider
import app.storage4.StorageHolder
import com.miralio.calendar.presentation.tab.TabCalendarFragment
import com.miralio.features.terminal.impl.presentation.chart.web.views.MiraRioFragment
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import javax.inject.Provider

internal class ScreenFactory private constructor(
    private val kind: Int,
    private val holder: InstanceFactory<*>,
    private val provider: Provider<*>) : Factory<Any> {

    /**
     * Sets kind 0, where holder must yield a MiraRioFragment and provider must yield
     * CoroutineDispatchers.
     */
    constructor(holder: InstanceFactory<*>, provider: Provider<*>) : this(0, holder, provider)

    /**
     * Sets kind 1, where holder must yield a TabCalendarFragment and provider must yield a
     * StorageHolder.
     */
    constructor(module: CalendarModule, holder: InstanceFactory<*>, provider: StorageHolderProvider) : this(1, holder, provider)

    override fun get(): Any =
        when(kind) {
            0 -> {
                val fragment = holder.get() as MiraRioFragment
                val dispatchers = provider.get() as CoroutineDispatchers
                MiraRioViewEffectHandler(fragment, dispatchers)
            }
            else -> {
                val fragment = holder.get() as TabCalendarFragment
                // the factory is instantiated but not otherwise used
                CalendarContextFactory()
                val config = provider.get() as StorageHolder
                // Looks up the saved filter under "calendar-filter" and falls back to a default
                // CalendarFilter when nothing is stored.
                val snapshot = config.storage.get(CalendarFilter::class.java, "calendar-filter")
                // Only the instrument is replaced, using the fragment's "symbol" argument.
                // requireArguments throws if the fragment has no arguments.
                val filter = (snapshot ?: CalendarFilter()).copy(instrument = fragment.requireArguments().getString("symbol"))
                CalendarContext().apply { setFilter(filter) }
            }
        }

}
