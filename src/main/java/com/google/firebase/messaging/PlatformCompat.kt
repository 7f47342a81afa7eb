/*
 * Wraps Android platform calls that need newer SDK levels, most of them behind version checks, for
 * tracing, blend modes, drawable tinting and layering, view visibility, view-hierarchy capture,
 * notification delegation, audio offload and direct playback, and decoder performance checks. The
 * functions are mostly independent and return fallback values (null, false or 0) on older
 * platforms or missing data. configureNotificationDelegate and hasGmsNotificationDelegate work
 * with the same "com.google.android.gms" delegate and the same uid check.
 * getDecoderPerformanceLevel calls getAvcPerformanceLevel and stores its device-wide verdict in
 * AppHelpers.cachedBoolean, so that check runs at most once while the cache holds a value.
 */
package com.google.firebase.messaging

import android.app.NotificationManager
import android.content.Context
import android.content.LocusId
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.BlendMode
import android.graphics.Insets
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.media.MediaCodecInfo
import android.os.Binder
import android.os.Build
import android.os.Trace
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.contentcapture.ContentCaptureSession

import androidx.compose.ui.node.Owner

import io.sentry.android.core.o0_2
import io.sentry.android.replay.viewhierarchy.b_2
import io.sentry.android.replay.viewhierarchy.f_2
import io.sentry.android.replay.w_2
import io.sentry.q5_2
import io.sentry.u4_2

import java.util.ArrayList
import java.util.Arrays

import kotlin.Pair
import kotlin.text.StringsKt

import audio.EncodingTables
import audio.OffloadSupport
import audio.OffloadSupportBuilder
import blend.BlendModes
import collect.ElementRange
import collect.ElementsView
import collect.PackedList
import collect.SimpleImmutableList
import app.lambda.LayoutParamsCreator
import media.AudioAttrs
import media.FormatBuilder
import media.MimeTypeUtil
import media.TrackFormat
import mediacodec.DecoderInfo
import mediacodec.DecoderLookup
import mediacodec.DecoderLookupException
import mediacodec.PerformancePoints
import app.support.AppHelpers
import tasks.TaskCompletion
import tasks.TaskUtil
import app.ui.common.UiUtils
import app.core.CodecUtil

fun createLocusId(str: String): LocusId? = LocusId(str)

fun allowAudioCapture(builder: AudioAttributes.Builder) {
    // Changes the builder in place; the caller still has to build the attributes for the policy to
    // take effect.
    builder.setAllowedCapturePolicy(1)
}

fun getLocusIdString(locusId: LocusId): String? = locusId.id

fun beginTrace(methodName: String) {
    // The cookie is always 0, so the matching endTrace call must pass 0 and the same name to close
    // this section.
    Trace.beginAsyncSection(methodName, 0)
}

fun endTrace(i: Int, methodName: String) {
    Trace.endAsyncSection(methodName, i)
}

fun isTracingEnabled(): Boolean = Trace.isEnabled()

/**
 * Matches the integer code exactly against each listed value; any unlisted code, including
 * negatives, falls back to srcIn, the same result as code 5.
 */
fun toBlendMode(i: Int): BlendMode? {
    if (i == 0) return BlendModes.clear()
    if (i == 27) return BlendModes.color()
    if (i == 19) return BlendModes.colorBurn()
    if (i == 18) return LayoutParamsCreator.colorDodge()
    if (i == 16) return LayoutParamsCreator.darken()
    if (i == 22) return BlendModes.difference()
    if (i == 2) return BlendModes.dst()
    if (i == 10) return BlendModes.dstAtop()
    if (i == 6) return BlendModes.dstIn()
    if (i == 8) return BlendModes.dstOut()
    if (i == 4) return BlendModes.dstOver()
    if (i == 23) return BlendModes.exclusion()
    if (i == 20) return BlendModes.hardLight()
    if (i == 25) return BlendModes.hue()
    if (i == 17) return LayoutParamsCreator.lighten()
    if (i == 28) return BlendModes.luminosity()
    if (i == 13) return BlendModes.modulate()
    if (i == 24) return BlendModes.multiply()
    if (i == 15) return LayoutParamsCreator.overlay()
    if (i == 26) return BlendModes.saturation()
    if (i == 14) return LayoutParamsCreator.screen()
    if (i == 21) return BlendModes.softLight()
    if (i == 1) return BlendModes.src()
    if (i == 9) return BlendModes.srcAtop()
    if (i == 5) return BlendModes.srcIn()
    if (i == 7) return BlendModes.srcOut()
    if (i == 3) return BlendModes.srcOver()
    return BlendModes.srcIn()
}

