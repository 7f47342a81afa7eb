/*
 * Returns the ViewModelStore of a lazily resolved owner, which is initialized only on invoke and
 * must be a ViewModelStoreOwner.
 */
package app.viewmodel6

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreLambda(private val owner: Lazy<*>, val kind: Int) : () -> ViewModelStore {
  // Every kind resolves to the owner's store.
  override fun invoke(): ViewModelStore {
    val o = (owner.value) as ViewModelStoreOwner
    return o.viewModelStore
  }
}
