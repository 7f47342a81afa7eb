/*
 * Renders a remote image for an ImageKey. AsyncImage builds and remembers an image request for the
 * key's url and rejects unsupported data. It keeps one remembered AsyncImagePainter, fed with the
 * current request and the key's image loader, and passes that painter with the layout options to
 * AsyncImageContent. AsyncImageContent emits one layout node measured by ContentMeasurePolicy,
 * whose modifier carries optional semantics, a layer and a ContentPainterElement. Both functions
 * record parameter changes as bit fields so that an unchanged call can be skipped. Each registers
 * a restart lambda that calls it again with the same arguments.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.image

import accessibility.BenefitStatus
import accessibility.semantics
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImagePainter
import coil.compose.ContentPainterElement
import graphics.ImageBitmap
import image.ImageRequest
import imagerequest.ImageRequestBuilder
import imagesize.SizeResolver
import inspection.EnvelopeCompanion
import app.ui3.SwitchLambda
import layout.ContentScale
import layout.ContentScales
import modifiers.withDefaultLayer
import node.ComposeNodes
import nodeutil.StringUtils
import painting.Painter
import runtime.ComposeHelpers
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import app.ui4.Arrangement
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import vector.ImageVector

@JvmField
val imageDefaults = ImageDefaults()

@JvmField
val defaultCampaignStatus = CampaignStatus()

/**
 * Every value slot, including the fixed options, owns a three-bit field in changed, from 0xe for
 * key up to 0x70000000. changed1 holds one more fixed option in its 0xe field.
 */
