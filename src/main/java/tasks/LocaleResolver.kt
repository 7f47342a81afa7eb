/*
 * Supplies locale settings for IdentityStorage and parses language tags, warning when a tag
 * resolves to undetermined. It also holds helpers for an audio routing listener. The three fields
 * are untyped, and each member casts them to the type it needs. getLocaleSettings caches the
 * converted list together with the LocaleList instance it came from, and rebuilds both when that
 * instance changes.
 */
package tasks

import android.media.AudioRouting
import android.media.AudioTrack
import android.os.LocaleList
import com.miralio.features.terminal.impl.presentation.trade.views.factories.PopupTerminalFragmentFactoryImpl
import io.sentry.android.core.o0_2
import locale.IdentityStorage
import locale.LocaleItem
import locale.LocaleList2
import java.util.Locale

class LocaleResolver : IdentityStorage {
    var routingCallback: Any? = null
    var cachedLocaleList: Any? = null
    var cachedLocales: Any? = null

    companion object {

        /**
         * The routed device is forwarded only while routingCallback is set and the device is
         * non-null.
         */
        @JvmStatic
        fun onRoutingChanged(resolver: LocaleResolver, cb: AudioRouting) {
            resolver.run {
                if ((routingCallback as AccountSource?) != null) {
                    cb.routedDevice?.let {
                        (cachedLocales as RoutedDeviceListener).onRoutedDeviceChanged(it)
                    }
                }
            }
        }
    }

    fun removeRoutingListener() {
        (cachedLocaleList as AudioTrack).removeOnRoutingChangedListener(routingCallback as AccountSource)
        // Clearing the field makes later onRoutingChanged calls do nothing.
        routingCallback = null
    }

    override fun getLocaleSettings(): LocaleList2 {
        val definedLocale = LocaleList.getDefault()
        // Cache check and rebuild happen under one lock, so cachedLocaleList and cachedLocales are
        // always updated together.
        return synchronized(routingCallback as PopupTerminalFragmentFactoryImpl) {
            (cachedLocales as LocaleList2?)
                // the cached list is only reused while the default locale list is the same instance
                ?.takeIf { definedLocale === (cachedLocaleList as LocaleList?) }
                ?: definedLocale
                    .size()
                    .let { localeListSize ->
                        val list = ArrayList<LocaleItem>(localeListSize)
                        // The half-open range covers indices 0 to size-1; a default list of two
                        // locales yields two LocaleItems, and an empty one yields an empty
                        // LocaleList2.
                        for (i in 0..<localeListSize) {
                            list.add(LocaleItem(definedLocale[i]))
                        }
                        LocaleList2(list).also {
                            cachedLocaleList = definedLocale
                            cachedLocales = it
                        }
                    }
        }
    }

    override fun parseLocale(languageTag: String): Locale {
        val tag: String = languageTag
        val locale = Locale.forLanguageTag(tag)
        // An ill-formed tag such as "en_US" makes forLanguageTag return the undetermined locale,
        // whose tag is "und". The locale is still returned; the problem is only logged.
        if (locale.toLanguageTag() == "und") {
            o0_2.c(
                "Locale",
                "The language tag $languageTag is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'."
            )
        }
        return locale
    }
}
