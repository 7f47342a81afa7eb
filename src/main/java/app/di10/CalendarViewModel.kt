/*
 * Reference-counts users of a Koin module across every instance through the shared companion map,
 * and unloads the module from the global Koin context when the last counted user is cleared.
 * onCleared only reads and decrements the count.
 */
package app.di10

import androidx.lifecycle.ViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.module.Module as KoinModule

class CalendarViewModel(private val module: KoinModule) : ViewModel() {
    override fun onCleared() {
        super.onCleared()
        // A module absent from the map counts as 0. It skips the unload branch and is stored back
        // as 0.
        val count = moduleUsageCounts[module] ?: 0
        // The last user of the module unloads it
        if (count == 1) {
            synchronized(GlobalContext) {
                val koin = GlobalContext.getOrNull() ?: throw IllegalStateException("KoinApplication has not been started")
                koin.unloadModules(listOf(module))
            }
        }
        // The count is floored at zero, so for example 1 becomes 0 and 0 stays 0.
        moduleUsageCounts[module] = count.dec().coerceAtLeast(0)
    }

    companion object {
        val moduleUsageCounts = mutableMapOf<KoinModule, Int>()
    }
}
