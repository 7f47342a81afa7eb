/*
 * Subclasses TypeToken so the generic type Any is captured at runtime.
 */
package placeholder

import com.google.gson.reflect.TypeToken as GenericTypeHolder

class PlaceholderObject : GenericTypeHolder<Any>()
