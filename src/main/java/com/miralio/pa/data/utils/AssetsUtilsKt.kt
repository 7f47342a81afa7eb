/*
 * Reads files from the app's assets. Two overloads parse JSON with Gson, one by reflective Type
 * and one by Class, and the third returns raw text. Each closes its stream in finally and ignores
 * errors while closing. Open and parse errors propagate from the JSON readers, while
 * getStringFromAssets returns null on any exception.
 */
@file:JvmName("AssetsUtilsKt")

package com.miralio.pa.data.utils

import android.content.Context
import com.google.gson.Gson
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Type
import java.nio.charset.Charset

@Throws(IOException::class)
fun <T> Context.parseJsonFromAssets(
    file: String,
    gson: Gson,
    type: Type?
): T? {
    var inputStream: InputStream? = null
    try {
        inputStream = assets.open(file)
        // Gson returns null for an empty asset, which is one reason the result is nullable.
        return gson.fromJson(InputStreamReader(inputStream), type)
    } finally {
        try {
            inputStream?.close()
        } catch (ignore: Exception) { // NOSONAR intentionally ignored
        }
    }
}

@Throws(IOException::class)
fun <T> Context.parseJsonFromAssets(
    file: String,
    gson: Gson,
    clazz: Class<T>
): T? {
    var inputStream: InputStream? = null
    try {
        inputStream = assets.open(file)
        return gson.fromJson(InputStreamReader(inputStream), clazz)
    } finally {
        try {
            inputStream?.close()
        } catch (ignore: Exception) { // NOSONAR intentionally ignored
        }
    }
}

/**
 * The default charset is the platform default unless one is passed.
 */
fun Context.getStringFromAssets(
    file: String,
    charset: Charset = Charset.defaultCharset()
): String? {
    var inputStream: InputStream? = null
    try {
        inputStream = assets.open(file)
        // The buffer size comes from available(), and a single read fills it.
        val size: Int = inputStream.available()
        val buffer = ByteArray(size)
        inputStream.read(buffer)
        inputStream.close()
        return String(buffer, charset)
    } catch (e: Exception) { // NOSONAR intentionally ignored
    } finally {
        try {
            inputStream?.close()
        } catch (ignore: Exception) { // NOSONAR intentionally ignored
        }
    }
    // Reached only when an exception was caught above.
    return null
}
