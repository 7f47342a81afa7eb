/*
 * Bundles many unrelated one-argument functions behind one class, chosen by kind: a when over kind
 * casts the input to the type its branch expects and returns that branch's result. The branches
 * are key selectors and predicates, semantics and animation setup on a builder, and restorers that
 * rebuild values from saved lists, with nested values going through readers on ArgumentExtractor.
 * A wrong input type makes the cast throw ClassCastException. Any kind without its own branch,
 * negative ones included, builds a LocaleItem from a String.
 */
package app.factory4

import androidx.compose.ui.semantics.SemanticsConfiguration
import app.anchors.PropertyWriter
import app.anim.KeyframesBuilder
import app.dispatch5.AnnotatedEntry
import app.dispatch5.AnnotatedText
import app.dispatch.ArgumentExtractor
import app.dispatch5.LinkUrlData
import app.dispatch5.SpanStyleData
import app.dispatch5.StringTag
import app.dispatch5.StyleDataSet
import app.dispatch5.StyleSaverSet
import app.dispatch5.TextAnnotation
import app.dispatch5.TextNode
import app.dispatch5.TextPair
import app.dispatch5.TextRangeData
import app.lambda.ColorRangeData
import app.lambda.ColorValue
import app.lambda.MaterialColors
import app.order.ComposeHelpers
import app.segment.OffsetValue
import app.semantics.SemanticsBuilder
import app.semantics.SemanticsHelper
import app.semantics.SemanticsKeys
import app.ui.compose.AnimationItem
import app.ui.compose.PanelValue
import app.ui.compose.SheetDefaults
import app.ui.constraint.WeightValue
import app.ui.layout.LayoutTarget
import app.ui.textstyle.EasingCurve
import app.ui.textstyle2.FloatHolder
import app.ui.textstyle2.FloatValueHolder
import app.ui.textstyle2.OffsetPair
import app.ui.textstyle2.SizeValue
import app.util.PixelPair
import app.util.PixelValue
import locale.LocaleItem
import locale.LocaleList2
import websocket.AppLifecycleEvent