fun AsyncImage(
    key: ImageKey,
    contentDescription: String?,
    modifier: Modifier,
    onState: Function1<Placeholder, Placeholder>,
    alignment: Arrangement,
    contentScale: ContentScale,
    composer: Composer,
    changed: Int,
    changed1: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-421592773)
    // Changed flags: the remaining image options are fixed (no onState, alpha 1, no color filter,
    // filter quality 1, clipped to bounds).
    var dirty = if ((changed and 0xe) == 0) {
        (if (composerImpl.changed(key)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changed(contentDescription)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onState)) 2048 else 1024)
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(null)) 16384 else 8192)
    }
    if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (composerImpl.changed(alignment)) 131072 else 65536)
    }
    if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (composerImpl.changed(contentScale)) 1048576 else 524288)
    }
    if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if (composerImpl.changed(1.0f)) 8388608 else 4194304)
    }
    if ((changed and 0xe000000) == 0) {
        dirty = dirty or (if (composerImpl.changed(null)) 67108864 else 33554432)
    }
    if ((changed and 0x70000000) == 0) {
        dirty = dirty or (if (composerImpl.changed(1)) 536870912 else 268435456)
    }
    val dirty1 = if ((changed1 and 0xe) == 0) {
        changed1 or (if (composerImpl.changed(true)) 4 else 2)
    } else {
        changed1
    }
    // Skipping needs every field to read same and bit 0 to be clear, since the restart lambda sets
    // bit 0. Ten same fields give exactly 0x12492492 (306783378).
    if ((dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0xb) == 2 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val model = key.url
        val originalSize = SizeResolvers.ORIGINAL
        composerImpl.startReplaceableGroup(1677680258)
        val empty = Composer.Empty
        composerImpl.startReplaceableGroup(-679565543)
        val sizeResolver: SizeResolver
        // ContentScale NONE loads the image at original size. Any other scale uses a
        // ConstraintsSizeResolver remembered at this call site, which is chained onto the modifier
        // further down.
        if (contentScale == ContentScales.NONE) {
            sizeResolver = SizeResolvers.ORIGINAL
        } else {
            composerImpl.startReplaceableGroup(-679565452)
            var cachedResolver = composerImpl.rememberedValue()
            if (cachedResolver === empty) {
                cachedResolver = ConstraintsSizeResolver()
                composerImpl.updateRememberedValue(cachedResolver)
            }
            sizeResolver = cachedResolver as ConstraintsSizeResolver
            composerImpl.endReplaceGroup()
        }
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceableGroup(-679565199)
        val context = composerImpl.consume(LocalContext) as Context
        composerImpl.startReplaceableGroup(-679565153)
        // The non-short-circuit or runs all three changed calls every time, which keeps the slots
        // the composer reads in a stable order. The request is rebuilt only on first composition
        // or when the context, url or resolver changed.
        val invalid = composerImpl.changed(context) or composerImpl.changed(model) or composerImpl.changed(sizeResolver)
        var cachedRequest = composerImpl.rememberedValue()
        if (invalid || cachedRequest === empty) {
            val builder = ImageRequestBuilder(context)
            builder.data = model
            builder.sizeResolver = sizeResolver
            builder.resetResolvedValues()
            cachedRequest = builder.build()
            composerImpl.updateRememberedValue(cachedRequest)
        }
        val request = cachedRequest as ImageRequest?
        composerImpl.endReplaceGroup()
        composerImpl.endReplaceGroup()
        composerImpl.endReplaceGroup()
        val imageLoader = key.transform
        val shifted = dirty shr 6
        val contentScaleBits = shifted and 0xe000
        composerImpl.startReplaceableGroup(1645646697)
        composerImpl.startReplaceableGroup(952940650)
        composerImpl.startReplaceableGroup(1087186730)
        val checkedRequest: ImageRequest
        // Each branch closes the group opened just above it, so starts and ends stay balanced on
        // both paths.
        if (request != null) {
            composerImpl.endReplaceGroup()
            checkedRequest = request
        } else {
            val fallbackContext = composerImpl.consume(LocalContext) as Context
            composerImpl.startReplaceableGroup(375474364)
            val invalidFallback = composerImpl.changed(fallbackContext) or composerImpl.changed(request)
            var cachedFallback = composerImpl.rememberedValue()
            if (invalidFallback || cachedFallback === empty) {
                val builder = ImageRequestBuilder(fallbackContext)
                builder.data = request
                cachedFallback = builder.build()
                composerImpl.updateRememberedValue(cachedFallback)
            }
            checkedRequest = cachedFallback as ImageRequest
            composerImpl.endReplaceGroup()
            composerImpl.endReplaceGroup()
        }
        // An unbuilt builder, bitmap, vector and painter data, and any request with a target all
        // throw IllegalArgumentException before a painter exists.
        val data = checkedRequest.data
        if (data is ImageRequestBuilder) {
            throw IllegalArgumentException("Unsupported type: ImageRequest.Builder. Did you forget to call ImageRequest.Builder.build()?")
        }
        if (data is ImageBitmap) {
            throwUnsupportedType("ImageBitmap")
        }
        if (data is ImageVector) {
            throwUnsupportedType("ImageVector")
        }
        if (data is Painter) {
            throwUnsupportedType("Painter")
        }
        if (checkedRequest.target != null) {
            throw IllegalArgumentException("request.target must be null.")
        }
        composerImpl.startReplaceableGroup(294038899)
        // The painter is remembered without keys, so it is created once per call site. Later
        // request or loader changes reach it only through the assignments below.
        var cachedPainter = composerImpl.rememberedValue()
        if (cachedPainter === empty) {
            cachedPainter = AsyncImagePainter(checkedRequest, imageLoader)
            composerImpl.updateRememberedValue(cachedPainter)
        }
        val painter = cachedPainter as AsyncImagePainter
        composerImpl.endReplaceGroup()
        painter.o = onState
        painter.p = contentScale
        painter.q = 1
        painter.r = composerImpl.consume(EnvelopeCompanion.inspectionMode) as Boolean
        painter.u.setValue(imageLoader)
        painter.t.setValue(checkedRequest)
        painter.g()
        composerImpl.endReplaceGroup()
        composerImpl.endReplaceGroup()
        val resolver = request!!.sizeResolver
        // The last argument repacks the known bits into AsyncImageContent's layout.
        // contentDescription moves from 0x70 to 0x380 by shl 3. Alignment, contentScale and the
        // two fixed options move down six bits, for example 0x70000 to 0x1c00. The changed1 field
        // moves from 0xe to 0x1c00000. The modifier and painter fields stay 0, so they are
        // compared again.
        AsyncImageContent(
            if (resolver is ConstraintsSizeResolver) modifier.then(resolver) else modifier,
            painter,
            contentDescription,
            alignment,
            contentScale,
            composerImpl,
            ((dirty shl 3) and 0x380) or (shifted and 0x1c00) or contentScaleBits or (shifted and 0x70000) or
                (shifted and 0x380000) or ((dirty1 shl 21) and 0x1c00000),
        )
    }
    // When the composer returns a scope, it gets a lambda that reruns AsyncImage with bit 0 of
    // changed set.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { restartComposer: Composer, _: Int ->
            AsyncImage(
                key,
                contentDescription,
                modifier,
                onState,
                alignment,
                contentScale,
                restartComposer,
                updateChangedFlags(changed or 1),
                updateChangedFlags(changed1),
            )
        }
    }
}

