@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package callbacks

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.icu.text.DateFormat
import android.icu.text.DecimalFormatSymbols
import android.icu.text.DisplayContext
import android.icu.util.TimeZone
import android.os.Build
import android.os.LocaleList
import android.os.UserManager
import android.text.Html
import android.text.Spanned
import android.text.format.DateUtils
import android.text.style.StyleSpan
import android.view.DragAndDropPermissions
import android.view.DragEvent
import android.view.PointerIcon
import android.view.inputmethod.EditorInfo
import com.google.android.material.datepicker.y_2
import config.LocaleSource
import app.dispatch5.u0_2
import app.lazy.SafeException
import androidx.compose.runtime.Composer
import app.ui.lambda.TextStyleLambda
import html.ThemeColorSpan
import html.ThemeColorTagHandler
import inspection.InspectorDefaults
import `j$`.util.stream.IntStream
import locale.LocaleList2
import paint.TextLocaleTarget
import app.flow.coroutines.BlurShadowModifier
import app.flow.coroutines.SensitiveText
import streams.CharSequenceStreams
import telemetry.SentryDelegate
import text.AnnotatedStringBuilder
import app.dispatch5.SpanStyleData
import app.dispatch5.StyleSaverSet
import theme.host.ThemeHost
import androidx.compose.ui.Modifier
import app.ui4.ModifierCompanion
import app.ui4.ModifierHelpers
import widgets.TextWidgets
import java.io.File
import java.util.Date
import java.util.Locale

