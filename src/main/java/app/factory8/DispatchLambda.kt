/*
 * Picks one behaviour by an integer index and returns its result from a no-argument invoke,
 * casting the payload to whatever that index expects. Most indices either return a fragment or
 * dialog payload, or invoke a nested DispatchLambda and cast its result to ViewModelStoreOwner, so
 * the owner is only looked up when invoked. Index 2 lists the class loader's resource roots,
 * reading the central directory of each local jar that holds a manifest, and pairs each root with
 * a file system. Index 7 parses SVG input, sizes a bitmap, draws the document onto it and returns
 * it as a drawable.
 */
package app.factory8

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import androidx.lifecycle.ViewModelStoreOwner
import app.di.FragmentLambda
import app.di10.FragmentGetterLambda
import com.miralio.calendar.presentation.CalendarFragment
import com.miralio.features.accountlist.impl.presentation.view.AccountsListBottomSheet
import com.miralio.features.exd.impl.presentation.transfer.toaccount.views.ExdTransferToAccountFragment
import com.miralio.features.kyc.impl.presentation.onboarding.view.KycOnboardingFragment
import com.miralio.features.welnelia.verificator.impl.presentation.views.VerificatorFragment
import com.miralio.features.terminal.impl.presentation.chart.web.views.MiraRioFragment
import com.miralio.terminal.presentation.order.confirmation.all.CloseAllConfirmationDialog
import com.miralio.notifications.impl.presentation.view.NotificationSettingsFragment
import com.miralio.premier.impl.presentation.market.views.PremierMarketReportFragment
import com.miralio.signals.presentation.list.TabAnalyticsFragment
import com.miralio.signals.presentation.list.TradingAnalyticsListFragment
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import java.util.Stack
import kotlin.jvm.internal.Lambda
import kotlin.math.max
import kotlin.math.min

/**
 * Holds only index and payload; a payload of the wrong type for its index fails with
 * ClassCastException when invoked, not when constructed.
 */