/**
 * Five value parameters and three fixed options each own a three-bit field in changed, from 0xe
 * for modifier up to 0x1c00000.
 */
fun AsyncImageContent(
    modifier: Modifier,
    painter: AsyncImagePainter,
    contentDescription: String?,
    alignment: Arrangement,
    contentScale: ContentScale,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(777774312)
    var dirty = if ((changed and 0xe) == 0) {
        (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changed(painter)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.changed(contentDescription)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.changed(alignment)) 2048 else 1024)
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composerImpl.changed(contentScale)) 16384 else 8192)
    }
    if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (composerImpl.changed(1.0f)) 131072 else 65536)
    }
    if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (composerImpl.changed(null)) 1048576 else 524288)
    }
    if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if (composerImpl.changed(true)) 8388608 else 4194304)
    }
    // For example, all eight fields at same with bit 0 clear give exactly 0x492492 (4793490), and
    // the body is skipped when the composer is skipping.
    if ((dirty and 0x16db6db) == 4793490 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val originalSize = SizeResolvers.ORIGINAL
        // Semantics are added only for a non-null description. The caller's modifier stays
        // outermost, followed by the layer and then the painter element.
        val contentModifier = (
            if (contentDescription != null) {
                modifier.semantics(false, BenefitStatus(contentDescription, 1))
            } else {
                modifier
            }
            ).withDefaultLayer()
            .then(ContentPainterElement(painter, alignment, contentScale))
        composerImpl.startReplaceableGroup(544976794)
        val compositeKeyHash = ComposeHelpers.currentCompositeKeyHash(composerImpl)
        val materialized = composerImpl.materialize(contentModifier)
        val localMap = composerImpl.currentCompositionLocalMap
        val factory = ComposeNodes.constructor
        composerImpl.startReplaceableGroup(1405779621)
        // Emits the layout node that draws the painter.
        composerImpl.startReusableNode()
        // While inserting, a new node is created from the shared constructor. On recomposition the
        // existing node is reused and updated below.
        if (composerImpl.inserting) {
            composerImpl.createNode(SwitchLambda(18, factory))
        } else {
            composerImpl.useNode()
        }
        // The measure policy, composition locals and materialized modifier are passed to the
        // node's setters whenever this branch runs.
        ComposeHelpers.update(composerImpl, ContentMeasurePolicy.INSTANCE, ComposeNodes.setMeasurePolicy)
        ComposeHelpers.update(composerImpl, localMap, ComposeNodes.setCompositionLocalMap)
        ComposeHelpers.update(composerImpl, materialized, ComposeNodes.setModifier)
        val setKeyHash = ComposeNodes.setCompositeKeyHash
        // The key hash is written only for a new node or when the remembered hash differs from the
        // current one.
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            StringUtils.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
        }
        composerImpl.endNode()
        composerImpl.endReplaceGroup()
        composerImpl.endReplaceGroup()
    }
    // A returned scope reruns AsyncImageContent with bit 0 set, so the restart is not skipped.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { restartComposer: Composer, _: Int ->
            AsyncImageContent(
                modifier,
                painter,
                contentDescription,
                alignment,
                contentScale,
                restartComposer,
                updateChangedFlags(changed or 1),
            )
        }
    }
}

/**
 * Builds one message naming the type and pointing to foundation Image. For example, "Painter"
 * gives "Unsupported type: Painter. If you wish to display this Painter, use
 * androidx.compose.foundation.Image.". The Nothing return type tells callers that it never
 * returns.
 */
fun throwUnsupportedType(type: String): Nothing {
    val sb = "Unsupported type: $type. "
    val postFix =
        "If you wish to display this $type, use androidx.compose.foundation.Image."
    throw IllegalArgumentException(sb + postFix)
}