/**
 * A ColorDrawable gives a single-color list; a ColorStateListDrawable is recognised only on Q and
 * later; anything else, including null, gives null.
 */
fun toColorStateList(drawable: Drawable?): ColorStateList? {
    if (drawable is ColorDrawable) {
        return ColorStateList.valueOf(drawable.color)
    }
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || !(drawable is ColorStateListDrawable)) {
        return null
    }
    return drawable.colorStateList
}

fun tintDrawable(drawable: Drawable?, colorStateList: ColorStateList?, mode: PorterDuff.Mode?): Drawable? {
    // A null drawable returns null at once. The drawable is mutated only when a color list is
    // given, so other users of its shared constant state see no change, and the tint mode is
    // applied only in that case.
    var mutate = drawable ?: return null
    if (colorStateList != null) {
        mutate = mutate.mutate()
        if (mode != null) {
            mutate.setTintMode(mode)
        }
    }
    return mutate
}

/**
 * Layers [drawable2] centered over [drawable]; -1 sizes fall back to the intrinsic sizes and the
 * overlay is scaled down to fit inside the base drawable.
 */
fun combineDrawableLayers(drawable: Drawable?, drawable2: Drawable?, intrinsicWidth: Int, intrinsicHeight: Int): Drawable? {
    if (drawable == null) {
        return drawable2
    }
    if (drawable2 == null) {
        return drawable
    }
    // An explicit size wins; -1 falls back to the overlay's intrinsic width and then to the
    // base's; if both are also -1 the width stays -1.
    var width = intrinsicWidth
    if (width == -1) {
        width = drawable2.getIntrinsicWidth()
        if (width == -1) {
            width = drawable.getIntrinsicWidth()
        }
    }
    var height = intrinsicHeight
    if (height == -1) {
        height = drawable2.getIntrinsicHeight()
        if (height == -1) {
            height = drawable.getIntrinsicHeight()
        }
    }
    // Fits the overlay's aspect ratio inside the base. For example, base 100x50 and overlay 200x50
    // give f = 4.0, which is at least 2.0, so the overlay becomes 100x25. An overlay of 50x200
    // gives f = 0.25, so it becomes 12x50 (0.25 * 50 = 12.5, truncated).
    if (width > drawable.getIntrinsicWidth() || height > drawable.getIntrinsicHeight()) {
        val f = width / height.toFloat()
        if (f >= drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight().toFloat()) {
            width = drawable.getIntrinsicWidth()
            height = (width / f).toInt()
        } else {
            height = drawable.getIntrinsicHeight()
            width = (f * height).toInt()
        }
    }
    // Index 1 is the overlay. The size and gravity below apply only to it, and the base layer
    // keeps filling the bounds.
    val layerDrawable = LayerDrawable(arrayOf<Drawable?>(drawable, drawable2))
    layerDrawable.setLayerSize(1, width, height)
    // 17 = Gravity.CENTER
    layerDrawable.setLayerGravity(1, 17)
    return layerDrawable
}

/**
 * The first value says whether any part of the view is shown. The rect is null whenever a
 * visibility check fails before the geometry is measured.
 */
fun View.getVisibleRect(): Pair<Boolean, Rect?> {
    if (!isAttachedToWindow) {
        return Pair(false, null)
    }
    // A hidden window hides every view in it.
    if (windowVisibility != View.VISIBLE) {
        return Pair(false, null)
    }
    // Walk up the parents; any transparent or non-visible ancestor hides the view.
    var current: Any? = this
    while (current is View) {
        // transitionAlpha exists only from Q, so older devices treat it as fully opaque.
        val f = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) current.transitionAlpha else 1.0f
        if (current.alpha <= 0.0f || f <= 0.0f || current.visibility != View.VISIBLE) {
            return Pair(false, null)
        }
        // The walk stops when the parent is no longer a View, such as the view root at the top or
        // null for a detached subtree.
        current = current.parent
    }
    val rect = Rect()
    // The Point offset is discarded. The rect is filled in global coordinates, and the boolean is
    // false when the view is fully clipped.
    return Pair(getGlobalVisibleRect(rect, Point()), rect)
}

fun addOnDrawListenerSafely(view: View?, listener: ViewTreeObserver.OnDrawListener) {
    // Both the alive check and the caught IllegalStateException keep a dead observer from reaching
    // the caller; in either case the listener is silently not registered.
    if (view != null && view.viewTreeObserver != null && view.viewTreeObserver.isAlive()) {
        try {
            view.viewTreeObserver.addOnDrawListener(listener)
        } catch (e: IllegalStateException) {
        }
    }
}

