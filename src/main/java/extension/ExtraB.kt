package extension

import com.google.gson.reflect.TypeToken

/**
 * Memberless subclass fixing the TypeToken type argument as Any.
 */
class ExtraB : TypeToken<Any>()
