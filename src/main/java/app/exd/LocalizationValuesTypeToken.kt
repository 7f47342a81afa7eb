package app.exd

import com.google.gson.reflect.TypeToken

/**
 * Fixes the map type arguments; LocalizationResourcesDeserializer reads them through type to decode
 * the whole values map.
 */
class LocalizationValuesTypeToken :
    TypeToken<Map<String, LocalizationResources.LocalizedValue>>()