class DispatchLambda(val index: Int, val payload: Any?) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any = when (index) {
        // Plain cast cases like this return the payload object itself.
        0 -> payload as CloseAllConfirmationDialog
        // Chain cases invoke the nested lambda and require a ViewModelStoreOwner; for example, a
        // nested lambda with index 0 yields the dialog, and this cast throws unless it implements
        // ViewModelStoreOwner.
        1 -> (payload as DispatchLambda).invoke() as ViewModelStoreOwner
        2 -> {
            val g = payload as u32.g_2
            val classLoader = g.b
            val fileSystem = g.c
            // Only file: URLs from the empty-name lookup are kept; jar roots are found through
            // their manifests below.
            val list = Collections.list(classLoader.getResources(""))
            val list1 = ArrayList<Any>()
            for (iter in list) {
                if (iter.protocol != "file") continue
                list1.add(fileSystem to ma0.a_2.g(File(iter.toURI())))
            }
            val list2 = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))
            val list3 = ArrayList<Any>()
            for (iter3 in list2) {
                val jarUrl = iter3.toString()
                if (!jarUrl.startsWith("jar:file:")) continue
                val idx = jarUrl.indexOf("!", 0)
                if (idx == -1) continue
                // substring(4, idx) drops the leading jar: and everything from the ! on, so
                // jar:file:/lib/a.jar!/META-INF/MANIFEST.MF yields file:/lib/a.jar.
                val archivePath = ma0.a_2.g(File(URI.create(jarUrl.substring(4, idx))))
                val predicate = u32.f_2.f
                val fileHandle = fileSystem.j(archivePath)
                // use closes the handle once the central directory is read and the archive file
                // system is built.
                val zipFileSystem = fileHandle.use { fh ->
                    // Scan backwards from the end for the end-of-central-directory signature.
                    var signatureOffset = fh.size() - 22L
                    // 22 bytes is the smallest end record, one with an empty comment, so a shorter
                    // file cannot be a zip.
                    if (signatureOffset < 0L) {
                        throw IOException("not a zip: size=${fh.size()}")
                    }
                    // The comment is at most 65535 bytes, so the search stops 65536 bytes below
                    // the first candidate or at 0; for a 1000-byte file it scans offsets 978 down
                    // to 0.
                    val floor = maxOf(signatureOffset - 65536L, 0L)
                    var located: nn.d_2
                    var commentLength: Int
                    while (true) {
                        val b = t32.b_2.c(fh.b(signatureOffset))
                        try {
                            if (b.k0() == 101010256) {
                                // Masking with 65535 keeps 16-bit values with the top bit set from
                                // reading as negative.
                                val diskNumber = b.p0().toInt() and 65535
                                val spanStart = b.p0().toInt() and 65535
                                val startA = (b.p0().toInt() and 65535).toLong()
                                val startB = (b.p0().toInt() and 65535).toLong()
                                // Both entry counts must match and both disk numbers must be zero,
                                // which rejects multi-part archives.
                                if (startA != startB || diskNumber != 0 || spanStart != 0) {
                                    throw IOException("unsupported zip: spanned")
                                }
                                b.skip(4L)
                                // Masking to 32 bits keeps offsets above 2 GB positive.
                                val cdOffset = b.k0().toLong() and 4294967295L
                                commentLength = b.p0().toInt() and 65535
                                // nn.d_2 takes comment length, entry count and central directory
                                // offset; later code reads the count as a and the offset as b.
                                located = nn.d_2(commentLength, startA, cdOffset)
                                b.f(commentLength)
                                break
                            }
                        } finally {
                            b.close()
                        }
                        // Steps back one byte at a time, because the comment length is unknown
                        // until the record is found.
                        signatureOffset--
                        if (signatureOffset < floor) {
                            throw IOException("not a zip: end of central directory signature not found")
                        }
                    }

                    // A zip64 locator precedes the end-of-central-directory record.
                    val z64 = signatureOffset - 20
                    if (z64 > 0L) {
                        t32.b_2.c(fh.b(z64)).use { z ->
                            if (z.k0() == 117853008) {
                                // After the locator signature come the disk number and the zip64
                                // record offset, then a total disk count that must be 1.
                                val discNumber64 = z.k0()
                                val offset64 = z.e()
                                if (z.k0() != 1 || discNumber64 != 0) {
                                    throw IOException("unsupported zip: spanned")
                                }
                                // The zip64 record replaces the count and offset of the classic
                                // record, whose fields can be too narrow, while its comment length
                                // is kept.
                                located = t32.b_2.c(fh.b(offset64)).use { z3 ->
                                    val magic = z3.k0()
                                    if (magic != 101075792) {
                                        throw IOException(
                                            "bad zip: expected " +
                                                u32.k_2.b(101075792) +
                                                " but was " +
                                                u32.k_2.b(magic)
                                        )
                                    }
                                    // Skips the record size and the two version fields to reach
                                    // the disk numbers.
                                    z3.skip(12L)
                                    val diskNumber2 = z3.k0()
                                    val diskNumber3 = z3.k0()
                                    val entryCount64 = z3.e()
                                    // The same spanning rule as the classic record, applied to the
                                    // 64-bit counts.
                                    if (entryCount64 != z3.e() || diskNumber2 != 0 || diskNumber3 != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    z3.skip(8L)
                                    val cdOffset64 = z3.e()
                                    nn.d_2(commentLength, entryCount64, cdOffset64)
                                }
                            }
                        }
                    }

                    val result = located
                    val cdStart = result.b
                    val headers = ArrayList<u32.h_2>()
                    t32.b_2.c(fh.b(cdStart)).use { f0 ->
                        var i = 0L
                        val count = result.a
                        while (i < count) {
                            val header = u32.k_2.c(f0)
                            // A header whose offset is at or past the central directory cannot
                            // point at a local entry, so the whole archive is rejected.
                            if (header.g >= cdStart) {
                                throw IOException("bad zip: local file header offset >= central directory offset")
                            }
                            // Headers rejected by u32.f_2.f are still counted toward the total but
                            // left out of the table.
                            if (predicate.invoke(header) as Boolean) {
                                headers.add(header)
                            }
                            i++
                        }
                    }

                    val table = u32.k_2.a(headers)
                    t32.o0_2(archivePath, fileSystem, table)
                }
                // Archive roots pair with u32.g_2.e, while directory roots pair with the shared
                // file system.
                list3.add(zipFileSystem to u32.g_2.e)
            }
            // Directory roots come first, then archive roots, each in the loader's order.
            list1 + list3
        }
        // Indices 3, 4 and 5 all read the fragment property of a FragmentLambda payload.
        3 -> (payload as FragmentLambda).fragment
        4 -> (payload as FragmentLambda).fragment
        5 -> (payload as FragmentLambda).fragment
        6 -> {
            val request = payload as u9.d_2
            // A new Options object on each call keeps decode settings from carrying over.
            u9.d_2.b(request, BitmapFactory.Options())
        }
        7 -> {
            val s = payload as u9.s_2
            val a = s.a
            val b = s.b
            val doc = a.h().use { input -> hs.a_2.S(input.B0()) }
            // A document with no root element fails here, before any bitmap is allocated.
            val root = doc.e as mc.r0_2? ?: throw IllegalArgumentException("SVG document is empty")
            // Without a viewBox on the root, both sizes fall back to values from doc.q().
            val viewBox = root.o?.let { o -> RectF(o.b, o.c, o.c(), o.d()) }
            val viewBoxW = viewBox?.width() ?: doc.q().d
            val viewBoxH = viewBox?.height() ?: doc.q().e
            val density = b.e
            // When b.d equals ea.h_2.c, the document size is the target, with 512 used for any
            // non-positive side; otherwise both requested sides are converted with density.
            val (wPx, hPx) = if (b.d == ea.h_2.c) {
                val docW = if (viewBoxW > 0f) viewBoxW else 512f
                val docH = if (viewBoxH > 0f) viewBoxH else 512f
                docW to docH
            } else {
                y5.c_2.n(b.d.a, density) to y5.c_2.n(b.d.b, density)
            }
            val bitmapW: Int
            val bitmapH: Int
            if (viewBoxW > 0f && viewBoxH > 0f) {
                // Ordinal 0 takes the larger ratio so the bitmap covers the target, and ordinal 1
                // takes the smaller so it fits inside; a 100x50 viewBox and a 200x200 target give
                // ratios 2 and 4, so 400x200 or 200x100.
                val scale = when (density.ordinal) {
                    0 -> max(wPx / viewBoxW, hPx / viewBoxH)
                    1 -> min(wPx / viewBoxW, hPx / viewBoxH)
                    else -> throw vy1.p_2(0)
                }
                bitmapW = (scale * viewBoxW).toInt()
                bitmapH = (scale * viewBoxH).toInt()
            } else {
                // With no positive viewBox there is no aspect ratio to keep, so the target size is
                // used unscaled.
                bitmapW = jz1.c_2.b(wPx)
                bitmapH = jz1.c_2.b(hPx)
            }
            // A viewBox is added from the document size when missing, so the content scales to the
            // root size set next.
            if (viewBox == null && viewBoxW > 0f && viewBoxH > 0f) {
                root.o = fm.f_2(0f, 0f, viewBoxW, viewBoxH)
            }
            // At 100%, the root's size is resolved against the canvas viewport instead of any
            // absolute size in the file.
            root.r = mc.g2_2.s("100%")
            root.s = mc.g2_2.s("100%")
            val bitmap = Bitmap.createBitmap(bitmapW, bitmapH, y5.c_2.o(b.b))
            if (b.l.d.get("coil#css") != null) {
                throw ClassCastException()
            }
            val canvas = Canvas(bitmap)
            val viewPort = fm.f_2(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
            val renderer = mc.w1_2(0).apply {
                e = canvas
                f = doc
            }
            // The root is read again here; if it is null, a message is logged and the blank bitmap
            // is still returned.
            val renderRoot = doc.e as mc.r0_2?
            if (renderRoot == null) {
                io.sentry.android.core.o0_2.l("SVGAndroidRenderer", "Nothing to render. Document is empty.")
            } else {
                val rootViewBox = renderRoot.o
                val aspectRatio = renderRoot.n
                // Set up the initial render state and state stacks before drawing.
                renderer.g = mc.u1_2()
                renderer.h = Stack<mc.u1_2>()
                renderer.e0(renderer.g as mc.u1_2, mc.q0_2.a())
                val state = renderer.g as mc.u1_2
                state.f = null
                state.h = false
                (renderer.h as Stack<mc.u1_2>).push(mc.u1_2(state))
                renderer.j = Stack<Any>()
                renderer.i = Stack<Any>()
                // A non-null root value overrides the false just stored in the state.
                val rootFlag = renderRoot.d
                if (rootFlag != null) {
                    (renderer.g as mc.u1_2).h = rootFlag
                }
                renderer.a0()
                val rootViewPort = fm.f_2(viewPort)
                val rootWidth = renderRoot.r
                if (rootWidth != null) {
                    // Each root dimension that is set replaces the matching viewport size,
                    // resolved with the renderer and the old size.
                    rootViewPort.d = rootWidth.b(renderer, rootViewPort.d)
                }
                val rootHeight = renderRoot.s
                if (rootHeight != null) {
                    rootViewPort.e = rootHeight.b(renderer, rootViewPort.e)
                }
                // Draws with the viewBox and aspect ratio read before state setup, then calls
                // renderer.Z.
                renderer.R(renderRoot, rootViewPort, rootViewBox, aspectRatio)
                renderer.Z()
            }
            u9.f_2(BitmapDrawable(b.a.resources, bitmap), true)
        }
        // Indices 8 to 19 and 22 to 28 alternate: even indices return their fragment payload, and
        // odd ones invoke a nested lambda.
        8 -> payload as NotificationSettingsFragment
        9 -> (payload as DispatchLambda).invoke() as ViewModelStoreOwner
        10 -> payload as PremierMarketReportFragment
        11 -> (payload as DispatchLambda).invoke() as ViewModelStoreOwner
        12 -> payload as TabAnalyticsFragment
        13 -> (payload as DispatchLambda).invoke() as ViewModelStoreOwner
        14 -> payload as TradingAnalyticsListFragment
        15 -> (payload as DispatchLambda).invoke() as ViewModelStoreOwner
        16 -> payload as CalendarFragment
        17 -> (payload as DispatchLambda).invoke() as ViewModelStoreOwner
        18 -> payload as VerificatorFragment
        19 -> (payload as DispatchLambda).invoke() as ViewModelStoreOwner
        // Indices 20 and 21 get the owner from a FragmentGetterLambda instead.
        20 -> (payload as FragmentGetterLambda).invoke() as ViewModelStoreOwner
        21 -> (payload as FragmentGetterLambda).invoke() as ViewModelStoreOwner
        22 -> payload as MiraRioFragment
        23 -> (payload as DispatchLambda).invoke() as ViewModelStoreOwner
        24 -> payload as AccountsListBottomSheet
        25 -> (payload as DispatchLambda).invoke() as ViewModelStoreOwner
        26 -> payload as ExdTransferToAccountFragment
        27 -> (payload as DispatchLambda).invoke() as ViewModelStoreOwner
        // Any index not listed, including negative indices and those above 28, falls to the final
        // chain case and needs a DispatchLambda payload.
        28 -> payload as KycOnboardingFragment
        else -> (payload as DispatchLambda).invoke() as ViewModelStoreOwner
    }
}
