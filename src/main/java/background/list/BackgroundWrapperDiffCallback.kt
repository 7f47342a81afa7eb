/*
 * Compares list entries by casting both to ListItem: same id means same item, equal objects mean
 * same contents, and any other type throws ClassCastException.
 */
package background.list

import app.support2.SharedExecutorHolder

object BackgroundWrapperDiffCallback : SharedExecutorHolder() {

  override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
    return (oldItem as ListItem).id == (newItem as ListItem).id
  }

  override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
    return oldItem as ListItem == newItem as ListItem
  }

}
