package com.miralio.commons.network.api.urls

import javax.inject.Qualifier

/**
 * Injection qualifier that tells apart URL bindings of the same type.
 */
@Qualifier
public annotation class GeoApiUrl
