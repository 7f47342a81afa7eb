/*
 * Backs many interfaces with one untyped delegate, and each method casts it to the type its role
 * needs: a text Layout, a menu ServiceHost, a JSON encoder config, a Parcel, a CookieManager, a
 * ClassLoader, and others. The constructor chosen fixes the delegate, so only the methods whose
 * cast matches that delegate can be used; the others throw ClassCastException when called. Apart
 * from the delegate, only a() touches shared state: a lazily created static object that marks the
 * manifest scan as done.
 */
package app.wrapper

import android.graphics.Typeface
import android.os.Parcel
import android.text.Layout
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.bridge3.MultiRoleDelegate
import app.completion.CompletionCallback
import app.completion.CompletionListener
import app.completion.ConfigException
import app.compose.util.CloseContinuation
import app.compose3.ComposableAction
import app.compose3.LoadHint
import app.compose3.PackageCollector
import app.compose3.SheetValue
import app.config.JsonBuilder
import app.fonts.TypefaceApplier
import app.hints.HintState
import app.http.HostNames
import app.http.HttpUtils
import app.image2.CoilImageLoader
import app.json.JsonEncoderConfig
import app.json.JsonObjectEncoder
import app.logging.logTag
import app.measurement.ChartDataSource
import app.measurement.NetworkResponseHandler
import app.menu.AppComponent2
import app.menu.PanelMenuCallback
import app.metadata.readKotlinMetadata
import app.panels.PanelState
import app.panels.ServiceHost
import app.ui.common.UiUtils
import app.sync2.SyncState
import app.titles.TitleTextHelper
import app.units.PixelPair
import app.units.PixelValue
import functions.d0_2
import com.google.android.material.imageview.ShapeableImageView
import functions.AccountSender
import functions.ArcRelativeSegment
import io.sentry.android.replay.util.f_2
import io.sentry.l1_2
import io.sentry.q5_2
import io.sentry.s4_2
import java.io.IOException
import java.io.StringWriter
import java.net.CookieManager
import java.util.Collections
import java.util.jar.Manifest
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds a single delegate object and forwards each role's calls to it.
 */
