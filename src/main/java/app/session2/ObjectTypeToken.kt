/*
 * Subclassing lets TypeToken read Any from its superclass, giving Gson an Object type.
 */
package app.session2

import com.google.gson.reflect.TypeToken

class ObjectTypeToken : TypeToken<Any>()
