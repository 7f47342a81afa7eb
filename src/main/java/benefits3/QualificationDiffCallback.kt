/*
 * Compares list items by list equality for both checks, so a list whose elements change counts as
 * a different item.
 */
package benefits3

import app.support2.SharedExecutorHolder

object QualificationDiffCallback : SharedExecutorHolder() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem as List<*> == newItem as List<*>
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem as List<*> == newItem as List<*>
    }
}
