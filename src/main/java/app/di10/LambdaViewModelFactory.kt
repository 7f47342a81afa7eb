/*
 * Adapts a plain lambda to ViewModelProvider.Factory. create returns whatever the lambda yields,
 * cast unchecked, and ignores modelClass.
 */
package app.di10

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LambdaViewModelFactory(private val factory: () -> Any?) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = factory() as T
}
