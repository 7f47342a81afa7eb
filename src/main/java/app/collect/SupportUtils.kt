/*
 * Stateless top-level helpers, exposed to Java as SupportUtils. They cover a readiness check for
 * screen state, a logged cache-path check, status classification, hash folding, view inflation,
 * string building, Sentry map-value serialization, and name-to-code parsers for SVG gradient
 * spreads and units. Each works only from its receiver and arguments.
 */
@file:JvmName("SupportUtils")

package app.collect

import android.view.LayoutInflater
import android.view.ViewGroup
import app.campaigns.model.LifetimeContent
import app.campaigns.model.ScreenState
import app.logging.Logger2
import app.theme5.Labeled
import analytics4.Origin
import com.miralio.commons.date.api.NowDateFactory
import io.sentry.ILogger
import io.sentry.ObjectWriter
import io.sentry.SentryLevel
import java.util.Date
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext

/**
 * Only a LifetimeContent with a non-empty transactions list returns true; any other ScreenState
 * gives false.
 */
fun ScreenState.hasNonEmptyContent(): Boolean {
  return when (this) {
    is LifetimeContent -> transactions.isNotEmpty()
    else -> false
  }
}

/**
 * Null and empty paths both count as missing and log an INFO message on the receiver before
 * returning false.
 */
fun ILogger.hasCacheDirPath(cacheDirPath: String?): Boolean {
  val hasPath = !cacheDirPath.isNullOrEmpty()
  if (!hasPath) {
    log(SentryLevel.INFO, "No cached dir path is defined in options.")
  }
  return hasPath
}

/**
 * Statuses 1 and 2 are non-final (false) and 3 and 4 are final (true); any other value, for
 * example 0 or 5, throws NullPointerException.
 */
fun isFinalStatus(status: Int): Boolean {
  return when (status) {
    1, 2 -> false
    3, 4 -> true
    else -> throw NullPointerException()
  }
}

/**
 * Example: initial 1, hashCode 30 and prime 31 give 31 * 31 = 961; Int overflow wraps silently.
 */
fun Labeled.combineHash(initial: Int, prime: Int): Int {
  return prime * (initial + hashCode())
}

/**
 * Builds the inflater from the receiver's context, but passes parent, not the receiver, to
 * inflateMethod.
 */
fun ViewGroup.inflateWith(tag: String, inflateMethod: LayoutInflater.(ViewGroup) -> Any?, parent: ViewGroup): Any? {
  val layoutInflater = LayoutInflater.from(context)
  return layoutInflater.inflateMethod(parent)
}

/**
 * Example: 42 with prefix "id=" and suffix ";" gives "id=42;".
 */
fun concatWithLong(value: Long, prefix: String, suffix: String): String {
  return prefix + value + suffix
}

/**
 * Example: ("a", 1, "b", 2, "c") gives "a1b2c".
 */
fun concatMixed(str1: String, int1: Int, str2: String, int2: Int, str3: String): String {
  val sb = StringBuilder(str1)
  sb.append(int1)
  sb.append(str2)
  sb.append(int2)
  sb.append(str3)
  return sb.toString()
}

fun concatStrings(prefix: String, first: String, second: String, suffix: String): String {
  return prefix + first + second + suffix
}

/**
 * Returns the builder so callers can keep appending; the Double is appended in its string form, so
 * 1.0 gives "1.0".
 */
fun buildStringBuilder(first: String, second: String, third: String, value: Double): StringBuilder {
  return StringBuilder(first)
    .append(second)
    .append(third)
    .append(value)
}

fun NowDateFactory.currentDate(): Date {
  return create()
}

/**
 * Returns context plus logger, so an existing context element with the same key as logger is
 * replaced.
 */
fun Logger2.withDispatcher(logger: Logger2, context: CoroutineContext): CoroutineContext {
  return context + logger
}

/**
 * Example: true, ", ", false, "." appends "true, false.".
 */
fun StringBuilder.appendBooleans(first: Boolean, separator: String, second: Boolean, end: String) {
  append(first)
  append(separator)
  append(second)
  append(end)
}

/**
 * Writes bufferName as the field name, then the looked-up value, with charArrayBuffer passed as
 * the writer's logger; the name must come before the value.
 */
fun HashMap<String, *>.applyMapValue(
  key: String,
  writer: ObjectWriter,
  bufferName: String,
  charArrayBuffer: ILogger,
) {
  // A missing key and a null value both reach value as null.
  val value = get(key)
  writer.apply {
    name(bufferName)
    value(charArrayBuffer, value)
  }
}

/**
 * ConcurrentHashMap holds no null values, so a null here can only mean the key is absent.
 */
fun ConcurrentHashMap<String, *>.applyMapValue(
  key: String,
  writer: ObjectWriter,
  bufferName: String,
  charArrayBuffer: ILogger,
) {
  // A missing key makes get return null, so value then receives null.
  val value = get(key)
  writer.apply {
    name(bufferName)
    value(charArrayBuffer, value)
  }
}

/**
 * Matching is case-sensitive: pad gives 1, reflect 2, repeat 3, while "Pad" throws
 * IllegalArgumentException and null throws NullPointerException.
 */
fun parseGradientSpread(name: String?): Int {
  if (name == null) {
    throw NullPointerException("Name is null")
  }
  return when (name) {
    "pad" -> 1
    "reflect" -> 2
    "repeat" -> 3
    else -> throw IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.GradientSpread.$name")
  }
}

/**
 * Same contract as parseGradientSpread over nine unit names, coded 1 to 9 in the listed order; for
 * example "mm" gives 6 and "%" throws.
 */
fun parseUnit(name: String?): Int {
  if (name == null) {
    throw NullPointerException("Name is null")
  }
  return when (name) {
    "px" -> 1
    "em" -> 2
    "ex" -> 3
    "in" -> 4
    "cm" -> 5
    "mm" -> 6
    "pt" -> 7
    "pc" -> 8
    "percent" -> 9
    else -> throw IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.Unit.$name")
  }
}