class ObjectDelegate(var delegate: Any? = null) : AccountSender, ChartDataSource, TypefaceApplier,
    CompletionCallback, CompletionListener, ConfigException, PanelMenuCallback,
    l1_2, f_2, PackageCollector {

    /**
     * Kind 27 and kind 28 each select a specific object, and any other value stores the result of
     * logTag().
     */
    constructor(kind: Int) : this(null) {
        when (kind) {
            27 -> delegate = io.sentry.transport.p_2()
            28 -> delegate = JsonBuilder(0)
            else -> delegate = logTag()
        }
    }

    constructor(isCompleteFlow: MutableStateFlow<Boolean?>) : this(isCompleteFlow as Any?)

    constructor(imageLoader: CoilImageLoader) : this(imageLoader as Any?)

    constructor(classLoader: ClassLoader) : this(classLoader as Any?)

    fun resetState() {
        // Only checks that the delegate is a SyncState.
        delegate as SyncState
    }

    /**
     * Both completion methods set the same flow to true; the generic cast is unchecked, so only
     * the MutableStateFlow type itself is verified.
     */
    override suspend fun complete() {
        (delegate as MutableStateFlow<Boolean?>).value = true
    }

    override fun markCompleteFlow() {
        (delegate as MutableStateFlow<Boolean?>).value = true
    }

    /**
     * The encoder writes straight into the StringWriter; if an IOException is caught, the text
     * written before the failure is returned, possibly an empty string.
     */
    fun serializeToString(value: Any?): String {
        val stringWriter = StringWriter()
        try {
            val config = delegate as JsonEncoderConfig
            val encoder = JsonObjectEncoder(
                stringWriter,
                config.objectEncoders,
                config.valueEncoders,
                config.fallbackEncoder,
                config.ignoreNullValues
            )
            encoder.add(value)
            encoder.finish()
            encoder.jsonWriter.flush()
        } catch (e: IOException) {
        }
        return stringWriter.toString()
    }

    /**
     * Works on the root menu: a submenu's panel is reported closed with its parent and then closed
     * with true, while a root menu's panel is closed with isCheckedChanged as given.
     */
    override fun updateMenuPanel(k: AppComponent2, isCheckedChanged: Boolean) {
        val res = delegate as ServiceHost
        var menu = k
        val parentMenu = k.getRootMenu()
        val isSubMenu = parentMenu !== k
        if (isSubMenu) {
            menu = parentMenu
        }
        val panels = res.panels
        // A null panel array gives a count of 0, so the loop is skipped and the !! below is never
        // reached.
        val count = panels?.size ?: 0
        var menuPanel: PanelState? = null
        for (i in 0..<count) {
            val panel = panels!![i]
            // Panels are matched by identity against the root menu, null slots are skipped, and
            // the first match wins; with no match nothing is closed.
            if (panel != null && panel.menu === menu) {
                menuPanel = panel
                break
            }
        }

        if (menuPanel == null) {
            return
        }
        if (isSubMenu) {
            res.onPanelClosed(menuPanel.featureId, menuPanel, parentMenu)
            res.closePanel(menuPanel, true)
        } else {
            res.closePanel(menuPanel, isCheckedChanged)
        }
    }

    /**
     * g, e, i, j, n, o and f all read line metrics from a Layout delegate.
     */
    override fun g(lineNo: Int): Int {
        val res = delegate as Layout
        return res.getLineBottom(lineNo)
    }

    override fun e(lineNo: Int): Int {
        val res = delegate as Layout
        return res.getLineTop(lineNo)
    }

    override fun i(lineNo: Int): Int {
        val res = delegate as Layout
        return res.getLineStart(lineNo)
    }

    override fun j(): Int {
        val res = delegate as Layout
        return res.lineCount
    }

    override fun n(lineNo: Int): Int {
        val res = delegate as Layout
        return res.getLineVisibleEnd(lineNo)
    }

    override fun o(lineNo: Int): Int {
        val res = delegate as Layout
        return res.getEllipsisCount(lineNo)
    }

    /**
     * lineNo is not used; the horizontal position comes from offset alone.
     */
    override fun f(lineNo: Int, offset: Int): Float {
        val res = delegate as Layout
        return res.getPrimaryHorizontal(offset)
    }

    /**
     * Lazily creates the static a_2 instance, scans the manifests once per process to register
     * packages and integrations with s4_2.d(), then returns c applied to the q5_2 delegate's
     * fatalLogger.
     */
    override fun a(): Boolean {
        if (io.sentry.internal.a_2.c == null) {
            io.sentry.internal.a_2.d.a().use {
                // The second null check inside the block that a_2.d.a() opens stops two racing
                // callers from both creating an instance.
                if (io.sentry.internal.a_2.c == null) {
                    io.sentry.internal.a_2.c = io.sentry.internal.a_2()
                }
            }
        }
        val openTelmVersion = io.sentry.internal.a_2.c
        // The flag is set in the finally block, so even a failed getResources call marks the scan
        // as done and it is never retried.
        if (!openTelmVersion.a) {
            try {
                openTelmVersion.b.a().use {
                    if (!openTelmVersion.a) {
                        val resources =
                            ClassLoader.getSystemClassLoader().getResources("META-INF/MANIFEST.MF")
                        while (resources.hasMoreElements()) {
                            // Exceptions while reading one manifest are ignored, so the scan moves
                            // on to the next resource.
                            try {
                                val manifest = resources.nextElement().openStream().use { Manifest(it) }
                                val attributes = manifest.mainAttributes
                                if (attributes == null) {
                                    continue
                                }
                                val openTelmSdkName =
                                    attributes.getValue("Sentry-Opentelemetry-SDK-Name")
                                val implVersion =
                                    attributes.getValue("Implementation-Version")
                                val sentrySdkName =
                                    attributes.getValue("Sentry-SDK-Name")
                                val sentrySdkPkgName =
                                    attributes.getValue("Sentry-SDK-Package-Name")

                                // Opentelemetry manifest entries
                                if (openTelmSdkName != null && implVersion != null) {
                                    val otelVersion =
                                        attributes.getValue("Sentry-Opentelemetry-Version-Name")
                                    if (otelVersion != null) {
                                        s4_2
                                            .d()
                                            .b(
                                                "maven:io.opentelemetry:opentelemetry-sdk",
                                                otelVersion
                                            )
                                        s4_2.d().a("OpenTelemetry")
                                    }
                                    val otelJavaVersion =
                                        attributes.getValue("Sentry-Opentelemetry-Javaagent-Version-Name")
                                    if (otelJavaVersion != null) {
                                        s4_2
                                            .d()
                                            .b(
                                                "maven:io.opentelemetry.javaagent:opentelemetry-javaagent",
                                                otelJavaVersion
                                            )
                                        s4_2.d().a("OpenTelemetry-Agent")
                                    }
                                    // Only these two SDK names add an extra name; any other value
                                    // adds nothing here.
                                    when (openTelmSdkName) {
                                        "sentry.java.opentelemetry.agentless" -> s4_2.d()
                                            .a("OpenTelemetry-Agentless")

                                        "sentry.java.opentelemetry.agentless-spring" -> s4_2.d()
                                            .a("OpenTelemetry-Agentless-Spring")
                                    }
                                }

                                // Sentry Java SDK Modules manifest entries
                                if (sentrySdkName != null && implVersion != null && sentrySdkPkgName != null) {
                                    // Modules are registered under their package name and
                                    // implementation version only when their SDK name starts with
                                    // "sentry.java".
                                    if (sentrySdkName.startsWith("sentry.java")) {
                                        s4_2.d()
                                            .b(sentrySdkPkgName, implVersion)
                                    }
                                }
                            } catch (ignored: Exception) {
                            }
                        }
                    }
                }
            } catch (ignored: IOException) {
            } finally {
                openTelmVersion.a = true
            }
        }
        return s4_2.d()
            .c(
                (delegate as q5_2).fatalLogger
            )
    }

    /**
     * Returns the opaque color of the widest attached ForegroundColorSpan, or null when the text
     * is not Spanned or has no usable span. For example, red over 0..3 and blue over 2..10 give
     * blue, since width 8 beats 3.
     */
    override fun m(): Int? {
        val res = delegate as Layout
        val text = res.text
        if (text !is Spanned) {
            return null
        }
        val spanned = text
        val spans =
            spanned.getSpans(0, res.text.length, ForegroundColorSpan::class.java)
        var color: Int? = null
        var texSpanWidth = Int.MIN_VALUE
        // The color of the widest span wins.
        for (span in spans) {
            val start = spanned.getSpanStart(span)
            val end = spanned.getSpanEnd(span)
            // A span whose start or end is -1 is no longer attached to the text, so it is skipped.
            if (start == -1 || end == -1) {
                continue
            }
            val currentSpanWidth: Int
            val currentSpanColor = span.foregroundColor
            currentSpanWidth = end - start
            // The strict comparison keeps the earlier span when two spans have equal width.
            if (currentSpanWidth > texSpanWidth) {
                color = currentSpanColor
                texSpanWidth = currentSpanWidth
            }
        }
        return if (color != null) {
            // OR-ing with -0x1000000 forces the alpha byte to 0xFF, so 0x00FF0000 becomes
            // 0xFFFF0000.
            color or -0x1000000
        } else {
            null
        }
    }

    /**
     * Type 0L writes only tag byte 0. Types 0x1_0000_0000L and 0x2_0000_0000L write tag 1 or 2,
     * then the float from PixelValue.valueOf. A reader must consume the values in that order.
     */
    fun writeCompactValue(value: Long) {
        val v = PixelValue.typeOf(value)
        val pair = PixelPair.isEqual(v, 0L)
        writeByte2(
            if (pair) {
                0.toByte()
            } else if (PixelPair.isEqual(v, 0x1_0000_0000L)) {
                1.toByte()
            } else if (PixelPair.isEqual(v, 0x2_0000_0000L)) {
                2.toByte()
            } else {
                0.toByte()
            }
        )
        if (PixelPair.isEqual(PixelValue.typeOf(value), 0L)) {
            return
        }
        writeFloat2(
            PixelValue.valueOf(value)
        )
    }

    fun writeByte2(value: Byte) {
        val res = delegate as Parcel
        res.writeByte(value)
    }

    fun writeFloat2(value: Float) {
        val res = delegate as Parcel
        res.writeFloat(value)
    }

    /**
     * Builds a binary class name by turning dots in the relative name into '$', so "A.B" becomes
     * "A$B". The package prefix is added unless packageName.a.c() is true. Returns null when the
     * class cannot be loaded or has no readable Kotlin metadata.
     */
    fun findClassByClassId(
        classId: a12.b_2,
        metadataVersion: x02.e_2,
    ): MultiRoleDelegate? {
        val relativeName = classId.b.a.a.replace(
            '.',
            '$'
        )
        val simpleName = classId.a.let { packageName ->
            if (packageName.a.c()) {
                relativeName
            } else {
                "$packageName.$relativeName"
            }
        }

        /* Now loadClass can load both top level classes, such as
           kotlin.jvm.JvmPackageName, and inner class like
           androidx.compose.ui.Modifier$Element
         */
        val clazz =
            UiUtils.loadClassOrNull(delegate as ClassLoader, simpleName)
                ?: return null
        val header = readKotlinMetadata(clazz)
        return header?.let { MultiRoleDelegate(it) }
    }

    /**
     * The as? cast passes null to modify when the hint is not a SheetValue, while the lambda
     * always updates with the original hint.
     */
    override fun onViewportHint(viewportHint: LoadHint) {
        val host = delegate as ComposableAction
        (host.hintHandler.state as HintState).modify(viewportHint as? SheetValue) { hint ->
            hint.update(viewportHint)
        }
    }

    override fun onFontRetrieved(typeface: Typeface) {
        val helper = delegate as TitleTextHelper
        // recalculate(false) runs only when setCollapsedTypeface returns true.
        if (helper.setCollapsedTypeface(typeface)) {
            helper.recalculate(false)
        }
    }

    /**
     * Reads request headers for url.k() from the CookieManager and parses each Cookie or Cookie2
     * value into cookies scoped to the URL's host with path "/". On IOException it logs the URL
     * text from j("/...") at level 5 and returns an empty list.
     */
    override fun loadCookies(url: d0_2): List<ArcRelativeSegment> {
        val _res: Map<String, List<String>>
        try {
            _res = (delegate as CookieManager).get(
                url.k(), emptyMap()
            )
        } catch (e: IOException) {
            CloseContinuation.log(
                "Loading cookies failed for " + url.j("/...")!!, e, 5
            )
            return emptyList()
        }
        var cookies: MutableList<ArcRelativeSegment>? = null
        for (entry in _res.entries) {
            val key = entry.key
            val value = entry.value
            if ("Cookie".equals(
                    key, ignoreCase = true
                ) || "Cookie2".equals(
                    key, ignoreCase = true
                )
            ) {
                if (value.isNotEmpty()) {
                    for (header in value) {
                        if (cookies == null) {
                            cookies = mutableListOf()
                        }
                        val cookies__ = mutableListOf<ArcRelativeSegment>()
                        var pos = 0
                        val limit = header.length
                        // Each segment up to the next ';' or ',' is one name=value pair; "a=1;
                        // $Path=/; b=\"x\"" yields a=1 and b=x.
                        while (pos < limit) {
                            val cookieEnd =
                                HttpUtils.indexOfAny(
                                    header, ";,", pos, limit
                                )
                            val pairEqualsSign =
                                HttpUtils.indexOfChar(
                                    header, '=', pos, cookieEnd
                                )
                            val name =
                                HttpUtils.trimmedSubstring(
                                    header, pos, pairEqualsSign
                                )
                            // Attributes such as $Path or $Domain are skipped.
                            if (!name.startsWith("$")) {
                                // When no '=' comes before the delimiter, the value is empty.
                                var value_ = if (pairEqualsSign < cookieEnd) {
                                    HttpUtils.trimmedSubstring(
                                        header,
                                        pairEqualsSign + 1,
                                        cookieEnd
                                    )
                                } else {
                                    ""
                                }
                                // Only one pair of surrounding double quotes is removed.
                                if (value_.startsWith("\"") && value_.endsWith("\"")) {
                                    value_ = value_.substring(
                                        1,
                                        value_.length - 1
                                    )
                                }
                                // A quoted value with spaces at its ends, such as "\" x\"", is
                                // left with " x" and fails the next check; the exception escapes
                                // loadCookies.
                                if (name.trim() != name) {
                                    throw IllegalArgumentException("name is not trimmed")
                                }
                                if (value_.trim() != value_) {
                                    throw IllegalArgumentException("value is not trimmed")
                                }
                                val host = url.d
                                // Every loaded cookie gets this same fixed expiry constant.
                                val expire: Long = 253402300799999L
                                // A host that canonicalHost cannot handle throws, ending the whole
                                // load.
                                val domain_: String = HostNames.canonicalHost(host)
                                    ?: throw IllegalArgumentException("unexpected domain: $host")
                                val cookie =
                                    ArcRelativeSegment(
                                        name, value_, expire, domain_, "/", false, false, false, false
                                    )
                                cookies__.add(cookie)
                            }
                            pos = cookieEnd + 1
                        }
                        // Cookies from a header are appended only after the whole header has been
                        // parsed.
                        cookies.addAll(cookies__)
                    }
                }
            }
        }
        return if (null != cookies) Collections.unmodifiableList(cookies) else emptyList()
    }

    /**
     * All cookies go under one Set-Cookie key, each rendered by toHeaderString(true); an
     * IOException from put is logged at level 5 and not rethrown.
     */
    override fun saveCookies(url: d0_2, cookies: List<ArcRelativeSegment>) {
        val res =
            ArrayList<String>()
        for (cookie in cookies) {
            res.add(cookie.toHeaderString(true))
        }
        val responseHeaders: Map<String, List<String>> = mapOf("Set-Cookie" to res)
        try {
            (delegate as CookieManager).put(
                url.k(),
                responseHeaders
            )
        } catch (e: IOException) {
            CloseContinuation.log(
                "Saving cookies failed for " + url.j("/...")!!,
                e,
                5
            )
        }
    }

    /**
     * The code is joined into the path as given, so "USD" loads ".../currency/android/USD.svg".
     */
    fun loadCurrencyIcon(imageView: ShapeableImageView, code: String) {
        (delegate as CoilImageLoader)
            .loadImageNoAnimation(imageView, "https://md.assets.example/static/currency/android/" + code + ".svg")
    }

    override fun onMenuOpened(menu: AppComponent2): Boolean {
        val res = delegate as ServiceHost
        // Only the root menu is forwarded, and only when the host has an action bar.
        if (menu === menu.getRootMenu() && res.hasActionBar) {
            val callback = res.window.callback
            if (callback != null && !res.isDestroyed) {
                // 108 is the feature id of the support action bar.
                callback.onMenuOpened(108, menu)
            }
        }
        // The result is true whether or not the callback was invoked.
        return true
    }

    /**
     * All arguments pass unchanged to the NetworkResponseHandler delegate.
     */
    override fun logEvent(
        url: String, statusCode: Int, error: Throwable?, bodySize: ByteArray, headers: Map<String, List<String>>,
    ) {
        (delegate as NetworkResponseHandler).onResponse(url, statusCode, error, bodySize, headers)
    }
}
