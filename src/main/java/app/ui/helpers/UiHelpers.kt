/*
 * Collects static helpers for an Android app's UI and plumbing. The layer-drawing helper replays a
 * graphics layer onto a canvas. When the canvas is not hardware accelerated, it applies alpha,
 * blend, clip and transform by hand, and it records the layer as a dependency of its parent. The
 * composables drive the Composer directly: each opens a restart group, folds parameter change
 * checks into a dirty bit mask, then either emits layout nodes or skips to the group end, and
 * finally registers a restart object so the group can run again on its own. Other helpers resolve
 * themed colors and drawables, judge HTTP cacheability, run work under a timeout, copy arrays with
 * elements inserted or removed, and check permissions. Only the loader lookup keeps state between
 * calls, cached in the two fields of the object.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.helpers

import accountactions.AddAccountRestart
import accountactions.InvokeAction
import accountcallbacks.ModelActionRestart
import accountlist.AccountsContent
import accounts.AccountItemModel
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Looper
import android.os.Process
import android.view.ViewGroup
import androidx.collection.t0_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.core.app.AppOpsManagerCompat
import badgecallbacks.BadgeRestart
import badges.BadgeModel
import badges.ImageSource
import buttons.ButtonStyle
import buttons.IconButtonStyle
import callbacks.StateUpdateAction
import callbacks.TripleRestart
import app.instrument.Candle
import checks.NullChecks
import colors.ColorSet
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.buttons.IconButton
import com.google.android.gms.internal.measurement.i3_2
import conversions.Conversions
import dialogactions.DialogConfirmAction
import app.dialog.action.DialogDismissAction
import dialogs.AppDialog
import dialogview.ConfirmationDialogView
import divider.DividerRestart
import divider.ThicknessUpdater
import drawscope.CanvasDrawScope
import drawscope.DrawScope
import dynamite.LoaderThread
import extensions.ViewExtensions
import fielderrors.InvalidField
import flagcallbacks.FlagUpdate
import flagmodels.FlagModel
import flags.FlagLoader
import fontscaling.FontScaleConverters
import foundation.DescriptionSemantics
import foundation.ImagePolicy
import foundation.ImageRestart
import foundation.PathHelpers
import functions.MapperFunction
import graphics.ColorFilter
import app.lambda.ColorValue
import graphics.GenericOutline
import graphics.GraphicsErrors
import graphics.NativeCanvases
import graphics.PaintFactory
import graphics.PathFactory
import graphics.RectangleOutline
import graphics.RoundedOutline
import okhttp3.Response
import iconcallbacks.IconRestart
import io.sentry.b4_2
import io.sentry.s0_2
import itemcallbacks.PairRestart
import java.util.Objects
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference
import keyhash.KeyHashUpdater
import layer.GraphicsLayer
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.LayoutModifiers
import layout.RowPolicies
import locals.CompositionLocals
import material.Dividers
import measuring.ContentScale
import measuring.ContentScales
import app.ui.compat.MeasurePolicy
import media.MediaComposables
import network.HttpRequest
import node.NodeSetters
import painting.Painter
import reactive.ReactivePublisher
import reactive.ReactiveSubscriber
import registry.NamedInstance
import resources.ColorResources
import restarts.ModifierRestart
import androidx.compose.runtime.Composer
import runtime.Composers
import androidx.compose.runtime.MutableState
import runtime.RuntimeFunctions
import semantics.SemanticsModifiers
import shapes.Shapes
import shared.SharedHelpers
import signin.SignInRestart
import signin.SignInState
import signinactions.EmailChangedAction
import signinactions.SignInAction
import subscriptions.EmptySubscriptions
import subscriptions.SingleValueSubscription
import support.CoreSupport
import textalign.TextAlignment
import textcallbacks.TextRestart
import textinput.FactoryLambda
import textinput.KeyboardSettings
import textstyle.AnnotatedStrings
import app.dispatch5.TextStyle
import theme.AppTheme
import themecolors.ThemeColors
import timeout.TimeoutContext
import timeout.TimeoutExecutors
import timeout.TimeoutFailure
import app.core2.TrackedCallable
import trade.TradeState
import tradeactions.TradeClick
import typography.AppTypography
import androidx.compose.ui.Alignment
import app.ui4.Alignments
import app.ui4.ComposedModifiers
import app.ui4.Modifier
import app.ui4.ModifierCompanion
import uikit.ButtonWidgets
import uikit.InputWidgets
import unit.Density
import unit.DensityImpl
import unit.Dp
import unit.LayoutDirection
import unit.LinearFontScaleConverter
import unnamed.IconWidgets
import widgets.TextWidgets

object UiHelpers {
    /**
     * Cached result of getDynamiteClassLoader. A null value makes the next call repeat the lookup,
     * so a failed lookup is retried rather than remembered.
     */
    @JvmField
    var dynamiteClassLoader: ClassLoader? = null

    /**
     * Thread found or started by getDynamiteClassLoader. Once it is set, later lookups skip
     * thread-group enumeration and read the loader from this thread directly.
     */
    @JvmField
    var dynamiteThread: Thread? = null

    /**
     * Draws a graphics layer onto the draw scope's canvas, emulating the layer in software
     * when the canvas is not hardware accelerated.
     */
    @JvmStatic
    fun drawRenderNode(drawScope: DrawScope, node: GraphicsLayer) {
        // The parent layer read from the caller's draw context is the layer currently drawing into
        // this scope. When it is null, no dependency is recorded further down.
        val canvas = drawScope.drawContext().canvas()
        val parentLayer = drawScope.drawContext().graphicsLayer
        val renderNode = node.impl
        // A released layer draws nothing. Returning here, before any save, enableZ or saveLayer
        // call, keeps the canvas save stack balanced.
        if (node.isReleased) return

        node.prepare()
        // The display list is recorded only when the render node has none yet. Any exception
        // thrown while recording is swallowed, so drawing continues with whatever the node already
        // holds.
        if (!renderNode.hasDisplayList()) {
            try {
                node.impl.record(node.density, node.layoutDirection, node, node.drawBlock)
            } catch (th: Throwable) {
            }
        }

        // A shadow elevation above zero turns on Z ordering for the duration of this draw. The
        // matching disableZ runs near the end of the method.
        val needsLayer = renderNode.shadowElevation() > 0.0f
        if (needsLayer) {
            canvas.enableZ()
        }

        // The native canvas decides the path: without hardware acceleration, position, alpha,
        // blend mode, color filter and transform are applied here to the native canvas, and the
        // final restore at the end undoes them.
        val nativeCanvas = NativeCanvases.nativeCanvas(canvas)
        val hardwareAccelerated = nativeCanvas.isHardwareAccelerated
        if (!hardwareAccelerated) {
            val offset = node.topLeft
            // topLeft and size each pack two 32-bit integers into one Long: x or width in the high
            // half, y or height in the low half. For topLeft (10 shl 32) or 20 and size (100 shl
            // 32) or 40, the bounds become left 10, top 20, right 110, bottom 60.
            val left = (offset shr 32).toInt().toFloat()
            val top = (offset and 0xffffffffL).toInt().toFloat()
            val size = node.size
            val right = (size shr 32).toInt() + left
            val bottom = (size and 0xffffffffL).toInt() + top
            val alpha = renderNode.alpha()
            val colorFilter = renderNode.colorFilter()
            val blendMode = renderNode.blendMode()
            // A plain save is used when alpha is not below 1, the blend mode value is 3, there is
            // no color filter and the compositing strategy is not 1. Any other combination goes
            // through saveLayer over the layer bounds, so the paint's alpha, blend mode and filter
            // apply to the layer's content as a whole.
            if (!(alpha < 1.0f) && blendMode == 3 && colorFilter == null && renderNode.compositingStrategy() != 1) {
                nativeCanvas.save()
            } else {
                // The paint is created on first use and cached on the layer, so repeated software
                // draws reuse it instead of allocating a new one each frame.
                var paint = node.softwarePaint
                if (paint == null) {
                    paint = PaintFactory.create()
                    node.softwarePaint = paint
                }
                paint.setAlpha(alpha)
                paint.setBlendMode(blendMode)
                paint.setColorFilter(colorFilter)
                nativeCanvas.saveLayer(left, top, right, bottom, paint.internalPaint)
            }
            // The translation is applied before the render node's matrix, so the matrix acts in
            // the layer's local coordinates with its origin at the layer's top-left corner.
            nativeCanvas.translate(left, top)
            nativeCanvas.concat(renderNode.calculateMatrix())
        }

        // Outline clipping happens here only on the software path. The save opened in this block
        // is matched by the restore guarded by the same clip flag after the content is drawn.
        val clip = !hardwareAccelerated && node.clip
        if (clip) {
            canvas.save()
            val outline = node.outline()
            if (outline is RectangleOutline) {
                canvas.clipRect(outline.rect)
            } else if (outline is RoundedOutline) {
                // The rounded clip path is cached on the layer and rewound before each use, so
                // only the first rounded clip allocates a path object.
                var clipPath = node.clipPath
                if (clipPath != null) {
                    clipPath.internalPath.rewind()
                } else {
                    clipPath = PathFactory.create()
                    node.clipPath = clipPath
                }
                PathHelpers.addRoundRect(clipPath, outline.roundRect)
                canvas.clipPath(clipPath)
            } else {
                // The three outline kinds are checked in turn, and any other outline type throws
                // instead of drawing unclipped.
                if (outline !is GenericOutline) {
                    throw NoWhenBranchMatchedException()
                }
                canvas.clipPath(outline.path)
            }
        }

        // When drawn inside a parent layer, this layer is registered as one of the parent's child
        // dependencies. That is allowed only while the parent's tracker is recording; otherwise
        // throwIllegalState is called.
        if (parentLayer != null) {
            val tracker = parentLayer.childDependencies
            if (!tracker.trackingInProgress) {
                GraphicsErrors.throwIllegalState("Only add dependencies during a tracking")
            }
            // Dependencies are stored compactly. The first one sits in the single dependency
            // field. When a second one arrives, both are moved into a new set and the single field
            // is cleared. Once a set exists, the node is simply passed to its d call.
            val dependencies = tracker.dependencies
            if (dependencies != null) {
                dependencies.d(node)
            } else if (tracker.dependency != null) {
                val dependencySet = t0_2<GraphicsLayer>()
                val previous = tracker.dependency
                dependencySet.d(previous!!)
                dependencySet.d(node)
                tracker.dependencies = dependencySet
                tracker.dependency = null
            } else {
                tracker.dependency = node
            }
            // The node is checked against the previous tracking pass. It is new when l on the old
            // set returns false, or, when there is no set, when it differs from oldDependency. A
            // match on the single oldDependency clears that field. Only a new node increments
            // parentLayerUsages.
            val oldDependencies = tracker.oldDependencies
            val isNewDependency: Boolean
            if (oldDependencies != null) {
                isNewDependency = !oldDependencies.l(node)
            } else if (tracker.oldDependency !== node) {
                isNewDependency = true
            } else {
                tracker.oldDependency = null
                isNewDependency = false
            }
            if (isNewDependency) {
                node.parentLayerUsages++
            }
        }

        // In software, the layer's content is drawn straight into the canvas through a
        // CanvasDrawScope cached on the layer. For this call, that scope's context is pointed at
        // the layer's density, layout direction, canvas, size and the layer itself.
        if (!NativeCanvases.nativeCanvas(canvas).isHardwareAccelerated) {
            var softwareScope = node.softwareDrawScope
            if (softwareScope == null) {
                softwareScope = CanvasDrawScope()
                node.softwareDrawScope = softwareScope
            }
            val drawContext = softwareScope.currentContext
            val density = node.density
            val layoutDirection = node.layoutDirection
            val size = Conversions.intSizeToSize(node.size)
            // The previous context values are captured so the finally block can put every one of
            // them back, even if drawContent throws. This leaves the cached scope as it was found
            // for the next draw.
            val previousDensity = drawContext.density()
            val previousLayoutDirection = drawContext.layoutDirection()
            val previousCanvas = drawContext.canvas()
            val previousSize = drawContext.size()
            val previousLayer = drawContext.graphicsLayer
            drawContext.updateDensity(density)
            drawContext.updateLayoutDirection(layoutDirection)
            drawContext.updateCanvas(canvas)
            drawContext.updateSize(size)
            drawContext.graphicsLayer = node
            canvas.save()
            try {
                node.drawContent(softwareScope)
            } finally {
                canvas.restore()
                drawContext.updateDensity(previousDensity)
                drawContext.updateLayoutDirection(previousLayoutDirection)
                drawContext.updateCanvas(previousCanvas)
                drawContext.updateSize(previousSize)
                drawContext.graphicsLayer = previousLayer
            }
        } else {
            // With hardware acceleration, the recorded render node is drawn onto the canvas as a
            // single unit.
            renderNode.draw(canvas)
        }

        // The restores run in reverse order of the saves above: first the clip save, then Z
        // ordering, then the save or saveLayer opened for the software transform.
        if (clip) {
            canvas.restore()
        }

        if (needsLayer) {
            canvas.disableZ()
        }

        if (!hardwareAccelerated) {
            nativeCanvas.restore()
        }
    }

    @JvmStatic
    fun objectsEqual(o1: Any?, o2: Any?): Boolean {
        // Identity is checked first, so two nulls or the same reference give true. A null first
        // argument against anything else gives false without calling equals.
        return o1 === o2 || (o1 != null && o1.equals(o2))
    }

    @JvmStatic
    fun resolveColorStateList(
        context: Context,
        typedArray: TypedArray,
        index: Int
    ): ColorStateList? {
        // getResourceId returns the default 0 when the attribute is not a resource reference, so
        // ColorResources is consulted only for a non-zero id. When that lookup yields null, or
        // there is no id, the typed array's own conversion is the fallback.
        if (typedArray.hasValue(index)) {
            val resId = typedArray.getResourceId(index, 0)
            if (resId != 0) {
                val colorStateList = ColorResources.getColorStateList(context, resId)
                if (colorStateList != null) {
                    return colorStateList
                }
            }
        }
        return typedArray.getColorStateList(index)
    }

    @JvmStatic
    fun resolveColorStateListFromAttrs(
        context: Context,
        attrs: tinting.TintedAttributes,
        index: Int
    ): ColorStateList? {
        // Uses the same resolution order as resolveColorStateList. The difference is that the id
        // is read from the typed array inside attrs, and the fallback is attrs' own
        // getColorStateList.
        val typedArray = attrs.typedArray as TypedArray
        if (typedArray.hasValue(index)) {
            val resId = typedArray.getResourceId(index, 0)
            if (resId != 0) {
                val colorStateList = ColorResources.getColorStateList(context, resId)
                if (colorStateList != null) {
                    return colorStateList
                }
            }
        }
        return attrs.getColorStateList(index)
    }

    @JvmStatic
    fun resolveDrawable(
        context: Context,
        typedArray: TypedArray,
        index: Int
    ): Drawable? {
        // A non-zero resource id is first resolved through a_2.H. A null result, a zero id or a
        // missing value falls back to the typed array's getDrawable.
        if (typedArray.hasValue(index)) {
            val resId = typedArray.getResourceId(index, 0)
            if (resId != 0) {
                val drawable = android.support.v4.media.session.a_2.H(context, resId)
                if (drawable != null) {
                    return drawable
                }
            }
        }
        return typedArray.getDrawable(index)
    }

    @JvmStatic
    fun getInstance(instanceName: String): NamedInstance {
        // The instance map is a plain LinkedHashMap, so access to it is guarded by the shared lock.
        synchronized(NamedInstance.LOCK) {
            // Every call with the same name returns the same instance. The first call for a name
            // creates and stores it, and this method never removes entries, so the map only grows.
            val instances = NamedInstance.INSTANCES
            var instance = instances[instanceName]
            if (instance == null) {
                instance = NamedInstance()
                instances[instanceName] = instance
            }
            return instance as NamedInstance
        }
    }

    @JvmStatic
    fun readBitsFive(bitBuffer: Int, bitCount: Int): Int {
        // Shifts right by bitCount and keeps the low five bits, giving a value from 0 to 31. For
        // bitBuffer 864 (binary 1101100000) and bitCount 5, the shift gives 27 and the mask leaves
        // 27. The shift is arithmetic, so a negative buffer brings in ones, but the mask still
        // limits the result to five bits.
        return (bitBuffer shr bitCount) and 0x1f
    }

    @JvmStatic
    fun readBitsFiveAlt(bitBuffer: Int, bitCount: Int): Int {
        // Performs the same shift and mask as readBitsFive and returns identical results for
        // identical arguments.
        return (bitBuffer shr bitCount) and 0x1f
    }

    @JvmStatic
    fun isCacheable(response: Response, request: HttpRequest): Boolean {
        // Status codes in the first list are cacheable whenever no-store is absent. 302 and 307
        // additionally need explicit freshness or visibility. Every other code, for example 206,
        // returns false at once.
        when (response.code) {
            200, 410, 414, 501, 203, 204, 308, 404, 405, 300, 301 -> {
            }

            // Temporary redirects are only cacheable with explicit freshness information.
            307, 302 -> {
                // A temporary redirect is rejected when it has no Expires header, no max-age
                // (reported as -1), and is neither public nor private. A 302 carrying
                // Cache-Control: max-age=60 passes this check and goes on to the no-store test.
                if (Response.header(response, "Expires") == null &&
                    response.cacheControl().maxAgeSeconds == -1 &&
                    !response.cacheControl().isPublic &&
                    !response.cacheControl().isPrivate
                ) {
                    return false
                }
            }

            else -> return false
        }
        // no-store on either the response or the request vetoes caching, even for status codes
        // accepted above.
        return !response.cacheControl().noStore && !request.cacheControl().noStore
    }

    @JvmStatic
    fun isLargeFontScale(context: Context): Boolean {
        val fontScale = context.getResources().getConfiguration().fontScale
        // The threshold is inclusive: a font scale of exactly 1.3 counts as large, while 1.15 or
        // 1.0 does not.
        return fontScale >= 1.3f
    }

    @JvmStatic
    fun checkNotNullWithMessage(value: Any?, message: String?) {
        // A null message is passed through unchanged, so the thrown exception may carry no text.
        if (value == null) {
            throw IllegalArgumentException(message)
        }
    }

    @JvmStatic
    fun serializeSentryEvent(
        event: b4_2,
        writer: i3_2,
        logger: s0_2
    ) {
        // Writes one key per present field: the key name goes to the writer's u call, then the
        // value goes through E with the logger, or through H. Null fields are left out entirely,
        // and tags, breadcrumbs and extra are also left out when empty.
        if (event.d != null) {
            writer.u("event_id")
            writer.E(logger, event.d)
        }

        // contexts is the only key written unconditionally, whatever event.e holds.
        writer.u("contexts")
        writer.E(logger, event.e)

        if (event.f != null) {
            writer.u("sdk")
            writer.E(logger, event.f)
        }

        if (event.g != null) {
            writer.u("request")
            writer.E(logger, event.g)
        }

        if (event.h != null && !event.h.isEmpty()) {
            writer.u("tags")
            writer.E(logger, event.h)
        }

        if (event.i != null) {
            writer.u("release")
            writer.H(event.i)
        }

        if (event.j != null) {
            writer.u("environment")
            writer.H(event.j)
        }

        if (event.k != null) {
            writer.u("platform")
            writer.H(event.k)
        }

        if (event.l != null) {
            writer.u("user")
            writer.E(logger, event.l)
        }

        if (event.n != null) {
            writer.u("server_name")
            writer.H(event.n)
        }

        if (event.o != null) {
            writer.u("dist")
            writer.H(event.o)
        }

        if (event.p != null && !event.p.isEmpty()) {
            writer.u("breadcrumbs")
            writer.E(logger, event.p)
        }

        if (event.q != null) {
            writer.u("debug_meta")
            writer.E(logger, event.q)
        }

        if (event.r != null && !event.r.isEmpty()) {
            writer.u("extra")
            writer.E(logger, event.r)
        }
    }

    @JvmStatic
    fun setDrawableTint(drawable: Drawable, color: Int) {
        drawable.setTint(color)
    }

    @JvmStatic
    fun showDeleteConfirmDialog(context: Context, function0: () -> Unit) {
        val deleteConfirmationDialogView = ConfirmationDialogView(context)
        // The dialog is built on the confirmation view's own context with the dialog style. The
        // view is attached as content that fills the width and wraps its height.
        val alertDialog = AppDialog(deleteConfirmationDialogView.context, R.style.Widget_Dialog)
        alertDialog.setContentView(
            deleteConfirmationDialogView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        alertDialog.show()

        // The message and buttons are set after show(). Because the view is already the dialog's
        // content, these calls update the visible dialog.
        deleteConfirmationDialogView.setMessage(context.getString(R.string.delete_confirm_dialog_view_label_title))
        val deleteLabel = context.getString(R.string.button_confirm)
        // The confirm listener receives both the dialog and the callback, while the cancel
        // listener receives only the dialog. function0 is therefore handed only to the confirm
        // button.
        val listener1 = DialogConfirmAction(alertDialog, function0, 2)
        deleteConfirmationDialogView.setButtons(
            deleteLabel,
            listener1,
            context.getString(R.string.button_cancel),
            DialogDismissAction(alertDialog, 4)
        )
    }

    @JvmStatic
    fun subscribeScalarMapped(
        publisher: ReactivePublisher,
        subscriber: ReactiveSubscriber,
        mapper: MapperFunction
    ): Boolean {
        // Returns true only when the publisher is a Callable, meaning the subscriber has been
        // fully handled here. false tells the caller to subscribe in its usual way.
        if (publisher is Callable<*>) {
            val call: Any?
            try {
                // Every failure in this shortcut goes through throwIfFatal first, so fatal errors
                // propagate to the caller. Any other error reaches the subscriber as an error
                // signal, and the method still returns true.
                call = publisher.call()
            } catch (th: Throwable) {
                CoreSupport.throwIfFatal(th)
                EmptySubscriptions.error(th, subscriber)
                return true
            }

            // A null scalar means there is no value, so the subscriber completes without the
            // mapper ever running.
            if (call == null) {
                EmptySubscriptions.complete(subscriber)
                return true
            }

            val mappedPublisher: ReactivePublisher
            try {
                val apply = mapper.apply(call)
                // A null mapper result is raised through requireNonNull and caught below. It
                // reaches the subscriber as an error instead of escaping this method.
                NullChecks.requireNonNull(apply, "The mapper returned a null Publisher")
                mappedPublisher = apply as ReactivePublisher
            } catch (th2: Throwable) {
                CoreSupport.throwIfFatal(th2)
                EmptySubscriptions.error(th2, subscriber)
                return true
            }

            // If the mapped publisher is itself a Callable, its value is read directly and handed
            // over in a SingleValueSubscription. A null value completes the subscriber instead.
            if (mappedPublisher is Callable<*>) {
                val value: Any?
                try {
                    value = mappedPublisher.call()
                } catch (th3: Throwable) {
                    CoreSupport.throwIfFatal(th3)
                    EmptySubscriptions.error(th3, subscriber)
                    return true
                }

                if (value == null) {
                    EmptySubscriptions.complete(subscriber)
                    return true
                }
                subscriber.onSubscribe(SingleValueSubscription(value, subscriber))
                return true
            }

            // A mapped publisher that is not a Callable is given the subscriber directly.
            mappedPublisher.subscribe(subscriber)
            return true
        }
        return false
    }

    @JvmStatic
    fun createSignInBundle(): Bundle {
        // Builds the option bundle for a sign-in credential request. The server client id is set,
        // the nonce and hosted-domain filter are explicitly null, and automatic account selection
        // is enabled.
        val bundle = Bundle()
        bundle.putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_SERVER_CLIENT_ID", "<SERVER_CLIENT_ID>.apps.googleusercontent.com")
        bundle.putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_NONCE", null)
        bundle.putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_HOSTED_DOMAIN_FILTER", null)
        bundle.putBoolean("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_AUTO_SELECT_ENABLED", true)
        bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GOOGLE_ID_TOKEN_SUBTYPE", "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_SIWG_CREDENTIAL")
        return bundle
    }

    /**
     * Returns the context class loader of the shared "GmsDynamite" thread, creating the thread
     * inside the "dynamiteLoader" thread group when it does not exist yet.
     */
    @JvmStatic
    @Synchronized
    fun getDynamiteClassLoader(): ClassLoader? {
        // All the work runs only while the cached loader is null. The method is synchronized on
        // the object, so concurrent first calls run one after another and see each other's cached
        // fields.
        if (dynamiteClassLoader == null) {
            var thread = dynamiteThread
            var classLoader: ClassLoader? = null
            // Thread-group enumeration runs only when no thread is cached yet.
            if (thread == null) {
                val mainLooper = Looper.getMainLooper()
                val mainThread = mainLooper.thread
                val threadGroup = mainThread.threadGroup
                if (threadGroup != null) {
                    // The group and thread search, and any creation, happen under a lock on the
                    // shared Void class object. Another caller taking the same lock cannot create
                    // a second group or thread at the same time.
                    synchronized(Void::class.java) {
                        try {
                            // Searches the child groups of the main thread's group for one named
                            // dynamiteLoader, and creates that group under the main group when
                            // none is found.
                            val groupCount = threadGroup.activeGroupCount()
                            val groups = arrayOfNulls<ThreadGroup>(groupCount)
                            threadGroup.enumerate(groups)
                            var targetGroup: ThreadGroup? = null
                            for (index in 0 until groupCount) {
                                val groupEntry = groups[index]!!
                                if ("dynamiteLoader" == groupEntry.name) {
                                    targetGroup = groupEntry
                                    break
                                }
                            }
                            if (targetGroup == null) {
                                targetGroup = ThreadGroup(threadGroup, "dynamiteLoader")
                            }

                            // Looks inside the target group for a thread named GmsDynamite. When
                            // none exists, a new LoaderThread is created, its context class loader
                            // is cleared so none is inherited from the creating thread, and then
                            // it is started.
                            val threadCount = targetGroup.activeCount()
                            val threads = arrayOfNulls<Thread>(threadCount)
                            targetGroup.enumerate(threads)
                            for (index in 0 until threadCount) {
                                val threadEntry = threads[index]!!
                                if ("GmsDynamite" == threadEntry.name) {
                                    thread = threadEntry
                                    break
                                }
                            }

                            if (thread == null) {
                                val newThread = LoaderThread(targetGroup, "GmsDynamite")
                                thread = newThread
                                newThread.contextClassLoader = null
                                newThread.start()
                            }
                        } catch (e: SecurityException) {
                            // A SecurityException is logged and leaves thread null. dynamiteThread
                            // then stays null, and the next call tries the whole search again.
                            io.sentry.android.core.o0_2.l("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup ${e.message}")
                        }
                    }
                }
                // The thread is cached even if the loader read below turns out null, so later
                // calls go straight to reading from it.
                dynamiteThread = thread
            }

            val lockThread = thread
            if (lockThread != null) {
                // The context class loader is read while holding the thread object's monitor. A
                // SecurityException is logged and leaves the result null.
                synchronized(lockThread) {
                    try {
                        classLoader = dynamiteThread?.contextClassLoader
                    } catch (e: SecurityException) {
                        io.sentry.android.core.o0_2.l("DynamiteLoaderV2CL", "Failed to get thread context classloader ${e.message}")
                    }
                }
            }
            // A null result is stored as well, which keeps the outer null check true so the read
            // is retried on the next call.
            dynamiteClassLoader = classLoader
        }
        return dynamiteClassLoader
    }

    @JvmStatic
    fun createDisabledColorStateList(button: IconButton): ColorStateList {
        // ColorStateList takes the first matching entry. An enabled view gets color 0, which is
        // fully transparent. The empty state set matches every other state, so a disabled view
        // gets the theme's disabled-action color.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf()
        )
        val colors = intArrayOf(
            0,
            ThemeColors.resolveColor(button, R.attr.color_action_disabled)
        )
        return ColorStateList(states, colors)
    }

    @JvmStatic
    fun ChevronIcon(modifier: Modifier, composer: Composer, changed: Int) {
        var currentModifier = modifier
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-453450017)
        // ORing 6 into changed fixes the slot bits, so (dirty and 3) != 2 holds only when bit 0 of
        // changed is set. With changed 0, the test becomes 2 != 2, which is false.
        val dirty = changed or 6
        if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val tint = AppTheme.colors(composerImpl).content.primary
            val companion = ModifierCompanion.INSTANCE
            IconWidgets.icon(
                R.drawable.uikit_icon_chevron_right,
                tint,
                androidx.compose.foundation.layout.c_2.j(companion, 24f),
                null,
                composerImpl,
                0,
                8
            )
            currentModifier = companion
        } else {
            composerImpl.skipToGroupEnd()
        }
        // When a restart scope comes back, the ModifierRestart registered on it holds the modifier
        // and the original changed value, so this group can be run again by itself.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ModifierRestart(currentModifier, changed, 11))
        }
    }

    /** Horizontal divider whose thickness is derived from the current screen density. */
    @JvmStatic
    fun HairlineDivider(modifier: Modifier, color: Long, composer: Composer, changed: Int, defaultMask: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(2014865086)
        // defaultMask value 1 marks the modifier as defaulted, and value 2 marks the color. A
        // defaulted modifier gets slot value 6. Otherwise the slot becomes 4 when
        // changed(modifier) reports a change and 2 when not, unless the caller already filled it.
        val modifierDefault = defaultMask and 1
        var dirty: Int
        var currentModifier: Modifier
        if (modifierDefault != 0) {
            dirty = changed or 6
            currentModifier = modifier
        } else if ((changed and 6) == 0) {
            currentModifier = modifier
            dirty = changed or (if (composerImpl.changed(modifier)) 4 else 2)
        } else {
            currentModifier = modifier
            dirty = changed
        }
        // The color slot becomes 32 only when the caller supplied a color and it changed. A
        // defaulted color always records 16.
        val colorFlag = if ((defaultMask and 2) == 0 && composerImpl.changed(color)) 32 else 16
        dirty = dirty or colorFlag
        var currentColor = color
        // Skips when the masked flags equal 18 while the composer is skipping. 18 means both slots
        // hold their unchanged value and bit 0 is clear, for example modifier slot 2 plus color
        // slot 16.
        if ((dirty and 0x13) == 18 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            composerImpl.startDefaults()
            // Inside the defaults block, if bit 0 of changed is set and the defaults are still
            // valid, the default expressions are skipped. Otherwise a defaulted modifier becomes
            // the empty Modifier companion, and a defaulted color is read from the theme's divider
            // line. On both defaulted-color paths, the color slot bits 0x70 are cleared.
            if ((changed and 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd()
                if ((defaultMask and 2) != 0) {
                    dirty = dirty and 0x70.inv()
                }
            } else {
                currentModifier = if (modifierDefault != 0) ModifierCompanion.INSTANCE else currentModifier
                if ((defaultMask and 2) != 0) {
                    currentColor = AppTheme.colors(composerImpl).line.divider
                    dirty = dirty and 0x70.inv()
                }
            }
            composerImpl.endDefaults()
            // Reads the current screen density, so a change in density can rebuild the handler
            // below.
            val density = (composerImpl.consume(CompositionLocals.density) as Density).getDensity()
            composerImpl.startReplaceGroup(699615889)
            // The thickness lives in remembered mutable state that starts at 1 Dp and is created
            // only on first composition. Values written into that state later survive
            // recomposition and are read back as thickness.
            var thicknessSlot = composerImpl.rememberedValue()
            val empty = Composers.EMPTY
            if (thicknessSlot === empty) {
                thicknessSlot = RuntimeFunctions.mutableStateOf(Dp(1f))
                composerImpl.updateRememberedValue(thicknessSlot)
            }
            val thicknessState = thicknessSlot as MutableState<*>
            composerImpl.endReplaceGroup()
            val thickness = (thicknessState.getValue() as Dp).value
            composerImpl.startReplaceGroup(699621413)
            // The handler is rebuilt whenever density changes, or on first composition. It
            // receives both the density and the thickness state, and goes into a_2.e together with
            // the modifier passed to the divider.
            val densityChanged = composerImpl.changed(density)
            var sizeHandler = composerImpl.rememberedValue()
            if (densityChanged || sizeHandler === empty) {
                sizeHandler = ThicknessUpdater(density, thicknessState)
                composerImpl.updateRememberedValue(sizeHandler)
            }
            @Suppress("UNCHECKED_CAST")
            val onSizeChanged = sizeHandler as Function1<Any?, Unit>
            composerImpl.endReplaceGroup()
            // Only the color slot bits of dirty are forwarded as the divider's flags.
            Dividers.horizontalDivider(
                androidx.compose.ui.layout.a_2.e(currentModifier, onSizeChanged),
                currentColor,
                thickness,
                0L,
                0,
                composerImpl,
                dirty and 0x70
            )
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart captures the resolved modifier and color rather than the raw arguments,
            // together with the original changed and defaultMask values.
            scope.updateScope(DividerRestart(currentModifier, currentColor, changed, defaultMask))
        }
    }

    @JvmStatic
    fun createDensity(context: Context): DensityImpl {
        // Builds a density from the display density and font scale. When FontScaleConverters
        // returns null for this scale, a linear converter for the same scale is used instead.
        val fontScale = context.resources.configuration.fontScale
        return DensityImpl(
            context.resources.displayMetrics.density,
            fontScale,
            FontScaleConverters.forScale(fontScale) ?: LinearFontScaleConverter(fontScale)
        )
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SignInForm(state: SignInState, onAction: (Any?) -> Unit, modifier: Modifier, composer: Composer, changed: Int) {
        val email = state.email
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(931064773)
        // Change bits use 3-bit slots: state takes 4 or 2 in the lowest slot, onAction 32 or 16 in
        // the next, and modifier 256 or 128 in the third. A slot the caller already filled is kept
        // as passed.
        var dirty = if ((changed and 6) == 0) {
            (if (composerImpl.changed(state)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onAction)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
        }
        // 0x93 keeps bit 0 and the lower bit of each of the three slots. It equals 146 (2 + 16 +
        // 128) only when all three parameters are recorded unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val password = state.password
            val emailError = state.emailError
            // The local email and password states are remembered and reset only when state.email
            // or state.password changes. Edits held in the local states therefore survive
            // recompositions that bring the same upstream values.
            val emailChanged = composerImpl.changed(email)
            var emailSlot = composerImpl.rememberedValue()
            val empty = Composers.EMPTY
            if (emailChanged || emailSlot === empty) {
                emailSlot = RuntimeFunctions.mutableStateOf(email)
                composerImpl.updateRememberedValue(emailSlot)
            }
            val emailState = emailSlot as MutableState<*>
            val passwordChanged = composerImpl.changed(password)
            var passwordSlot = composerImpl.rememberedValue()
            if (passwordChanged || passwordSlot === empty) {
                passwordSlot = RuntimeFunctions.mutableStateOf(password)
                composerImpl.updateRememberedValue(passwordSlot)
            }
            val passwordState = passwordSlot as MutableState<*>
            val filledModifier = modifier.then(androidx.compose.foundation.layout.c_2.c)
            val spacing = 16f
            val paddedModifier = androidx.compose.foundation.layout.a_2.l(filledModifier, spacing, 0.0f, 2)
            val centerHorizontal = Alignment.CenterHorizontally
            val top = Arrangements.top
            val outerPolicy = ColumnPolicies.columnMeasurePolicy(top, centerHorizontal, composerImpl, 48)
            val outerKeyHash = composerImpl.compoundKeyHash
            // The compound key hash is a Long folded to an Int by XOR of its two halves. For
            // example, 0x0000000100000002 folds to 3.
            val outerHash = (outerKeyHash xor (outerKeyHash ushr 32)).toInt()
            val outerLocals = composerImpl.currentCompositionLocalMap
            val outerModifier = ComposedModifiers.materialize(composerImpl, paddedModifier)
            val nodeFactory = NodeSetters.nodeFactory
            // Node emission follows one fixed order here and in the other composables: start a
            // reusable node, create it while inserting or reuse the existing one, then update the
            // measure policy, local map, compound key hash and modifier.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            RuntimeFunctions.updateNode(composerImpl, outerPolicy, setMeasurePolicy)
            val setLocalMap = NodeSetters.setLocalMap
            RuntimeFunctions.updateNode(composerImpl, outerLocals, setLocalMap)
            val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
            // The key hash is written only while inserting or when the remembered value differs,
            // which avoids a node update on every recomposition.
            if (composerImpl.inserting || composerImpl.rememberedValue() != outerHash) {
                KeyHashUpdater.update(outerHash, composerImpl, outerHash, setCompositeKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            RuntimeFunctions.updateNode(composerImpl, outerModifier, setModifier)
            val companion = ModifierCompanion.INSTANCE
            // The inner column carries the scroll modifier. The message, both inputs and the error
            // text scroll inside it, while the two buttons added after its endNode sit in the
            // outer column.
            val scrollModifier = MediaComposables.verticalScroll(
                SharedHelpers.decorateModifier(androidx.compose.foundation.layout.c_2.b(companion, 1.0f)),
                MediaComposables.rememberScrollState(composerImpl),
                null,
                true
            )
            val innerPolicy = ColumnPolicies.columnMeasurePolicy(top, Alignment.Start, composerImpl, 0)
            val innerKeyHash = composerImpl.compoundKeyHash
            val innerHash = (innerKeyHash xor (innerKeyHash ushr 32)).toInt()
            val innerLocals = composerImpl.currentCompositionLocalMap
            val innerModifier = ComposedModifiers.materialize(composerImpl, scrollModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            RuntimeFunctions.updateNode(composerImpl, innerPolicy, setMeasurePolicy)
            RuntimeFunctions.updateNode(composerImpl, innerLocals, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != innerHash) {
                KeyHashUpdater.update(innerHash, composerImpl, innerHash, setCompositeKeyHash)
            }
            RuntimeFunctions.updateNode(composerImpl, innerModifier, setModifier)
            val messageStyle = AppTypography.bodyRegular
            TextWidgets.textRes(
                R.string.sign_in_message,
                androidx.compose.ui.platform.a_2.a(
                    androidx.compose.foundation.layout.a_2.n(companion, 0.0f, 24f, 0.0f, 0.0f, 13),
                    "error_massage"
                ),
                0L, 0L, 0L, null, 0L, 0, false, 0, 0, messageStyle, composerImpl, 48, 0, 65532
            )
            val emailValue = emailState.getValue() as String
            val emailLabel = CoreSupport.stringResource(composerImpl, R.string.sign_in_input_label_email)
            // Error colors and error text are computed only for an InvalidField error. For any
            // other value, including null, all three are passed to the field as null.
            val hasEmailError = emailError is InvalidField
            val errorFocusColor: ColorValue?
            if (hasEmailError) {
                composerImpl.startReplaceGroup(1791787839)
                errorFocusColor = com.appsflyer.internal.m_2.l(
                    composerImpl,
                    false,
                    (AppTheme.colors(composerImpl).feedback.errorStyle as ColorSet).focus
                )
            } else {
                composerImpl.startReplaceGroup(1791873957)
                composerImpl.endReplaceGroup()
                errorFocusColor = null
            }
            val errorText: String?
            if (hasEmailError) {
                composerImpl.startReplaceGroup(1792043186)
                val message = (emailError as InvalidField).message
                composerImpl.startReplaceGroup(-634928816)
                // The InvalidField message is resolved against the Context consumed from the
                // composition locals.
                errorText = message.resolve(composerImpl.consume(AndroidCompositionLocals_androidKt.b) as Context)
                composerImpl.endReplaceGroup()
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(1792098149)
                composerImpl.endReplaceGroup()
                errorText = null
            }
            val errorColor: ColorValue?
            if (hasEmailError) {
                composerImpl.startReplaceGroup(-634922571)
                errorColor = com.appsflyer.internal.m_2.l(composerImpl, false, AppTheme.colors(composerImpl).feedback.error)
            } else {
                composerImpl.startReplaceGroup(1792246700)
                composerImpl.endReplaceGroup()
                errorColor = null
            }
            val keyboardOptions = KeyboardSettings(6, 123)
            val emailModifier = androidx.compose.ui.platform.a_2.a(
                androidx.compose.foundation.layout.a_2.n(companion, 0.0f, 22f, 0.0f, 0.0f, 13),
                "email_input"
            )
            val textDirection = if (composerImpl.consume(CompositionLocals.layoutDirection) == LayoutDirection.Rtl) 6 else 5
            val inputStyle = AppTypography.bodyMedium
            val emailStyle = TextStyle.copy(inputStyle, 0L, 0L, null, null, 0L, null, 0, 0L, null, 0, 16711679)
            val emailStateChanged = composerImpl.changed(emailState)
            // actionBits equal to 32 means onAction was recorded as changed. Together with a
            // change of the email state, this forces the email handler to be rebuilt, so it never
            // holds an outdated callback.
            val actionBits = dirty and 0x70
            val updateEmailHandler = emailStateChanged or (actionBits == 32)
            var emailHandler = composerImpl.rememberedValue()
            if (updateEmailHandler || emailHandler === empty) {
                // Email edits go to EmailChangedAction, which is given both onAction and the email
                // state. The password handler below is given only the password state.
                emailHandler = EmailChangedAction(onAction, emailState, 2)
                composerImpl.updateRememberedValue(emailHandler)
            }
            InputWidgets.textField(
                emailValue, emailModifier, false, null, emailLabel, null, errorText, errorColor, 0, 0, 0,
                textDirection, errorFocusColor, null, null, keyboardOptions, null, null, null, null, emailStyle,
                emailHandler as Function1<Any?, Unit>, composerImpl, 48, 100663296, 8076476
            )
            val passwordValue = passwordState.getValue() as String
            val passwordLabel = CoreSupport.stringResource(composerImpl, R.string.sign_in_input_label_password)
            val passwordError = state.passwordError
            val passwordModifier = androidx.compose.ui.platform.a_2.a(
                androidx.compose.foundation.layout.a_2.n(companion, 0.0f, spacing, 0.0f, 0.0f, 13),
                "password_input"
            )
            // The password handler is keyed only on the password state, because it does not
            // capture onAction.
            val passwordStateChanged = composerImpl.changed(passwordState)
            var passwordHandler = composerImpl.rememberedValue()
            if (passwordStateChanged || passwordHandler === empty) {
                passwordHandler = StateUpdateAction(passwordState, 2)
                composerImpl.updateRememberedValue(passwordHandler)
            }
            ButtonWidgets.passwordField(
                passwordValue, passwordLabel, passwordModifier, passwordError,
                passwordHandler as Function1<Any?, Unit>, composerImpl, 384
            )
            // The general error line is emitted only when state.errorMessage is non-null. The two
            // branches use distinct group keys, so adding or removing the line does not disturb
            // the content that follows.
            val errorMessage = state.errorMessage
            if (errorMessage == null) {
                composerImpl.startReplaceGroup(1793371287)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(1793371288)
                TextWidgets.text(
                    errorMessage,
                    androidx.compose.foundation.layout.a_2.n(companion, 0.0f, spacing, 0.0f, 0.0f, 13),
                    AppTheme.colors(composerImpl).feedback.error,
                    0L, 0L, null, 0L, 0, false, 0, 0, inputStyle, composerImpl, 48, 0, 65528
                )
                composerImpl.endReplaceGroup()
            }
            // Closes the scrolling inner column, so the buttons below become its siblings in the
            // outer column.
            composerImpl.endNode()
            val signInLabel = CoreSupport.stringResource(composerImpl, R.string.sign_in_button_sign_in)
            val signInModifier = androidx.compose.ui.platform.a_2.a(
                androidx.compose.foundation.layout.c_2.b(companion, 1.0f),
                "sign_in_button"
            )
            val isLoading = state.isLoading
            val actionChanged = actionBits == 32
            // The sign-in handler captures onAction and both local states, so a change in any of
            // the three rebuilds it.
            val updateSignInHandler = composerImpl.changed(emailState) or actionChanged or composerImpl.changed(passwordState)
            var signInHandler = composerImpl.rememberedValue()
            if (updateSignInHandler || signInHandler === empty) {
                signInHandler = SignInAction(onAction, emailState, passwordState, 1)
                composerImpl.updateRememberedValue(signInHandler)
            }
            ButtonWidgets.button(
                signInLabel, signInModifier, isLoading, false, null, null, 0, false, null,
                signInHandler as Function0<Unit>, composerImpl, 48, 0, 1016
            )
            val recoveryLabel = CoreSupport.stringResource(composerImpl, R.string.sign_in_button_recovery)
            val tertiary = ButtonStyle.TERTIARY
            val recoveryModifier = androidx.compose.ui.platform.a_2.a(
                androidx.compose.foundation.layout.c_2.b(
                    androidx.compose.foundation.layout.a_2.l(companion, 0.0f, 12f, 1),
                    1.0f
                ),
                "recovery_button"
            )
            val recoveryChanged = actionBits == 32
            var recoveryHandler = composerImpl.rememberedValue()
            if (recoveryChanged || recoveryHandler === empty) {
                // The recovery handler depends only on onAction, so it is rebuilt only when
                // onAction's slot reads changed.
                recoveryHandler = InvokeAction(5, onAction)
                composerImpl.updateRememberedValue(recoveryHandler)
            }
            ButtonWidgets.button(
                recoveryLabel, recoveryModifier, false, false, null, tertiary, 0, false, null,
                recoveryHandler as Function0<Unit>, composerImpl, 196656, 0, 988
            )
            // Closes the outer column opened at the start of the body.
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // SignInRestart receives the original state, onAction, modifier and changed value, so
            // the form can recompose by itself.
            scope.updateScope(SignInRestart(state, onAction, modifier, changed, 1))
        }
    }

    @JvmStatic
    fun LormeZoIcon(modifier: Modifier, composer: Composer, changed: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(313495379)
        // With a single modifier parameter, (changed and 3) != 2 checks its slot together with bit
        // 0. The modifier goes through c_2.j with 80 before reaching the accent-tinted icon.
        if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
            IconWidgets.icon(
                R.drawable.end_all_sessions_main_icon,
                AppTheme.colors(composerImpl).fill.accent,
                androidx.compose.foundation.layout.c_2.j(modifier, 80f),
                null,
                composerImpl,
                0,
                8
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ModifierRestart(modifier, changed, 14))
        }
    }

    @JvmStatic
    fun Badge(badge: BadgeModel, isWide: Boolean, composer: Composer, changed: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-1543431117)
        // Only the badge is compared here. isWide's slot stays as the caller passed it, so, for
        // example, changed 16 with an unchanged badge gives 2 or 16 = 18, and the body may be
        // skipped.
        val dirty = (if (composerImpl.changed(badge)) 4 else 2) or changed
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // Content and background colors come from the badge's own values through a_2.K and
            // a_2.J, with the theme's accent and container fills passed in alongside them.
            val contentColor = io.sentry.config.a_2.K(badge.contentColor, AppTheme.colors(composerImpl).fill.accent, composerImpl)
            val backgroundColor = io.sentry.config.a_2.J(badge.backgroundColor, AppTheme.colors(composerImpl).fill.container, composerImpl, 0, 4)
            val shape = Shapes.rounded(100)
            val companion = ModifierCompanion.INSTANCE
            val badgeModifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.a_2.a(companion, backgroundColor, shape),
                if (isWide) 12f else 6f,
                if (isWide) 6f else 4f
            )
            // The badge lays out as a row, with 4 spacing between icon and text and children
            // centered vertically.
            val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(4f), Alignment.CenterVertically, composerImpl, 54)
            val keyHash = composerImpl.compoundKeyHash
            val hash = (keyHash xor (keyHash ushr 32)).toInt()
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = ComposedModifiers.materialize(composerImpl, badgeModifier)
            val nodeFactory = NodeSetters.nodeFactory
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            RuntimeFunctions.updateNode(composerImpl, rowPolicy, NodeSetters.setMeasurePolicy)
            RuntimeFunctions.updateNode(composerImpl, localMap, NodeSetters.setLocalMap)
            val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
                KeyHashUpdater.update(hash, composerImpl, hash, setCompositeKeyHash)
            }
            RuntimeFunctions.updateNode(composerImpl, materialized, NodeSetters.setModifier)
            // The icon is optional. The two branches open different replace groups, so the
            // composer tells a badge with an icon apart from one without.
            if (badge.icon != null) {
                composerImpl.startReplaceGroup(-814953794)
                MediaComposables.iconImage(
                    badge.icon,
                    contentColor,
                    androidx.compose.foundation.layout.c_2.j(companion, 16f),
                    null,
                    null,
                    false,
                    composerImpl,
                    384,
                    56
                )
            } else {
                composerImpl.startReplaceGroup(-816424341)
            }
            composerImpl.endReplaceGroup()
            // Wide badges draw their text in labelMedium and narrow ones in labelSmall, in the
            // same content color as the icon.
            TextWidgets.text(
                badge.text, null, contentColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                if (isWide) AppTypography.labelMedium else AppTypography.labelSmall,
                composerImpl, 0, 0, 65530
            )
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(BadgeRestart(badge, isWide, changed, 1))
        }
    }

    @JvmStatic
    fun AccountItem(model: AccountItemModel, onClick: () -> Unit, composer: Composer, changed: Int) {
        val image = model.image
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(2141368455)
        // Both parameters are compared unconditionally: model in the 4/2 slot and onClick by
        // instance in the 32/16 slot.
        val dirty = (if (composerImpl.changed(model)) 4 else 2) or changed or
            (if (composerImpl.changedInstance(onClick)) 32 else 16)
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val companion = ModifierCompanion.INSTANCE
            val rootModifier = androidx.compose.foundation.layout.c_2.b(companion, 1.0f)
            val centerHorizontal = Alignment.CenterHorizontally
            val rootPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, centerHorizontal, composerImpl, 48)
            val rootKeyHash = composerImpl.compoundKeyHash
            val rootHash = (rootKeyHash xor (rootKeyHash ushr 32)).toInt()
            val rootLocals = composerImpl.currentCompositionLocalMap
            val rootMaterialized = ComposedModifiers.materialize(composerImpl, rootModifier)
            val nodeFactory = NodeSetters.nodeFactory
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            RuntimeFunctions.updateNode(composerImpl, rootPolicy, setMeasurePolicy)
            val setLocalMap = NodeSetters.setLocalMap
            RuntimeFunctions.updateNode(composerImpl, rootLocals, setLocalMap)
            val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != rootHash) {
                KeyHashUpdater.update(rootHash, composerImpl, rootHash, setCompositeKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            RuntimeFunctions.updateNode(composerImpl, rootMaterialized, setModifier)
            // The root column stacks a drag handle, then the account image when the model has one,
            // then a nested column with the title, description and action button.
            InputWidgets.dragHandle(0, 1, composerImpl, null)
            if (image != null) {
                composerImpl.startReplaceGroup(157224336)
                AccountImage(image, model.badgeIcon, composerImpl, 0)
            } else {
                composerImpl.startReplaceGroup(155131185)
            }
            composerImpl.endReplaceGroup()
            val verticalSpacing = 12f
            val topPadded = androidx.compose.foundation.layout.a_2.n(companion, 0.0f, verticalSpacing, 0.0f, 0.0f, 13)
            val horizontalSpacing = 16f
            val contentModifier = LayoutModifiers.minIntrinsicHeight(
                androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.a_2.l(topPadded, horizontalSpacing, 0.0f, 2),
                    0.0f, 0.0f, 0.0f, verticalSpacing, 7
                )
            )
            val contentPolicy = ColumnPolicies.columnMeasurePolicy(
                Arrangements.spacedBy(horizontalSpacing), centerHorizontal, composerImpl, 54
            )
            val contentKeyHash = composerImpl.compoundKeyHash
            val contentHash = (contentKeyHash xor (contentKeyHash ushr 32)).toInt()
            val contentLocals = composerImpl.currentCompositionLocalMap
            val contentMaterialized = ComposedModifiers.materialize(composerImpl, contentModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            RuntimeFunctions.updateNode(composerImpl, contentPolicy, setMeasurePolicy)
            RuntimeFunctions.updateNode(composerImpl, contentLocals, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != contentHash) {
                KeyHashUpdater.update(contentHash, composerImpl, contentHash, setCompositeKeyHash)
            }
            RuntimeFunctions.updateNode(composerImpl, contentMaterialized, setModifier)
            Subtitle(Conversions.resolveText(model.title, composerImpl), composerImpl, 0)
            SectionTitle(Conversions.resolveText(model.description, composerImpl), composerImpl, 0)
            // dirty and 0x70 forwards onClick's change bits in the second slot, which is where
            // PrimaryButton reads its own onClick. This lets the button skip when the callback is
            // unchanged, while PrimaryButton compares the text itself.
            PrimaryButton(Conversions.resolveText(model.actionLabel, composerImpl), onClick, composerImpl, dirty and 0x70)
            // The two endNode calls close the nested column and then the root column, in that
            // order.
            composerImpl.endNode()
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ModelActionRestart(model, onClick, changed, 14))
        }
    }

    @JvmStatic
    fun createIconButtonColorStateList(button: IconButton, attr: Int): ColorStateList {
        // Mirror of the disabled list: enabled views get the color resolved from attr, and every
        // other state gets 0, which is fully transparent.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf()
        )
        val colors = intArrayOf(
            ThemeColors.resolveColor(button, attr),
            0
        )
        return ColorStateList(states, colors)
    }

    @JvmStatic
    fun PainterImage(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier,
        alignment: Alignment,
        contentScale: ContentScale,
        alpha: Float,
        colorFilter: ColorFilter?,
        composer: Composer,
        changed: Int,
        defaultMask: Int
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(1142754848)
        // Each parameter has a 3-bit slot: painter 4/2, contentDescription 32/16, modifier
        // 256/128, contentScale 16384/8192 and colorFilter 1048576/524288. Alignment and alpha are
        // never compared; their slots are filled with fixed bits, 0xc00 and 0x30000.
        var dirty = if ((changed and 6) == 0) {
            (if (composerImpl.changedInstance(painter)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(contentDescription)) 32 else 16)
        }
        // defaultMask bits 4, 0x10 and 0x40 mark the modifier, contentScale and colorFilter as
        // defaulted. A defaulted parameter gets all its slot bits set, and in the body it is
        // replaced by the empty modifier, ContentScales.fit or null.
        val modifierDefault = defaultMask and 4
        var currentModifier: Modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0x180
            currentModifier = modifier
        } else if ((changed and 0x180) == 0) {
            currentModifier = modifier
            dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
        } else {
            currentModifier = modifier
        }
        var dirtyWithScale = dirty or 0xc00
        val contentScaleDefault = defaultMask and 0x10
        var currentContentScale: ContentScale
        if (contentScaleDefault != 0) {
            dirtyWithScale = dirty or 0x6c00
            currentContentScale = contentScale
        } else if ((changed and 0x6000) == 0) {
            currentContentScale = contentScale
            dirtyWithScale = dirtyWithScale or (if (composerImpl.changed(contentScale)) 16384 else 8192)
        } else {
            currentContentScale = contentScale
        }
        var dirtyAll = 0x30000 or dirtyWithScale
        val colorFilterDefault = defaultMask and 0x40
        var currentColorFilter: ColorFilter?
        if (colorFilterDefault != 0) {
            dirtyAll = 0x1b0000 or dirtyWithScale
            currentColorFilter = colorFilter
        } else if ((0x180000 and changed) == 0) {
            currentColorFilter = colorFilter
            dirtyAll = dirtyAll or (if (composerImpl.changed(colorFilter)) 1048576 else 524288)
        } else {
            currentColorFilter = colorFilter
        }
        val currentAlignment: Alignment
        var currentAlpha = alpha
        // 599186 is 0x92492, the lower bit of each of the seven slots. Masked with 0x92493, the
        // test is false only when every slot holds its unchanged value and bit 0 is clear, for
        // example painter 2, description 16, modifier 128, and so on.
        if (composerImpl.shouldExecute((0x92493 and dirtyAll) != 599186, dirtyAll and 1)) {
            var semanticsModifier: Modifier = ModifierCompanion.INSTANCE
            if (modifierDefault != 0) {
                currentModifier = semanticsModifier
            }
            // In the body, the alignment is fixed to Alignment.Center and currentAlpha to 1. These
            // resolved values, not the arguments, are what the restart scope receives after the
            // body runs.
            currentAlignment = Alignment.Center
            if (contentScaleDefault != 0) {
                currentContentScale = ContentScales.fit
            }
            if (colorFilterDefault != 0) {
                currentColorFilter = null
            }
            val empty = Composers.EMPTY
            // Semantics are added only for a non-null description. The block is rebuilt when the
            // description slot reads 32, meaning it changed.
            if (contentDescription != null) {
                composerImpl.startReplaceGroup(1899234820)
                val descriptionChanged = (dirtyAll and 0x70) == 32
                var semanticsBlock = composerImpl.rememberedValue()
                if (descriptionChanged || semanticsBlock === empty) {
                    semanticsBlock = DescriptionSemantics(contentDescription, 0)
                    composerImpl.updateRememberedValue(semanticsBlock)
                }
                @Suppress("UNCHECKED_CAST")
                semanticsModifier = SemanticsModifiers.semantics(
                    semanticsModifier,
                    false,
                    semanticsBlock as Function1<Any?, Unit>
                )
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(1899393602)
                composerImpl.endReplaceGroup()
            }
            // The semantics modifier is appended to the caller's modifier and clipped to bounds.
            // The result is passed to a_2.d with the painter, content scale, the value 1.0 and the
            // color filter.
            val paintedModifier = androidx.compose.ui.draw.a_2.d(
                ViewExtensions.clipToBounds(currentModifier.then(semanticsModifier)),
                painter,
                currentContentScale,
                1.0f,
                currentColorFilter,
                2
            )
            // The measure policy is a singleton stored in a remembered slot on first composition
            // and reused after that.
            var policySlot = composerImpl.rememberedValue()
            if (policySlot === empty) {
                policySlot = ImagePolicy.INSTANCE
                composerImpl.updateRememberedValue(policySlot)
            }
            val measurePolicy = policySlot as MeasurePolicy
            val keyHash = composerImpl.compoundKeyHash
            val hash = (keyHash xor (keyHash ushr 32)).toInt()
            val materialized = ComposedModifiers.materialize(composerImpl, paintedModifier)
            val localMap = composerImpl.currentCompositionLocalMap
            val nodeFactory = NodeSetters.nodeFactory
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            RuntimeFunctions.updateNode(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
            RuntimeFunctions.updateNode(composerImpl, localMap, NodeSetters.setLocalMap)
            RuntimeFunctions.updateNode(composerImpl, materialized, NodeSetters.setModifier)
            val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
                KeyHashUpdater.update(hash, composerImpl, hash, setCompositeKeyHash)
            }
            composerImpl.endNode()
            currentAlpha = 1.0f
        } else {
            composerImpl.skipToGroupEnd()
            // On the skip path, the alignment argument is kept for the restart scope, whereas the
            // body path records Center.
            currentAlignment = alignment
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ImageRestart(
                painter, contentDescription, currentModifier, currentAlignment, currentContentScale,
                currentAlpha, currentColorFilter, changed, defaultMask
            ))
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun FlagView(flagLoader: FlagLoader, flag: FlagModel, composer: Composer, changed: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-199324299)
        // flagLoader and flag are compared by instance, not equality, so a new but equal flag
        // object still counts as a change.
        var dirty = if ((changed and 6) == 0) {
            (if (composerImpl.changedInstance(flagLoader)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(flag)) 32 else 16)
        }
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // The view factory is remembered once and never rebuilt. The update function is
            // rebuilt whenever either the loader or the flag instance changes.
            var factorySlot = composerImpl.rememberedValue()
            val empty = Composers.EMPTY
            if (factorySlot === empty) {
                factorySlot = FactoryLambda(19)
                composerImpl.updateRememberedValue(factorySlot)
            }
            val viewFactory = factorySlot as Function1<Any?, Any?>
            val updateChanged = composerImpl.changedInstance(flagLoader) or composerImpl.changedInstance(flag)
            var updateSlot = composerImpl.rememberedValue()
            if (updateChanged || updateSlot === empty) {
                updateSlot = FlagUpdate(20, flagLoader, flag)
                composerImpl.updateRememberedValue(updateSlot)
            }
            androidx.compose.ui.viewinterop.a_2.a(viewFactory, null, updateSlot as Function1<Any?, Unit>, composerImpl, 6, 2)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // PairRestart holds both arguments together with the original changed value.
            scope.updateScope(PairRestart(flagLoader, flag, changed, 17))
        }
    }

    @JvmStatic
    fun PrimaryButton(
        text: String,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(388671551)
        var dirty = if ((changed and 6) == 0) {
            (if (composerImpl.changed(text)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onClick)) 32 else 16)
        }
        // The button's first flags keep text's slot and add 0x30 for the modifier slot. The second
        // flags move onClick's slot down with shr 3. For dirty 36 (text 4, onClick 32), they come
        // out as 52 and 4.
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            ButtonWidgets.button(
                text,
                androidx.compose.foundation.layout.c_2.b(ModifierCompanion.INSTANCE, 1.0f),
                false, false, null, null, 0, false, null,
                onClick,
                composerImpl,
                (dirty and 0xe) or 0x30,
                (dirty shr 3) and 0xe,
                1020
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(PairRestart(text, onClick, changed, 6))
        }
    }

    @JvmStatic
    fun SectionTitle(text: String, composer: Composer, changed: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-1537636379)
        // Only text is compared. It is wrapped by AnnotatedStrings.build with no extra styling and
        // drawn in bodyRegular.
        val dirty = (if (composerImpl.changed(text)) 4 else 2) or changed
        if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            TextWidgets.annotatedText(
                AnnotatedStrings.build(text, null, null),
                null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                AppTypography.bodyRegular,
                composerImpl, 0, 0, 131070
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(TextRestart(text, changed, 1))
        }
    }

    @JvmStatic
    fun AccountImage(image: ImageSource, iconRes: Int, composer: Composer, changed: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(1706407700)
        // image is compared in the 4/2 slot and iconRes in the 32/16 slot. Both are compared by
        // equality, so an equal image object skips the body just like the same object would.
        val dirty = (if (composerImpl.changed(image)) 4 else 2) or changed or
            (if (composerImpl.changed(iconRes)) 32 else 16)
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val center = Alignment.Center
            val companion = ModifierCompanion.INSTANCE
            val boxModifier = androidx.compose.foundation.layout.a_2.j(companion, 20f)
            val boxPolicy = BoxPolicies.boxMeasurePolicy(center, false)
            val keyHash = composerImpl.compoundKeyHash
            val hash = (keyHash xor (keyHash ushr 32)).toInt()
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = ComposedModifiers.materialize(composerImpl, boxModifier)
            val nodeFactory = NodeSetters.nodeFactory
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            RuntimeFunctions.updateNode(composerImpl, boxPolicy, NodeSetters.setMeasurePolicy)
            RuntimeFunctions.updateNode(composerImpl, localMap, NodeSetters.setLocalMap)
            val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
                KeyHashUpdater.update(hash, composerImpl, hash, setCompositeKeyHash)
            }
            RuntimeFunctions.updateNode(composerImpl, materialized, NodeSetters.setModifier)
            // The main image is drawn first inside the centered box, in the primary content tint
            // with ContentScales.fit. image's change bits are forwarded in the low slot.
            MediaComposables.iconImage(
                image,
                AppTheme.colors(composerImpl).content.primary,
                androidx.compose.foundation.layout.c_2.j(companion, 160f),
                ContentScales.fit,
                null,
                false,
                composerImpl,
                (dirty and 0xe) or 0xd80,
                48
            )
            val iconTint = AppTheme.colors(composerImpl).content.primary
            val innerPadding = androidx.compose.foundation.layout.a_2.j(companion, 4f)
            val borderColor = AppTheme.colors(composerImpl).line.border
            val circle = Shapes.CIRCLE
            // The corner icon's modifier combines the circle shape, the border color and the
            // surface background color. It is placed in the box with cornerAlignment, and
            // iconRes's bits move to the icon's low slot with shr 3.
            val iconModifier = androidx.compose.foundation.layout.c_2.j(
                androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.a_2.a(
                        android.support.v4.media.session.a_2.u(innerPadding, 1f, borderColor, circle),
                        AppTheme.colors(composerImpl).surface.background,
                        circle
                    ),
                    8f
                ),
                32f
            )
            val cornerAlignment = Alignments.cornerAlignment
            IconWidgets.icon(
                iconRes,
                iconTint,
                androidx.compose.foundation.layout.b_2.a.a(iconModifier, cornerAlignment),
                null,
                composerImpl,
                (dirty shr 3) and 0xe,
                8
            )
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(IconRestart(image, iconRes, changed))
        }
    }

    @JvmStatic
    fun Subtitle(text: String, composer: Composer, changed: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(1495199113)
        // Text is compared in the low slot, and dirty and 0xe forwards that result as the text
        // flags, drawn with TextAlignment(3) in the headline style.
        val dirty = changed or (if (composerImpl.changed(text)) 4 else 2)
        if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val style = AppTypography.headline
            TextWidgets.text(
                text, null, 0L, 0L, 0L, TextAlignment(3), 0L, 0, false, 0, 0, style,
                composerImpl, dirty and 0xe, 0, 65022
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(TextRestart(text, changed, 2))
        }
    }

    @JvmStatic
    fun createButtonBackground(button: IconButton, attr: Boolean): GradientDrawable? {
        // Chooses the background by the position of button.type in its enum. Position 0 gets a
        // rectangle with radius 4 converted by dpToPx. Positions 1 and 3 get an oval whose radius
        // comes from cornerRadiusOf(button.size). Position 2 gets no background, and any other
        // position throws.
        when (button.type.ordinal) {
            0 -> {
                val drawable = GradientDrawable()
                // When attr is true, the fill is the single color -1 with no stroke. Otherwise the
                // fill is enabled to the given theme attribute and transparent in every other
                // state. The stroke is 1 unit wide, transparent when enabled and the
                // disabled-action color otherwise.
                if (attr) {
                    drawable.setColor(-1)
                } else {
                    drawable.setColor(createIconButtonColorStateList(button, R.attr.color_neutral_ultralight))
                    drawable.setStroke(ViewExtensions.dpToPxInt(button, 1), createDisabledColorStateList(button))
                }
                drawable.cornerRadius = ViewExtensions.dpToPx(button, 4)
                return drawable
            }

            1 -> {
                val drawable = GradientDrawable()
                if (attr) {
                    drawable.setColor(-1)
                } else {
                    drawable.setColor(createIconButtonColorStateList(button, R.attr.color_neutral_ultralight))
                    drawable.setStroke(ViewExtensions.dpToPxInt(button, 1), createDisabledColorStateList(button))
                }
                drawable.shape = GradientDrawable.OVAL
                drawable.cornerRadius = ViewExtensions.dpToPx(button, IconButton.cornerRadiusOf(button.size))
                return drawable
            }

            2 -> return null

            3 -> {
                val drawable = GradientDrawable()
                if (attr) {
                    drawable.setColor(-1)
                } else {
                    // Differs from the oval branch above only in the enabled fill attribute:
                    // color_miralio_main instead of color_neutral_ultralight.
                    drawable.setColor(createIconButtonColorStateList(button, R.attr.color_miralio_main))
                    drawable.setStroke(ViewExtensions.dpToPxInt(button, 1), createDisabledColorStateList(button))
                }
                drawable.shape = GradientDrawable.OVAL
                drawable.cornerRadius = ViewExtensions.dpToPx(button, IconButton.cornerRadiusOf(button.size))
                return drawable
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    @JvmStatic
    fun AddAccountButton(
        onAction: (Any?) -> Unit,
        content: AccountsContent,
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-1039568943)
        // onAction 4/2, content 32/16 and modifier 256/128 are compared only when the caller left
        // their slots empty.
        var dirty = if ((changed and 6) == 0) {
            (if (composerImpl.changedInstance(onAction)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(content)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
        }
        if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // The row spreads its children with spaceBetween, so the content and the add button
            // end up at opposite ends of the full-width row.
            val rowModifier = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f)
            val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spaceBetween, Alignment.CenterVertically, composerImpl, 54)
            val keyHash = composerImpl.compoundKeyHash
            val hash = (keyHash xor (keyHash ushr 32)).toInt()
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = ComposedModifiers.materialize(composerImpl, rowModifier)
            val nodeFactory = NodeSetters.nodeFactory
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            RuntimeFunctions.updateNode(composerImpl, rowPolicy, NodeSetters.setMeasurePolicy)
            RuntimeFunctions.updateNode(composerImpl, localMap, NodeSetters.setLocalMap)
            val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
                KeyHashUpdater.update(hash, composerImpl, hash, setCompositeKeyHash)
            }
            RuntimeFunctions.updateNode(composerImpl, materialized, NodeSetters.setModifier)
            val actionBits = dirty and 0xe
            val companion = ModifierCompanion.INSTANCE
            // content.content receives onAction's bits in the low slot, 0x30 for the next slot,
            // and content's own bits shifted from 0x70 up to 0x380. It also receives onAction and
            // the empty Modifier companion.
            content.content(((dirty shl 3) and 0x380) or (actionBits or 0x30), composerImpl, onAction, companion)
            val style = IconButtonStyle.SECONDARY_ROUND
            val buttonModifier = androidx.compose.ui.platform.a_2.a(companion, "account_add_button")
            // actionBits of 4 means onAction changed. This forces a fresh click handler, so the
            // button never keeps an outdated callback.
            val actionChanged = actionBits == 4
            var clickHandler = composerImpl.rememberedValue()
            if (actionChanged || clickHandler === Composers.EMPTY) {
                clickHandler = InvokeAction(0, onAction)
                composerImpl.updateRememberedValue(clickHandler)
            }
            @Suppress("UNCHECKED_CAST")
            InputWidgets.iconButton(
                R.drawable.uikit_icon_plus,
                buttonModifier,
                false,
                null,
                style,
                clickHandler as Function0<Unit>,
                composerImpl,
                196656,
                28
            )
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(AddAccountRestart(onAction, content, modifier, changed))
        }
    }

    @JvmStatic
    fun TradeNowButton(
        state: TradeState,
        flagLoader: FlagLoader,
        onClick: (Any?) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(1530800278)
        // All three parameters are compared unconditionally: state by equality in 4/2, flagLoader
        // by instance in 32/16, and onClick by instance in 256/128.
        val dirty = changed or (if (composerImpl.changed(state)) 4 else 2) or
            (if (composerImpl.changedInstance(flagLoader)) 32 else 16) or
            (if (composerImpl.changedInstance(onClick)) 256 else 128)
        if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val shape = Shapes.rounded(4)
            val centerVertical = Alignment.CenterVertically
            val arrangement = Arrangements.centered
            val backgroundColor = AppTheme.colors(composerImpl).fill.container
            val companion = ModifierCompanion.INSTANCE
            val rowModifier = androidx.compose.foundation.layout.c_2.b(
                androidx.compose.foundation.layout.c_2.c(
                    ViewExtensions.clip(androidx.compose.foundation.a_2.a(companion, backgroundColor, shape), shape),
                    48f
                ),
                1.0f
            )
            // The click handler captures state and onClick, so it is rebuilt when either slot
            // reads changed (4 or 256). A change of flagLoader alone keeps the old handler.
            val clickChanged = ((dirty and 0xe) == 4) or ((dirty and 0x380) == 256)
            var clickHandler = composerImpl.rememberedValue()
            if (clickChanged || clickHandler === Composers.EMPTY) {
                clickHandler = TradeClick(state, onClick)
                composerImpl.updateRememberedValue(clickHandler)
            }
            @Suppress("UNCHECKED_CAST")
            val clickableModifier = ButtonWidgets.clickableModifier(
                rowModifier, false, 0.0f, 0L, false, clickHandler as Function0<Unit>, 63
            )
            // The clickable modifier wraps the whole row, so the flag and the label share a single
            // click target.
            val rowPolicy = RowPolicies.rowMeasurePolicy(arrangement, centerVertical, composerImpl, 54)
            val keyHash = composerImpl.compoundKeyHash
            val hash = (keyHash xor (keyHash ushr 32)).toInt()
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = ComposedModifiers.materialize(composerImpl, clickableModifier)
            val nodeFactory = NodeSetters.nodeFactory
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            RuntimeFunctions.updateNode(composerImpl, rowPolicy, NodeSetters.setMeasurePolicy)
            RuntimeFunctions.updateNode(composerImpl, localMap, NodeSetters.setLocalMap)
            val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
                KeyHashUpdater.update(hash, composerImpl, hash, setCompositeKeyHash)
            }
            RuntimeFunctions.updateNode(composerImpl, materialized, NodeSetters.setModifier)
            composerImpl.startReplaceGroup(-1395825719)
            // flagLoader's bits move into FlagView's first slot with shr 3. The flag slot is left
            // at 0, so FlagView compares state.flag itself.
            FlagView(flagLoader, state.flag, composerImpl, (dirty shr 3) and 0xe)
            // The label formats the trade-now string with the instrument name, resolved against
            // the Context consumed from the composition.
            val label = CoreSupport.stringResourceWithArgs(
                R.string.open_orders_trade_now,
                arrayOf<Any?>(state.instrumentName.resolve(composerImpl.consume(AndroidCompositionLocals_androidKt.b) as Context)),
                composerImpl
            )
            val textColor = AppTheme.colors(composerImpl).content.primary
            val style = AppTypography.labelLarge
            TextWidgets.text(
                label,
                androidx.compose.foundation.layout.a_2.n(companion, 8f, 0.0f, 0.0f, 0.0f, 14),
                textColor, 0L, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 48, 0, 65528
            )
            composerImpl.endReplaceGroup()
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(TripleRestart(state, flagLoader, onClick, changed, 27))
        }
    }

    /**
     * Runs [block] on the timeout executor and waits at most [timeoutMillis] for its result.
     * A timeout is reported as a [TimeoutFailure] wrapping the [TimeoutException].
     */
    @JvmStatic
    fun runWithTimeout(
        timeoutMillis: Long,
        block: () -> Any?,
        cancelOnTimeout: Boolean,
    ): Result<Any?> {
        // A zero or negative timeout fails at once with a TimeoutFailure and never submits the
        // block.
        if (timeoutMillis <= 0L) {
            return Result.failure(TimeoutFailure(TimeoutException()))
        }

        // ownerThread is handed to TrackedCallable and read after a timeout. When it holds a
        // thread at that point, that thread's stack trace is passed to y_2.x.
        val ownerThread = AtomicReference<Thread?>(null)
        @Suppress("UNUSED_VARIABLE")
        val nestedFlag = TimeoutContext.nestedFlag.get() as Boolean?

        val submitResult = runCatching<Future<*>> {
            TimeoutExecutors.executor.submit(TrackedCallable(cancelOnTimeout, ownerThread, block))
        }
        // An exception thrown by submit is returned as the failure, and nothing is waited on.
        val submitError = submitResult.exceptionOrNull()
        if (submitError != null) {
            return Result.failure(submitError)
        }
        val future = submitResult.getOrThrow()
        // Waits at most timeoutMillis. On success, the block's value is returned wrapped in a
        // successful Result.
        var result: Result<Any?> = runCatching { future.get(timeoutMillis, TimeUnit.MILLISECONDS) }

        val primaryError = result.exceptionOrNull()
        if (primaryError != null) {
            // Any failure other than TimeoutException is rethrown inside runCatching, so the
            // result keeps the original exception. A timeout becomes a TimeoutFailure wrapping the
            // TimeoutException.
            result = runCatching {
                if (primaryError !is TimeoutException) {
                    throw primaryError
                }
                val thread: Thread? = ownerThread.get()
                if (thread != null) {
                    val stackTrace: Array<StackTraceElement>? = thread.stackTrace
                    if (stackTrace != null) {
                        kotlin.collections.y_2.x(stackTrace)
                    }
                }
                throw TimeoutFailure(primaryError)
            }
        }

        // On every failure, timeout or not, the future is cancelled with cancelOnTimeout as its
        // may-interrupt flag. An exception from cancel is ignored, so the original failure is what
        // gets returned.
        if (result.exceptionOrNull() != null) {
            runCatching { future.cancel(cancelOnTimeout) }
        }

        return result
    }

    @JvmStatic
    fun runWithDefaultTimeout(
        block: () -> Any?,
    ): Result<Any?> {
        // Uses a 1000 ms limit and interrupts the running block when that limit is exceeded.
        return runWithTimeout(
            timeoutMillis = 1_000L,
            block = block,
            cancelOnTimeout = true,
        )
    }

    /**
     * Create a new array with size `current.size + 2` and in a following way:
     * Indexes before `position` hold the same elements as the original array.
     * Elements at indexes `position` and `position + 1` are equal to [value0] and [value1] respectively.
     * Elements after `position + 1` and continuing to the end are equal to the original array offset by 2 with regard to index.
     */
    @JvmStatic
    fun insertTwoElements(current: Array<Any?>, position: Int, value0: Any?, value1: Any?): Array<Any?> {
        // Example: current [a, b, c] with position 1, value0 x and value1 y gives [a, x, y, b, c].
        // position must lie within 0..current.size, otherwise copyInto throws.
        val newArray = arrayOfNulls<Any?>(current.size + 2)
        current.copyInto(newArray, endIndex = position)
        current.copyInto(newArray, destinationOffset = position + 2, startIndex = position, endIndex = current.size)
        newArray[position] = value0
        newArray[position + 1] = value1
        return newArray
    }

    /**
     * Create a new array with size `array.size - 2` and in a following way:
     * Indexes before `effectiveInd` hold the same elements as the original array.
     * Elements after `effectiveInd` (inclusive) and continuing to the end are equal to the original array offset by -2 with regard to index.
     */
    @JvmStatic
    fun removeTwoElements(effectiveInd: Int, array: Array<Any?>): Array<Any?> {
        // Example: [a, b, c, d] with effectiveInd 1 gives [a, d]. effectiveInd + 2 must not exceed
        // array.size, and an array shorter than 2 fails when the new array is sized.
        val newArray = arrayOfNulls<Any?>(array.size - 2)
        array.copyInto(newArray, endIndex = effectiveInd)
        array.copyInto(newArray, destinationOffset = effectiveInd, startIndex = effectiveInd + 2, endIndex = array.size)
        return newArray
    }

    /**
     * Create a new array with size `array.size - 1` and in a following way:
     * Indexes before `index` hold the same elements as the original array.
     * Elements after `index` (inclusive) and continuing to the end are equal to the original array offset by -1 with regard to index.
     */
    @JvmStatic
    fun removeElement(index: Int, array: Array<Any?>): Array<Any?> {
        // Example: [a, b, c] with index 1 gives [a, c]. index must be below array.size, and an
        // empty array fails on the negative size.
        val newArray = arrayOfNulls<Any?>(array.size - 1)
        array.copyInto(newArray, endIndex = index)
        array.copyInto(newArray, destinationOffset = index, startIndex = index + 1, endIndex = array.size)
        return newArray
    }

    @JvmStatic
    fun calculatePercentChange(candles: List<Candle>): Double {
        // Compares the first candle's close with the last candle's open, as a percentage of that
        // open. With a first close of 110 and a last open of 100, the result is (110 - 100) / 100
        // * 100 = 10.0. An empty list gives 0.0, and an open of 0 gives an infinite or NaN result
        // rather than an exception.
        return if (candles.isEmpty()) 0.0
        else {
            val currentPrice = candles.first().close
            val openPrice = candles.last().open

            (currentPrice - openPrice) / openPrice * 100
        }
    }

    @JvmStatic
    fun checkAppOpPermission(context: Context, permission: String): Int {
        // Returns 0 when the permission is granted and its app op, if there is one, allows it.
        // Returns -1 when checkPermission returns -1 or no package can be found for the uid, and
        // -2 when the app op mode is non-zero.
        val myPid = Process.myPid()
        val myUid = Process.myUid()
        var packageName = context.getPackageName()
        if (context.checkPermission(permission, myPid, myUid) != -1) {
            val op = AppOpsManagerCompat.permissionToOp(permission)
            if (op != null) {
                // A null package name from the context is replaced by the first package registered
                // for this uid. A missing or empty list returns -1.
                if (packageName == null) {
                    val packagesForUid = context.getPackageManager()
                        .getPackagesForUid(myUid)
                    if (packagesForUid == null || packagesForUid.size <= 0) {
                        return -1
                    }
                    packageName = packagesForUid[0]
                }
                val currentUid = Process.myUid()
                val currentPackageName = context.getPackageName()
                // Both uids come from Process.myUid, so the choice between checkOrNoteProxyOp and
                // noteProxyOpNoThrow rests on whether the context's package name equals the
                // resolved one.
                val mode = if (currentUid == myUid && Objects.equals(currentPackageName, packageName)) {
                    AppOpsManagerCompat.checkOrNoteProxyOp(context, myUid, op, packageName)
                } else {
                    AppOpsManagerCompat.noteProxyOpNoThrow(context, op, packageName)
                }
                if (mode != 0) {
                    return -2
                }
            }
            return 0
        }
        return -1
    }

    @JvmStatic
    fun closeWithSuppressed(closeable: io.sentry.q_2?, throwable: Throwable?) {
        // Without a pending throwable, an AutoCloseable is closed directly, and any exception from
        // close propagates to the caller.
        if (throwable == null) {
            if (closeable is AutoCloseable) {
                closeable.close()
                return
            }
            val resource: Any? = closeable
            if (resource !is ExecutorService) {
                throw IllegalArgumentException()
            }
            throw NullPointerException()
        }
        // With a pending throwable, the resource is closed through SharedHelpers.closeResource.
        // Any error from that is attached to the throwable as suppressed, so the original stays
        // primary and nothing is thrown from here.
        try {
            SharedHelpers.closeResource(closeable)
        } catch (error: Throwable) {
            throwable.addSuppressed(error)
        }
    }
}
