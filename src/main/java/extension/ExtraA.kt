package extension

import com.google.gson.reflect.TypeToken

/**
 * Has no members; it only binds TypeToken to Any.
 */
class ExtraA : TypeToken<Any>()