object a_2 {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun a(
        html: String,
        baseStyle: u0_2,
        modifier: Modifier,
        fallbackColor: Long,
        sensitive: Boolean,
        maxLines: Int,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val restartGroup = composer as Composer
        restartGroup.startRestartGroup(-1157114977)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (restartGroup.changed(html)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 48) == 0) {
            dirty = dirty or
                    (if (restartGroup.changed(baseStyle)) 32 else 16)
        }
        val modifierDefault = defaults and 4
        var modifier1 = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 384
        } else if ((changed and 384) == 0) {
            dirty = dirty or
                    (if (restartGroup.changed(modifier)) 256 else 128)
        }
        var fallbackColor1 = fallbackColor
        if ((changed and 3072) == 0) {
            dirty = dirty or
                    (if ((defaults and 8) == 0 && restartGroup.changed(fallbackColor)) 2048
                    else 1024)
        }
        val sensitiveDefault = defaults and 16
        var sensitive1 = sensitive
        if (sensitiveDefault != 0) {
            dirty = dirty or 24576
        } else if ((changed and 24576) == 0) {
            dirty = dirty or
                    (if (restartGroup.changed(sensitive)) 16384 else 8192)
        }
        val maxLinesDefault = defaults and 32
        var maxLines1 = maxLines
        if (maxLinesDefault != 0) {
            dirty = dirty or 196608
        } else if ((changed and 196608) == 0) {
            dirty = dirty or
                    (if (restartGroup.changed(maxLines)) 131072 else 65536)
        }
        if (restartGroup.shouldExecute(
                (dirty and 74899) != 74898,
                dirty and 1,
            )
        ) {
            restartGroup.startDefaults()
            var extraModifier: Modifier = ModifierCompanion.empty
            if ((changed and 1) != 0 && !restartGroup.defaultsInvalid) {
                restartGroup.skipToGroupEnd()
                if ((defaults and 8) != 0) {
                    dirty = dirty and 0x1c00.inv()
                }
            } else {
                if (modifierDefault != 0) {
                    modifier1 = extraModifier
                }
                if ((defaults and 8) != 0) {
                    fallbackColor1 =
                        ThemeHost.currentThemedColors(restartGroup).text.primary
                    dirty = dirty and 0x1c00.inv()
                }
                if (sensitiveDefault != 0) {
                    sensitive1 = false
                }
                if (maxLinesDefault != 0) {
                    maxLines1 = 2147483647
                }
            }
            restartGroup.endDefaults()
            val themedColors = ThemeHost.currentThemedColors(restartGroup)
            val invalid = ((dirty and 14) == 4) or restartGroup.changed(themedColors)
            var result =
                restartGroup.rememberedValue()
            // The styled text is rebuilt only when the html or the theme colors change.
            if (invalid || result === Composer.Empty) {
                val spanned: Spanned
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    spanned = Html.fromHtml(html, 63, null, ThemeColorTagHandler())
                } else {
                    spanned = Html.fromHtml(html, null, ThemeColorTagHandler())
                }
                val build = AnnotatedStringBuilder()
                build.append(spanned.toString())
                val spans: Array<out Any?> =
                    spanned.getSpans(0, spanned.length, Any::class.java)
                val count = spans.size
                var i = 0
                while (i < count) {
                    val span = spans[i]
                    val start: Int = spanned.getSpanStart(span)
                    val end: Int = spanned.getSpanEnd(span)

                    if (span is StyleSpan) {
                        val spanStyleData = when (span.style) {
                            1 -> SpanStyleData(fontWeight = h3.l_2.i)
                            2 -> SpanStyleData(fontStyle = h3.j(1))
                            3 -> SpanStyleData(fontWeight = h3.l_2.i, fontStyle = h3.j(1))
                            else -> null
                        }
                        if (spanStyleData != null) {
                            build.addStyle(spanStyleData, start, end)
                        }
                    } else if (span is ThemeColorSpan) {
                        val paint =
                            when ((span.color).ordinal) {
                                0 -> themedColors.text.primary
                                1 -> themedColors.text.secondary
                                2 -> themedColors.warning.value
                                3 -> themedColors.error.value
                                else -> throw SafeException(0)
                            }
                        build.addStyle(
                            SpanStyleData(color = paint),
                            start,
                            end
                        )
                    }
                    i++
                }
                result = build.toAnnotatedString()
                restartGroup.updateRememberedValue(result)
            }
            val annotatedString = result as d3.g_2
            if (sensitive1) {
                restartGroup.startReplaceGroup(409086800)
                val text = annotatedString.e
                val sensitiveLocal = SensitiveText.sensitiveLocal
                val element = BlurShadowModifier(text, fallbackColor1, baseStyle)
                extraModifier = ModifierHelpers.composed(extraModifier, InspectorDefaults.none, element)
            } else {
                restartGroup.startReplaceGroup(409088519)
            }
            restartGroup.endReplaceGroup()

            TextWidgets.LinkifiedText(
                annotatedString,
                modifier1.then(extraModifier),
                fallbackColor1,
                0L,
                0L,
                null,
                0L,
                2,
                false,
                maxLines1,
                0,
                null,
                null,
                baseStyle,
                restartGroup,
                (dirty shr 3) and 0x380,
                ((dirty shr 6) and 0x1c00) or 0x30 or ((dirty shl 18) and 0x1c00000),
                120824,
            )
        } else {
            restartGroup.skipToGroupEnd()
        }
        val endRestartGroup = restartGroup.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(TextStyleLambda(
                    html,
                    baseStyle,
                    modifier1,
                    fallbackColor1,
                    sensitive1,
                    maxLines1,
                    changed,
                    defaults,
                ))
        }
    }

    @JvmStatic
    fun b(sequence: CharSequence): IntStream {
        return CharSequenceStreams.codePoints(sequence)
    }

    @JvmStatic
    fun c(charSequence: CharSequence): IntStream {
        return SentryDelegate.codePointStream(charSequence)
    }

    @JvmStatic
    fun d(context: Context): Context {
        return context.createDeviceProtectedStorageContext()
    }

    @JvmStatic
    fun e(vararg locales: Locale): LocaleList {
        return LocaleList(*locales)
    }

    @JvmStatic
    fun f(source: String): Spanned {
        return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
    }

    @JvmStatic
    fun g(source: String): Spanned {
        return Html.fromHtml(source, Html.FROM_HTML_MODE_COMPACT, null, StyleSaverSet.defaultSaver)
    }

    @JvmStatic
    fun h(context: Context): File {
        val dataDir = context.dataDir
        return dataDir
    }

    @JvmStatic
    fun i(locale: Locale): DecimalFormatSymbols {
        return DecimalFormatSymbols.getInstance(locale)
    }

    @JvmStatic
    fun j(configuration: Configuration): LocaleList {
        return configuration.locales
    }

    @JvmStatic
    fun k(context: Context): PointerIcon {
        var pointerIcon = PointerIcon.getSystemIcon(context, 1002)
        return pointerIcon
    }

    @JvmStatic
    fun l(time: Long): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val monthYearIn = Locale.getDefault()
            val timeSource = y_2.a
            val monthFormat = DateFormat.getInstanceForSkeleton("yMMMM", monthYearIn)

            monthFormat.timeZone = TimeZone.getTimeZone("UTC")
            monthFormat.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE)
            return monthFormat.format(Date(time))
        }
        return DateUtils.formatDateTime(null, time, 8228)
    }

    @JvmStatic
    fun m(context: Context): Boolean {
        return context.isDeviceProtectedStorage
    }

    @JvmStatic
    fun n(activity: Activity): Boolean {
        return activity.isInMultiWindowMode
    }

    @JvmStatic
    fun o(context: Context): Boolean {
        val systemService = context.getSystemService(UserManager::class.java)
        return systemService.isUserUnlocked
    }

    @JvmStatic
    fun p(activity: Activity, event: DragEvent): DragAndDropPermissions? {
        val dragAndDropPermissions =
            activity.requestDragAndDropPermissions(event)
        return dragAndDropPermissions
    }

    @JvmStatic
    fun q(info: EditorInfo, localeList: LocaleList2) {
        if (localeList == LocaleList2.empty) {
            info.hintLocales = null
            return
        }
        val list = ArrayList<Locale>(if (localeList is Collection<*>) localeList.size else 10)
        for (item in localeList.localeItems) {
            list.add(item.locale)
        }
        val locales = list.toTypedArray()
        val value =
            locales
                .copyOf()
        info.hintLocales =
            LocaleList(
                *value
            )
    }

    @JvmStatic
    fun r(configuration: Configuration, source: LocaleSource) {
        val held = source.localeHolder.get()
        val value = held
        val locales = value as LocaleList
        configuration.setLocales(locales)
    }

    @JvmStatic
    fun s(target: TextLocaleTarget, localeList: LocaleList2) {
        val list = ArrayList<Locale>(if (localeList is Collection<*>) localeList.size else 10)
        for (item in localeList.localeItems) {
            list.add(item.locale)
        }
        val locales = list.toTypedArray()
        val value =
            locales
                .copyOf()
        target.setTextLocales(
            LocaleList(
                *value
            )
        )
    }
}