fun removeOnPreDrawListenerSafely(view: View?, listener: w_2) {
    // The listener must be the same instance that was added as a pre-draw listener, otherwise
    // nothing is removed.
    if (view != null && view.viewTreeObserver != null && view.viewTreeObserver.isAlive()) {
        try {
            view.viewTreeObserver.removeOnPreDrawListener(listener)
        } catch (e: IllegalStateException) {
        }
    }
}

// 16842912 = android.R.attr.state_checked
fun addCheckedState(iArr: IntArray): IntArray {
    // The input array is never modified. If the checked state is found first, the same array is
    // returned; otherwise the first 0 slot is filled in a copy, so [a, 0, 0] becomes [a, checked,
    // 0]; with no 0 slot, a copy one longer is made, so [a] becomes [a, checked].
    for (i2 in iArr.indices) {
        val i3 = iArr[i2]
        if (i3 == 16842912) {
            return iArr
        }
        if (i3 == 0) {
            val iArr2 = iArr.clone()
            iArr2[i2] = 16842912
            return iArr2
        }
    }
    val iArr3 = Arrays.copyOf(iArr, iArr.size + 1)
    iArr3[iArr.size] = 16842912
    return iArr3
}

/**
 * Walks the tree depth-first. Each ViewGroup's non-null children become nodes via
 * UiUtils.createViewNode and are recursed into before the list is stored on parentNode, so a
 * parent gets its list only after all its descendants are done. Views that are not ViewGroups add
 * nothing.
 */
fun collectViewHierarchy(view: View, parentNode: f_2, options: q5_2) {
    if (view is ViewGroup) {
        if (StringsKt.D(view.javaClass.getName(), "AndroidComposeView", false)) {
            // When the Compose host exposes an Owner with a root, traversal is handed off and the
            // Android children are not visited. Any Throwable is logged at ERROR, and the plain
            // child walk below runs instead.
            try {
                val owner = view as? Owner
                if (owner != null) {
                    val root = owner.root
                    if (root != null) {
                        b_2.c(root, parentNode, true, options)
                        return
                    }
                }
            } catch (e: Throwable) {
                options.getLogger().i(
                    u4_2.ERROR,
                    e,
                    "Error traversing Compose tree. Most likely you're using an unsupported version of\nandroidx.compose.ui:ui. The minimum supported version is 1.5.0. If it's a newer\nversion, please open a github issue with the version you're using, so we can add\nsupport for it."
                )
            }
        }
        // An empty group leaves parentNode.f unchanged. Skipped null children make the list
        // shorter than childCount.
        if (view.getChildCount() != 0) {
            val arrayList = ArrayList<f_2>(view.getChildCount())
            val childCount = view.getChildCount()
            for (i in 0 until childCount) {
                val child = view.getChildAt(i)
                if (child != null) {
                    view.indexOfChild(child)
                    val createViewNode = UiUtils.createViewNode(child, parentNode, options)
                    arrayList.add(createViewNode)
                    collectViewHierarchy(child, createViewNode, options)
                }
            }
            parentNode.f = arrayList
        }
    }
}

/**
 * The preference flag makes this run effectively once. The flag is written only on Q and later
 * when the uid check passes, so other paths run again on the next call.
 */
fun configureNotificationDelegate(context: Context) {
    val messagingPreferences = AppHelpers.getMessagingPreferences(context)
    if (messagingPreferences.getBoolean("proxy_notification_initialized", false)) {
        return
    }
    // Delegation defaults to on; the manifest metadata key can turn it off, and a missing package
    // entry keeps it on.
    var canGms = true
    try {
        val applicationContext = context.getApplicationContext()
        val packageManager = applicationContext.getPackageManager()
        if (packageManager != null) {
            val applicationInfo = packageManager.getApplicationInfo(applicationContext.getPackageName(), 128)
            if (applicationInfo != null && applicationInfo.metaData != null) {
                if (applicationInfo.metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                    canGms = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                }
            }
        }
    } catch (e: PackageManager.NameNotFoundException) {
        canGms = true
    }
    // Below Q there is no delegate API. The function returns without writing the flag, so each
    // call reads the metadata again.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        TaskUtil.completed(null)
        return
    }
    val taskCompletion = TaskCompletion<Void>()
    try {
        // Only a call whose Binder calling uid equals the app's own uid may change the delegate.
        // On a mismatch it logs and returns, and the finally block still completes the task.
        if (Binder.getCallingUid() != context.getApplicationInfo().uid) {
            o0_2.c("FirebaseMessaging", "error configuring notification delegate for package " + context.getPackageName())
            return
        }
        // The flag is saved before the delegate is changed, so an exception from
        // NotificationManager still leaves the app marked as initialized.
        val edit = AppHelpers.getMessagingPreferences(context).edit()
        edit.putBoolean("proxy_notification_initialized", true)
        edit.apply()
        val notificationManager = context.getSystemService(NotificationManager::class.java)
        // When disabled, the delegate is cleared only if it is currently that package; a delegate
        // set to any other package is left alone.
        if (canGms) {
            notificationManager.setNotificationDelegate("com.google.android.gms")
        } else if ("com.google.android.gms" == notificationManager.getNotificationDelegate()) {
            notificationManager.setNotificationDelegate(null)
        }
    } finally {
        taskCompletion.setResult(null)
    }
}

