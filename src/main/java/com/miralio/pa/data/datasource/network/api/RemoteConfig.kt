/*
 * Key-based config lookups that return nullable values, read as a fixed type, by Class, or by
 * reflective Type for generic targets.
 */
package com.miralio.pa.data.datasource.network.api

import java.lang.reflect.Type

interface RemoteConfig {

    fun getString(key: String): String?

    fun getBoolean(key: String): Boolean?

    fun getInt(key: String): Int?

    fun <T> get(key: String, clazz: Class<T>): T?

    fun <T> get(key: String, type: Type): T?
}