class ValueConverter(@JvmField val kind: Int) : Function1<Any?, Any?> {
    override operator fun invoke(input: Any?): Any? {
        return when (kind) {
            // Returns the event's class, which QuotesStreamController uses as its
            // distinctUntilChangedBy key. Consecutive ConnectionClosed events with different
            // payloads therefore compare equal, and the later one is dropped.
            0 -> (input as AppLifecycleEvent)::class
            1 -> {
                // Example: a packed size of (100 shl 32) or 50 writes 100f for End. Start is
                // always set to 0f.
                input as PropertyWriter
                // upper 32 bits of the packed size hold the width
                input.put(
                    SheetDefaults.End,
                    (input.layoutSize().packedValue() shr 32).toInt().toFloat()
                )
                input.put(SheetDefaults.Start, 0f)
                Unit
            }
            2 -> {
                // Kinds 2, 3 and 7 only check the input type and always return true.
                input as PanelValue
                true
            }
            3 -> {
                input as PanelValue
                true
            }
            // Kinds 4, 5 and 8 mark the semantics builder: kind 4 through
            // SemanticsHelper.markFlag, kind 5 by storing Unit under UnitFlag, and kind 8 by
            // setting BooleanFlag to true.
            4 -> {
                SemanticsHelper.markFlag(input as SemanticsBuilder)
                Unit
            }
            5 -> {
                val receiver = input as SemanticsBuilder
                (receiver as SemanticsConfiguration)[SemanticsKeys.UnitFlag] = Unit
                Unit
            }
            6 -> {
                // Each 90-degree step takes 300 time units and then holds for 1200: the value
                // reaches 90 at 300 and holds until 1500, and so on for four steps ending at 360
                // at 6000. Only the first keyframe gets an explicit easing.
                val builder = input as KeyframesBuilder
                builder.duration = 6000
                builder.at(90.0f, 300).easing = EasingCurve.Default
                builder.at(90.0f, 1500)
                builder.at(180.0f, 1800)
                builder.at(180.0f, 3000)
                builder.at(270.0f, 3300)
                builder.at(270.0f, 4500)
                builder.at(360.0f, 4800)
                builder.at(360.0f, 6000)
                Unit
            }
            7 -> {
                input as AnimationItem
                true
            }
            8 -> {
                val sb = input as SemanticsBuilder
                SemanticsKeys.BooleanFlag.set(sb, true)
                Unit
            }
            9 -> {
                // Kinds 9 and 10 only check the input type and return Unit.
                input as LayoutTarget
                Unit
            }
            10 -> {
                input as TextNode
                Unit
            }
            11 -> (input as Sequence<*>).iterator()
            12 -> input == null
            13 -> (input as TextAnnotation) !is StringTag
            14 -> {
                // Example: start 2 and end 5 give the half-open range text [2, 5).
                val p = input as TextPair
                "[${p.start}, ${p.end})"
            }
            15 -> {
                // Expects at least four entries, or indexing throws. Each present entry is
                // restored with the same reader and cast to SpanStyleData.
                val list = input as List<Any?>
                val restore = ArgumentExtractor.reader.restore as (Any) -> Any?
                // false or null marks a missing style
                val first = list[0]
                val s1 = if (first == false || first == null) null else restore(first) as SpanStyleData
                val second = list[1]
                val s2 = if (second == false || second == null) null else restore(second) as SpanStyleData
                val third = list[2]
                val s3 = if (third == false || third == null) null else restore(third) as SpanStyleData
                val fourth = list[3]
                val s4 = if (fourth == false || fourth == null) null else restore(fourth) as SpanStyleData
                StyleDataSet(s1, s2, s3, s4)
            }
            16 -> {
                // list[0] is the required text and list[1] holds the optional styles; a null text
                // throws NullPointerException at the !!.
                val list = input as List<Any?>
                val styleField = list[1]
                val styles = if (styleField == false || styleField == null) {
                    null
                } else {
                    (ArgumentExtractor.entriesReader.restore as (Any) -> Any?)(styleField) as List<*>
                }
                val text = list[0] as String?
                AnnotatedText(styles, text!!)
            }
            17 -> FloatValueHolder(input as Int)
            18 -> {
                // Example: [3, 4.5] gives OffsetPair(3f, 4.5f), and any Number subtype is
                // accepted.
                val pairList = input as List<Number>
                OffsetPair(
                    pairList[0].toFloat(),
                    pairList[1].toFloat()
                )
            }
            19 -> {
                val list = input as List<Any?>
                // Both entries are required: a null entry maps to null, and the !! below then
                // throws.
                val restore = ArgumentExtractor.sizeReader.restore as (Any) -> Any?
                val first = list[0]
                val firstValue = if (first != null) restore(first) as PixelValue else null
                val second = list[1]
                val secondValue = if (second != null) restore(second) as PixelValue else null
                SizeValue(firstValue!!.packed, secondValue!!.packed)
            }
            20 -> WeightValue(input as Int)
            21 -> FloatHolder(input as Float)
            22 -> {
                val list1 = input as List<Any?>
                // Both bounds must be present Ints, which StyleSaverSet.packRange combines into
                // one packed value.
                val start = (list1[0] as Int?)!!
                val end = (list1[1] as Int?)!!
                TextRangeData(
                    StyleSaverSet.packRange(start, end)
                )
            }
            23 -> {
                val list2 = input as List<Any?>
                // The list is [color, offset, radius]. A false color means unspecified and an Int
                // color is an ARGB value. A null color, offset or radius throws at its !!.
                // ColorRangeData takes radius first.
                val rawColor = list2[0]
                val colorData = if (rawColor != null) {
                    if (rawColor == false) {
                        ColorValue(ColorValue.Unspecified)
                    } else {
                        ColorValue(MaterialColors.fromArgb(rawColor as Int))
                    }
                } else {
                    null
                }
                val color = colorData!!.packed
                val rawOffset = list2[1]
                val offsetData = if (rawOffset != null) {
                    (ArgumentExtractor.offsetReader.restore as (Any) -> Any?)(rawOffset) as OffsetValue
                } else {
                    null
                }
                val offset = offsetData!!.packed
                val radius = (list2[2] as Float?)!!
                ColorRangeData(radius, color, offset)
            }
            24 -> {
                // false stands for an unspecified value. Otherwise the list holds the float and
                // its PixelPair, which ComposeHelpers.packFloatBits packs together.
                if (input == false) {
                    PixelValue(PixelValue.Unspecified)
                } else {
                    val v2 = input as List<Any?>
                    val raw = (v2[0] as Float?)!!
                    val type = (v2[1] as PixelPair?)!!
                    PixelValue(ComposeHelpers.packFloatBits(raw, type.packed))
                }
            }
            25 -> {
                val list = input as List<Any?>
                // The URL is required, while styles may be missing. The third LinkUrlData argument
                // is always null here.
                val url = (list[0] as String?)!!
                val rawStyles = list[1]
                val linkStyles = if (rawStyles == false || rawStyles == null) {
                    null
                } else {
                    (ArgumentExtractor.styleSetReader.restore as (Any) -> Any?)(rawStyles) as StyleDataSet
                }
                LinkUrlData(url, linkStyles, null)
            }
            26 -> {
                if (input == false) {
                    // packed bits of an unspecified offset
                    OffsetValue(9205357640488583168L)
                } else {
                    val list = input as List<Any?>
                    // Example: x 1f (bits 0x3F800000) and y 2f (bits 0x40000000) pack to
                    // 0x3F80000040000000.
                    val r = list[0]!! as Float
                    val f = list[1]!! as Float
                    // x in the upper 32 bits, y in the lower 32 bits
                    val word0 =
                        java.lang.Float.floatToRawIntBits(r).toLong() shl 32
                    // The mask keeps only the low 32 bits. A negative y such as -1f has raw bits
                    // 0xBF800000, which toLong sign-extends, and without the mask those high one
                    // bits would overwrite x.
                    val word1 =
                        java.lang.Float.floatToRawIntBits(f).toLong() and 4294967295L
                    OffsetValue(word0 or word1)
                }
            }
            27 -> {
                val list3 = input as List<Any?>
                // The list is presized to the input size. A false or null element becomes null and
                // the !! throws, so every element must restore to a LocaleItem and no locale can
                // be missing.
                val localeList = ArrayList<LocaleItem>(list3.size)
                var index = 0
                while (index < list3.size) {
                    val serialized = list3[index]
                    val item = if (serialized == false || serialized == null) {
                        null
                    } else {
                        (ArgumentExtractor.localeReader.restore as (Any) -> Any?)(serialized) as LocaleItem
                    }
                    localeList.add(item!!)
                    index++
                }
                LocaleList2(localeList)
            }
            28 -> {
                val annotationList = input as List<Any?>
                // Same rule as the locale branch: each element goes through entryReader and none
                // may be missing. The ArrayList itself is returned without a wrapper.
                val result = ArrayList<AnnotatedEntry>(annotationList.size)
                var idx = 0
                while (idx < annotationList.size) {
                    val serialized = annotationList[idx]
                    val item = if (serialized == false || serialized == null) {
                        null
                    } else {
                        (ArgumentExtractor.entryReader.restore as (Any) -> Any?)(serialized) as AnnotatedEntry
                    }
                    result.add(item!!)
                    idx++
                }
                result
            }
            else -> LocaleItem(input as String)
        }
    }
}
