/*
 * Groups standalone helpers that share no state: string building in a fixed append order, date
 * parsing and formatting with a chosen locale and zone, Compose node helpers for modifier-local
 * lookup, intrinsic sizes and chaining, fragment and analytics factories, code lookups, and
 * resource release. Each works only from its receiver and arguments, so the calls need no
 * particular order. The suppressed diagnostics let the file use members that would otherwise be
 * invisible to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package account.benefit.state

import analytics4.Event
import analytics4.Origin
import android.content.ContentProviderClient
import android.content.res.TypedArray
import android.drm.DrmManagerClient
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.IntrinsicsMeasureScope
import androidx.compose.ui.modifier.ModifierLocal
import androidx.compose.ui.modifier.ModifierLocalModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.unit.Constraints
import com.miralio.core.widget.recycler.optional.ListItem
import app.calendar2.TimeSpan
import app.component.AppComponent2
import com.miralio.commons.date.api.DateFormatter
import com.miralio.commons.date.api.DateParser
import app.dateformat.format.DateFormatPattern
import app.dateformat.format.ShortTextShortTimeTimeFormatItem
import app.device.DeviceConnectionTracker
import app.lifecycle3.ProfileSourceHolder
import app.model.parcel.ProfileSource
import app.news.INetworkMapStore
import app.validation.ValidationResult
import com.miralio.features.exd.impl.presentation.common.views.ExdDetailsFlowFragment
import com.miralio.news.presentation.list.NewsFragment
import com.google.android.recaptcha.internal.k5_2
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ExecutorService
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.flow.Flow

/**
 * Returns only for a null receiver; any non-null value throws ClassCastException.
 */
fun Any?.assertNull() {
    if (this != null)
        throw ClassCastException()
}

/**
 * Appends in argument order: value 2.0, separator " " and suffix "kg" add "2.0 kg" after the
 * builder's existing text.
 */
fun concatDoubleTextText(builder: StringBuilder, value: Double, separator: String, suffix: String) {
    builder.append(value)
    builder.append(separator)
    builder.append(suffix)
}

fun concatTextDoubleText(builder: StringBuilder, prefix: String, value: Double, suffix: String) {
    builder.append(prefix)
    builder.append(value)
    builder.append(suffix)
}

/**
 * Always parses in UTC with the default locale, using the formatter that the receiver's
 * dateFormatFactory gives for format's pattern. Any Throwable from parsing, including a null
 * result failing the !!, is rethrown as k5_2 with a message quoting both the input and the
 * pattern.
 */
fun DateParser.parseDateStrictly(dateToParse: String, format: DateFormatPattern): Date {
    val locale = Locale.getDefault()
    val timeZone = TimeZone.getTimeZone("UTC")
    val pattern = format.pattern
    val simpleDateFormat = dateFormatFactory.getDateFormat(pattern, locale, timeZone)
    try {
        return simpleDateFormat.parse(dateToParse)!!
    } catch (e: Throwable) {
        throw k5_2(
            """
            
            Date and format do not match each other. 
            Date to parse = "$dateToParse", 
            Expected format = "$pattern"
            
        """.trimIndent(), e
        )
    }
}

fun Modifier.Element.any(predicate: (Modifier.Element) -> Boolean): Boolean {
    return predicate(this)
}

/**
 * Searches the providers above this node, nearest first: this node's ancestors within its own
 * layout node, then each parent layout node starting from its tail. Layout nodes whose head's
 * aggregateChildKindSet lacks the provider bit are skipped. If no provider is found up to the
 * root, local.defaultFactory() supplies the value.
 */