/**
 * False below Q or when the calling uid differs from the app's; otherwise true only when the
 * current delegate is exactly that package.
 */
fun hasGmsNotificationDelegate(context: Context): Boolean {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        return false
    }
    if (Binder.getCallingUid() != context.getApplicationInfo().uid) {
        o0_2.c("FirebaseMessaging", "error retrieving notification delegate for package " + context.getPackageName())
        return false
    }
    val notificationManager = context.getSystemService(NotificationManager::class.java)
    return "com.google.android.gms" == notificationManager.getNotificationDelegate()
}

fun createInsets(i: Int, i2: Int, i3: Int, i4: Int): Insets? = Insets.of(i, i2, i3, i4)

/**
 * The third argument is not checked against the platform; it is copied into variableRateSupported
 * only when the format can be offloaded.
 */
fun getOffloadInfo(audioFormat: AudioFormat, audioAttributes: AudioAttributes, isOffloadPlaybackSupported: Boolean): OffloadSupport? {
    if (!AudioManager.isOffloadedPlaybackSupported(audioFormat, audioAttributes)) {
        return OffloadSupport.DEFAULT_UNSUPPORTED
    }
    val builder = OffloadSupportBuilder()
    builder.formatSupported = true
    builder.variableRateSupported = isOffloadPlaybackSupported
    return builder.build()
}

fun getContentCaptureSession(view: View): ContentCaptureSession? = view.getContentCaptureSession()

/**
 * Returns 2 when a supported performance point covers the requested size and frame rate,
 * 1 when none does, and 0 when performance points are missing or not to be trusted.
 */
fun getDecoderPerformanceLevel(videoCapabilities: MediaCodecInfo.VideoCapabilities, width: Int, height: Int, frameRate: Double): Int {
    val supportedPerformancePoints = videoCapabilities.getSupportedPerformancePoints()
    if (supportedPerformancePoints == null || supportedPerformancePoints.isEmpty()) {
        return 0
    }
    // The frame rate is truncated, so 29.97 becomes 29.
    val performancePoint = MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate.toInt())
    var capabilitiesPerformanceLevel = 1
    var i = 0
    // Stops at the first covering point; if none covers, the level stays 1.
    while (true) {
        if (i >= supportedPerformancePoints.size) {
            break
        }
        if (PerformancePoints.asPerformancePoint(supportedPerformancePoints.get(i)).covers(performancePoint)) {
            capabilitiesPerformanceLevel = 2
            break
        } else {
            i++
        }
    }
    var z = true
    // This device-wide trust check runs only while the cache is empty. The cached verdict then
    // turns 1 into 0 on every call.
    if (capabilitiesPerformanceLevel == 1 && AppHelpers.cachedBoolean == null) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val aVCPerformanceLevel = getAvcPerformanceLevel(false)
            val aVCPerformanceLevel2 = getAvcPerformanceLevel(true)
            // Trusted (z = false) when the non-secure AVC level is 2 and the secure level is
            // either 0 or also 2. For example, (2, 0) and (2, 2) are trusted, while (2, 1), or any
            // non-secure level of 1 or 0, is not.
            if (aVCPerformanceLevel != 0 && (if (aVCPerformanceLevel2 == 0) aVCPerformanceLevel == 2 else aVCPerformanceLevel == 2 && aVCPerformanceLevel2 == 2)) {
                z = false
            }
        } else {
            z = false
        }
        AppHelpers.cachedBoolean = z
    }
    // Only level 1 is downgraded; level 2 always passes through, whatever the cached verdict.
    if (capabilitiesPerformanceLevel == 1 && AppHelpers.cachedBoolean == true) {
        return 0
    }
    return capabilitiesPerformanceLevel
}

