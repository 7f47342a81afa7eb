package app.exd

/**
 * Fixes the map type arguments; LocalizationResourcesDeserializer reads them through b to decode
 * the whole values map.
 */
class LocalizationValuesTypeToken :
    dx1.a_2<Map<String, LocalizationResources.LocalizedValue>>()
