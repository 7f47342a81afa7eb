/*
 * Cache key pairing a Resources.Theme with an Int id; equals and hashCode combine both fields.
 */
package theme.cache

import android.content.res.Resources

data class Key(val theme: Resources.Theme, val id: Int)