/**
 * Checks whether the AVC decoders cover 1280x720 at 60 fps: 2 if covered, 1 if not,
 * 0 if no decoder reports performance points.
 */
fun getAvcPerformanceLevel(secureDecoder: Boolean): Int {
    try {
        val formatBuilder = FormatBuilder()
        formatBuilder.sampleMimeType = MimeTypeUtil.normalize("video/avc")
        val format = TrackFormat(formatBuilder)
        val mimeType = format.sampleMimeType
        if (mimeType != null) {
            // Decoders for the normalized type come first, then those for any alternative type.
            // The first decoder that reports points decides the result.
            val decoderInfos = DecoderLookup.getDecoderInfos(mimeType, secureDecoder, false)
            val alternativeMimeType = DecoderLookup.getAlternativeMimeType(format)
            val alternativeDecoderInfos = if (alternativeMimeType == null) PackedList.EMPTY else DecoderLookup.getDecoderInfos(alternativeMimeType, secureDecoder, false)
            val builder = SimpleImmutableList.builder()
            builder.addAll(decoderInfos)
            builder.addAll(alternativeDecoderInfos)
            val allDecoderInfos = builder.build()
            for (i in 0 until allDecoderInfos.count) {
                val capabilities = (allDecoderInfos.get(i) as DecoderInfo).capabilities
                if (capabilities != null) {
                    val videoCapabilities = capabilities.getVideoCapabilities()
                    if (videoCapabilities != null) {
                        val supportedPerformancePoints = videoCapabilities.getSupportedPerformancePoints()
                        if (supportedPerformancePoints != null && !supportedPerformancePoints.isEmpty()) {
                            val performancePoint = MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60)
                            // Returns at the first decoder with non-empty points, so later
                            // decoders are never checked even if one of them would cover 720p60.
                            for (j in 0 until supportedPerformancePoints.size) {
                                if (PerformancePoints.asPerformancePoint(supportedPerformancePoints.get(j)).covers(performancePoint)) {
                                    return 2
                                }
                            }
                            return 1
                        }
                    }
                }
            }
        }
    } catch (e: DecoderLookupException) {
    }
    // Reached when no decoder reports points, the mime type is null, or the lookup throws
    // DecoderLookupException.
    return 0
}

/**
 * i is the encoding and i2 the sample rate. Channel counts are tried from 10 down to 1, so the
 * highest supported count wins; counts with no channel mask (0) are skipped, and 0 means none is
 * supported.
 */
fun getDirectPlaybackChannelCount(i: Int, i2: Int, audioAttributes: AudioAttrs): Int {
    for (i3 in 10 downTo 1) {
        val channelOutMaskFromChannelCount = CodecUtil.channelMaskForCount(i3)
        if (channelOutMaskFromChannelCount != 0 && AudioTrack.isDirectPlaybackSupported(AudioFormat.Builder().setEncoding(i).setSampleRate(i2).setChannelMask(channelOutMaskFromChannelCount).build(), audioAttributes.platformAttributes().audioAttributes as AudioAttributes)) {
            return i3
        }
    }
    return 0
}

fun getSupportedDirectEncodings(audioAttributes: AudioAttrs): PackedList<*>? {
    val builder = SimpleImmutableList.builder()
    val encodings = EncodingTables.encodings
    // The elements view is built lazily on the shared EncodingTables.encodings object and reused
    // by later calls.
    var elements = encodings.cachedElements
    if (elements == null) {
        val table = encodings.table
        val count = encodings.count
        val range = ElementRange(0, count, table)
        elements = ElementsView(encodings, range)
        encodings.cachedElements = elements
    }
    val integers = elements.elementIterator()
    while (integers.hasNext()) {
        val intValue = integers.next() as Int
        // 12 = AudioFormat.CHANNEL_OUT_STEREO
        if (Build.VERSION.SDK_INT < CodecUtil.minSdkForEncoding(intValue) || !AudioTrack.isDirectPlaybackSupported(AudioFormat.Builder().setChannelMask(12).setEncoding(intValue).setSampleRate(48000).build(), audioAttributes.platformAttributes().audioAttributes as AudioAttributes)) {
            continue
        }
        builder.add(intValue)
    }
    // 2 = AudioFormat.ENCODING_PCM_16BIT
    builder.add(2)
    // The result is never empty, because PCM 16-bit is added whatever the probe found.
    return builder.build()
}

fun setTraceCounter(str: String, j: Long) {
    // Trace.setCounter needs Q; older devices drop the value.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        return
    }
    Trace.setCounter(str, j)
}