fun ModifierLocalModifierNode.getCurrentValue(local: ModifierLocal<*>): Any? {
    if (!node.isAttached) {
        p2.a_2.a("ModifierLocal accessed from an unattached node")
    }
    if (!node.isAttached) {
        p2.a_2.b("visitAncestors called on an unattached node")
    }
    // 0x20 marks nodes that provide modifier locals
    var ancestor: Modifier.Node? = node.parent
    var layoutNode: LayoutNode? = requireLayoutNode()
    while (layoutNode != null) {
        if ((layoutNode.nodes.head.aggregateChildKindSet and 0x20) != 0) {
            while (ancestor != null) {
                if ((ancestor.kindSet and 0x20) != 0) {
                    var current: Modifier.Node? = ancestor
                    var stack: MutableVector<Modifier.Node>? = null
                    while (current != null) {
                        if (current is ModifierLocalModifierNode) {
                            // The first provider holding this local wins, so a nearer one shadows
                            // a farther one; a provider without it falls through to the stack.
                            if (current.providedValues.contains(local)) {
                                return current.providedValues[local]
                            }
                        } else if ((current.kindSet and 0x20) != 0 && current is DelegatingNode) {
                            var delegate = current.delegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x20) != 0) {
                                    // A single matching delegate is followed without a stack. A
                                    // second match pushes the held node and then each further
                                    // match, so they are popped last first. The stack is created
                                    // lazily.
                                    count++
                                    if (count == 1) {
                                        current = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                        }
                                        if (current != null) {
                                            stack.add(current)
                                            current = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            // Exactly one match means current became that delegate, which is
                            // checked on the next pass; otherwise the next node comes off the
                            // stack.
                            if (count == 1) {
                                continue
                            }
                        }
                        current = if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
                    }
                }
                ancestor = ancestor.parent
            }
        }
        layoutNode = layoutNode.parent
        // The next layout node's search starts at the tail of its chain; past the root, ancestor
        // is null.
        ancestor = layoutNode?.nodes?.tail
    }
    return local.defaultFactory()
}

/**
 * Ignores its argument; each call returns a new Any, which compares by identity, so no two
 * placeholders are equal.
 */
fun newPlaceholder(another: ListItem): Any {
    return Any()
}

/**
 * Wraps measurable through q2.m_2 with Max and Height, measures with only maxWidth set so that
 * height keeps its unbounded Constraints default, and reads the height. The three functions below
 * differ only in Min or Max, the bounded side and the size read.
 */
fun LayoutModifierNode.maxIntrinsicHeightOf(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, width: Int): Int {
    val intrinsicMeasurable = q2.m_2(measurable, s2.p1_2.Max, s2.q1_2.Height, 2)
    val constraints = Constraints(maxWidth = width)
    return IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(intrinsicMeasurable, constraints).height
}

fun LayoutModifierNode.maxIntrinsicWidthOf(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, height: Int): Int {
    val intrinsicMeasurable = q2.m_2(measurable, s2.p1_2.Max, s2.q1_2.Width, 2)
    val constraints = Constraints(maxHeight = height)
    return IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(intrinsicMeasurable, constraints).width
}

fun LayoutModifierNode.minIntrinsicHeightOf(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, width: Int): Int {
    val intrinsicMeasurable = q2.m_2(measurable, s2.p1_2.Min, s2.q1_2.Height, 2)
    val constraints = Constraints(maxWidth = width)
    return IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(intrinsicMeasurable, constraints).height
}

fun LayoutModifierNode.minIntrinsicWidthOf(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, height: Int): Int {
    val intrinsicMeasurable = q2.m_2(measurable, s2.p1_2.Min, s2.q1_2.Width, 2)
    val constraints = Constraints(maxHeight = height)
    return IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(intrinsicMeasurable, constraints).width
}

/**
 * Chaining the empty Modifier companion returns this without allocating; any other modifier is
 * wrapped so that it follows this one.
 */
fun Modifier.combine(other: Modifier): Modifier {
    return if (other === Modifier) this else CombinedModifier(this, other)
}

/**
 * Bit 1 clear makes the first argument true, bit 4 set makes the third true, and the second is
 * always true; for example, defaults 5 gives (false, true, true).
 */
fun INetworkMapStore.createNewsListFragment(origin: Origin, defaults: Int): NewsFragment {
    val firstNotDefaulted = (defaults and 1) == 0
    val thirdDefaulted = (defaults and 4) != 0
    return NewsFragment(firstNotDefaulted, true, thirdDefaulted, origin)
}

fun AppComponent2.createProfileDetailsFragment(): ExdDetailsFlowFragment {
    return createDetailsFlowFragment(ProfileSourceHolder(ProfileSource.PROFILE))
}

/**
 * result is always set, and each null optional argument leaves its key out, so success false with
 * only httpResponseCode 500 yields result "failure" and response_code "500".
 */
fun DeviceConnectionTracker.recordItem(
    success: Boolean,
    errorCode: String? = null,
    errorMessage: String? = null,
    httpResponseCode: Int? = null
) {
    val params = buildMap {
        put("result", if (success) "success" else "failure")
        errorCode?.let { e ->
            put("cause", e)
        }
        errorMessage?.let { e ->
            put("request_id", e)
        }
        httpResponseCode?.let { e ->
            put("response_code", e.toString())
        }
    }

    target.track(Event("device_self_connection_sent", params))
}

/**
 * Locale.ROOT is used unless bit 4 of defaults selects the default locale, and bit 8 replaces
 * timeZone with UTC; defaults 12 therefore formats in the default locale and UTC.
 */
fun DateFormatter.formatTextCompact(
    date: Date,
    format: ShortTextShortTimeTimeFormatItem,
    timeZone: TimeZone,
    defaults: Int
): String {
    var locale = Locale.ROOT
    if ((defaults and 4) != 0) {
        locale = Locale.getDefault()
    }
    var zone = timeZone
    if ((defaults and 8) != 0) {
        zone = TimeZone.getTimeZone("UTC")
    }
    return formatDate(date, format, locale, zone)
}

/**
 * Passes 1 through 4 back unchanged; every other value, including 0, throws NullPointerException.
 */
fun correctTimeFormat(value: Int): Int = when (value) {
    1 -> 1
    2 -> 2
    3 -> 3
    4 -> 4
    else -> throw NullPointerException()
}

/**
 * Units 1 to 5 map to descending powers of 1024, from 1024^4 down to 1; any other unit throws
 * NullPointerException.
 */
fun bytesPerUnit(unit: Int): Long = when (unit) {
    1 -> 1099511627776L
    2 -> 1073741824L
    3 -> 1048576L
    4 -> 1024L
    5 -> 1L
    else -> throw NullPointerException()
}

/**
 * Whatever username is, the filter falls back to the empty list, so both list arguments are empty
 * and only key and username vary between calls.
 */
suspend fun ValidationResult.loadEvents(key: String, username: String?): Any? {
    val empty = emptyList<Any>()
    val firstSpan = TimeSpan(2, 1)
    val secondSpan = TimeSpan(12, 0)
    val filter = if (username == null) empty else null
    return repository.getEvents(key, empty, filter ?: empty, username, firstSpan, secondSpan, 100, 0)
}

/**
 * Int arithmetic wraps on overflow; hashCode 7, hash 3 and multiplier 31 give 310. The date
 * version below works the same way.
 */
fun accumulateFlowHash(flow: Flow<*>, hash: Int, multiplier: Int): Int {
    return (flow.hashCode() + hash) * multiplier
}

fun accumulateDateHash(date: Date, hash: Int, multiplier: Int): Int {
    return (date.hashCode() + hash) * multiplier
}

/**
 * Output order is prefix, text, suffix: ('!', "a", "b") gives "ab!".
 */
fun concatTextTextChar(suffix: Char, prefix: String, text: String): String {
    return StringBuilder(prefix).append(text).append(suffix).toString()
}

fun concatFourTexts(builder: StringBuilder, first: String, second: String, third: String, fourth: String): String {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
    return builder.toString()
}

fun concatListText(builder: StringBuilder, list: List<*>, suffix: String): String {
    builder.append(list)
    builder.append(suffix)
    return builder.toString()
}

fun concatTextLongText(value: Long, prefix: String, suffix: String): StringBuilder {
    return StringBuilder(prefix).append(value).append(suffix)
}

fun builderWithText(text: String): StringBuilder {
    return StringBuilder().append(text)
}

/**
 * Fails with a message built from expression when value is null; otherwise value is unused and
 * only first and second are returned.
 */
fun checkedPair(value: String?, expression: String, first: String, second: String): Pair<String, String> {
    Intrinsics.checkNotNullExpressionValue(value, expression)
    return Pair(first, second)
}

fun failWith(message: String): vy1.i_2 {
    p2.a_2.c(message)
    return vy1.i_2(0)
}

fun invokeAndEnd(index: Int, lambda: p1.b_2, composer: h1.t_2, flag: Boolean) {
    lambda.invoke(composer, index)
    composer.q(flag)
}

/**
 * AutoCloseable is tested first, so anything that implements it is closed there even if a later
 * branch would also match; any type not listed throws IllegalArgumentException.
 */
fun Any.closeCompat() {
    // Types that are not AutoCloseable on every API level are released through their own calls
    when (this) {
        is AutoCloseable -> close()
        is ExecutorService -> a1.p_2.g(this)
        is TypedArray -> recycle()
        is MediaMetadataRetriever -> release()
        is MediaDrm -> release()
        is DrmManagerClient -> release()
        is ContentProviderClient -> release()
        else -> throw IllegalArgumentException()
    }
}
