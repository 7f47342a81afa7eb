/*
 * Combines an abstract listener for connection events with a companion of static helpers for
 * Compose UI, account labels, class lookup and argument checks. Each event a subclass receives
 * comes with the SocketConnection and Session it belongs to. showTooltipPopup shares remembered
 * state between the popup and its anchor. loadPainterResource uses the resolved resource file name
 * to choose between a vector path and a bitmap path, and reads its caches through composition
 * locals. The index checks build descriptive messages before throwing, and findKotlinClass tries a
 * fixed order of cases to choose a binary class for a declaration container.
 */
package app.compose5

import account.query.ComposeUtils
import account4.AccountModel
import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.domain.model.Platform
import app.theme5.Labeled
import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.drawable.BitmapDrawable
import android.text.TextPaint
import android.util.TypedValue
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalImageVectorCache
import androidx.compose.ui.platform.LocalResourceIdCache
import androidx.compose.ui.platform.LocalResources
import app.actionmode.ClassContainer
import codegen.JvmClassSource
import codegen.JvmPackagePartSource
import app.theme5.TextConstant
import app.theme5.ResourceText
import ui.tooltip.ClickHandler
import app.codec.ClassData
import app.di6.ClassDescriptorContainer
import app.di6.PackagePartContainer
import app.dispatch.Callback
import app.frame.Frame
import app.geometry.PackedSize
import app.kyc.entry.ParcelableItem
import ui.layout.LayoutCoordinates2
import app.metadata.MetadataVersion
import app.names.ClassId
import app.names.FqName
import app.names.Name
import app.session.Session
import app.theme.ThemedContent
import theme.cache.ThemeKey
import app.types.Variance as KotlinVariance
import androidx.compose.ui.Modifier
import app.ui.textstyle.Variance as JavaVariance
import proto.builder.ClassKind
import app.window.WindowFlags
import app.wrapper.ObjectDelegate
import com.miralio.android.pa.R
import com.miralio.features.kyc.impl.presentation.flow.view.KycFlowFragment
import drametra.DrameTraContent
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException
import java.lang.ref.WeakReference
import java.nio.ByteBuffer

abstract class UiUtils {
    constructor()

    constructor(flag: Int)

    /**
     * Only onStart has a default empty body; the other callbacks are abstract, so each subclass
     * must implement them.
     */
    open fun onStart(connection: SocketConnection, session: Session) {}

    abstract fun onFrame(connection: SocketConnection, session: Session, frame: Frame)

    @Throws(IOException::class)
    abstract fun onBinaryMessage(connection: SocketConnection, session: Session, data: ByteBuffer)

    abstract fun onTextMessage(connection: SocketConnection, session: Session, text: String)

    abstract fun onOpen(connection: SocketConnection, session: Session)

    abstract fun onClose(connection: SocketConnection, session: Session)

    abstract fun onLog(message: String)

    companion object {
        @Composable
        @JvmStatic
        fun showTooltipPopup(
            tooltip: @Composable () -> Unit,
            state: Callback,
            modifier: Modifier,
            popupProperties: WindowFlags,
            onDismissRequest: (() -> Unit)?,
            content: @Composable () -> Unit
        ) {
            // Holds the anchor's layout coordinates, starting as null; the derived offset below is
            // computed from this state.
            val coords = remember {
                mutableStateOf<LayoutCoordinates2?>(
                    null
                )
            }
            val clickHandlerState = remember {
                mutableStateOf<ClickHandler?>(
                    null
                )
            }
            // The popup size starts as PackedSize(0L) and is handed to the popup content together
            // with the other states.
            val sizeState = remember {
                mutableStateOf(
                    PackedSize(0L)
                )
            }
            // Reading the state value here subscribes this composition to it, so a change
            // recomposes and re-keys the remembered offset below.
            val coordValue = coords.value
            val offsetState = remember(coordValue) {
                derivedStateOf {
                    anchorOffsetOf(coords.value)
                }
            }
            val clickHandler = clickHandlerState.value
            val anchorOffset = offsetState.value
            val size = sizeState.value
            // Keyed on the current click handler, offset and size, so a new derived position is
            // created whenever any of them changes; inside, the states are read again so the
            // derivation also tracks them.
            val positionState = remember(clickHandler, anchorOffset, size) {
                derivedStateOf {
                    popupPositionOf(clickHandlerState.value, sizeState.value, offsetState.value)
                }
            }

            // The popup content receives the offset, size, coordinate and position states, while
            // the anchor content receives only the click handler state.
            TooltipLayout(
                {
                    TooltipPopupContent(
                        popupProperties,
                        onDismissRequest,
                        offsetState,
                        sizeState,
                        coords,
                        positionState,
                        tooltip
                    )
                },
                state,
                modifier,
                popupProperties
            ) {
                TooltipAnchorContent(clickHandlerState, content)
            }
        }

        @Composable
        @JvmStatic
        fun showAccountActions(
            branch: Int,
            titleRes: Int,
            showRestore: Boolean,
            onCreateAccountClick: () -> Unit,
            onChangeAccountClick: () -> Unit,
            onRestoreAccountClick: () -> Unit
        ) {
            // DrameTraContent takes the callbacks in change, restore, create order with
            // showRestore last, so this argument order differs from the order of this function's
            // parameters.
            ThemedContent {
                DrameTraContent(
                    branch,
                    titleRes,
                    onChangeAccountClick,
                    onRestoreAccountClick,
                    onCreateAccountClick,
                    showRestore
                )
            }
        }

        @JvmStatic
        fun collectionToString(
            values: kotlin.Array<out kotlin.Any?>,
            fromIndex: Int,
            toIndex: Int,
            self: kotlin.collections.m_2
        ): kotlin.String {
            // toIndex is used as the number of elements, read starting at fromIndex: fromIndex 2
            // and toIndex 3 print values[2], values[3] and values[4]. The capacity assumes about
            // three characters per element plus the brackets.
            val result = kotlin.text.StringBuilder(toIndex * 3 + 2)
            result.append("[")
            for (index in 0 until toIndex) {
                if (index > 0) {
                    result.append(", ")
                }
                val element = values[fromIndex + index]
                // The identity comparison against self prints a placeholder, so a collection that
                // contains itself is not rendered through its own toString again.
                if (element === self) {
                    result.append("(this Collection)")
                } else {
                    result.append(element)
                }
            }
            result.append("]")

            return result.toString()
        }

        @JvmStatic
        fun toKotlinVariance(variance: JavaVariance): KotlinVariance {
            // The when has no else branch, so it must name every JavaVariance constant for this to
            // compile; each maps to the constant of the same name.
            return when (variance) {
                JavaVariance.INV -> KotlinVariance.INV
                JavaVariance.IN -> KotlinVariance.IN
                JavaVariance.OUT -> KotlinVariance.OUT
            }
        }

        @JvmStatic
        fun newKycFlowFragment(entryPoint: ParcelableItem) = KycFlowFragment().apply {
            // The entry point is stored in the fragment's arguments under the literal key
            // ENTRY_POINT_KEY.
            arguments = ComposeUtils.bundleOfPairs("ENTRY_POINT_KEY" to entryPoint)
        }

        @JvmStatic
        fun buildHashtagLabel(account: AccountModel): String {
            val name = account.name?.trim()
            val number = account.number
            // A null or blank name, or one equal to the number, gives only the number. Number 123
            // with name " Main " yields "#123: Main", while name "123" yields "#123".
            return if (name.isNullOrEmpty() || name == number)
                "#$number"
            else
                "#$number: $name"
        }

        // Resolves the binary class for a declaration container by trying, in order, the
        // const-field cases, the companion-object case and the package part source; null means
        // nothing matched.
        @JvmStatic
        fun findKotlinClass(
            container: ClassContainer,
            hasConstFields: Boolean,
            abiStability: Boolean,
            isPropertyFromAnnotation: Boolean?,
            acceptNoClass: Boolean,
            kotlinClassFinder: ObjectDelegate,
            metadataVersion: MetadataVersion
        ): ClassData? {
            when {
                // If neither case in this branch matches, control falls through to the companion
                // and package part checks below.
                hasConstFields -> {
                    // We need to know if the constant is inside an interface and therefore can be a result of
                    // DefaultImpls delegate generation.
                    if (isPropertyFromAnnotation == null) error("isConst should not be null for property (container=$container)")

                    if (container is ClassDescriptorContainer && container.kind == ClassKind.INTERFACE) {
                        val pkg = container.classId
                        val name = Name.identifier("DefaultImpls")
                        return ClassSourceInfo.findKotlinClass(kotlinClassFinder, pkg.createNestedClassId(name), metadataVersion)
                    }

                    // For a const property from an annotation in a package part, the facade's JVM
                    // internal name is turned into a dotted name: "a/b/FooKt" gives package a.b
                    // and short name FooKt.
                    if (isPropertyFromAnnotation && container is PackagePartContainer) {
                        val source = container.source as? JvmPackagePartSource
                        val facadeClassName = source?.facadeClassName
                        if (facadeClassName != null) {
                            val fqName = FqName(facadeClassName.internalName.replace('/', '.'))
                            val parent = fqName.parent()
                            val shortName = fqName.unsafe.shortName()

                            return ClassSourceInfo.findKotlinClass(kotlinClassFinder, ClassId(parent, shortName), metadataVersion)
                        }
                    }
                }
            }

            // With abiStability set, a companion's data is looked up on its outer class. Classes
            // and enum classes qualify; interfaces and annotation classes qualify only when
            // acceptNoClass is true.
            if (abiStability && container is ClassDescriptorContainer) {
                if (container.kind == ClassKind.COMPANION_OBJECT) {
                    val outerClass = container.outerClass
                    if (outerClass != null) {
                        val kind = outerClass.kind
                        if (kind == ClassKind.CLASS || kind == ClassKind.ENUM_CLASS ||
                            acceptNoClass && (kind == ClassKind.INTERFACE || kind == ClassKind.ANNOTATION_CLASS)
                        ) {
                            // Returns null, without falling through to the checks below, when the
                            // outer class source is not a JvmClassSource.
                            return (outerClass.source as? JvmClassSource)?.binaryClass
                        }
                    }
                }
            }

            return when (container) {
                is PackagePartContainer -> {
                    // An already known binary class is preferred; otherwise the class is looked up
                    // through kotlinClassFinder by the source's classId.
                    when (val source = container.source) {
                        is JvmPackagePartSource -> source.knownJvmBinaryClass
                            ?: ClassSourceInfo.findKotlinClass(kotlinClassFinder, source.classId, metadataVersion)
                        else -> null
                    }
                }
                else -> null
            }
        }

        @JvmStatic
        fun buildTitleLabel(account: AccountModel): String {
            // A blank or null name falls back to the number with a space, e.g. "# 123", unlike the
            // hashtag label, which has no space.
            val s = account.name?.trim().takeIf { !it.isNullOrEmpty() }
            return s ?: "# ${account.number}"
        }

        @JvmStatic
        fun applyBlurMask(
            target: TextPaint,
            glow: Boolean,
            num: Float,
        ) {
            // When glow is false the mask filter is set to null, which clears any earlier blur.
            // Otherwise the radius is textSize / num, e.g. 30 / 10 gives a radius of 3.
            target.maskFilter = glow.takeIf { it }?.let {
                BlurMaskFilter(target.textSize / num, BlurMaskFilter.Blur.NORMAL)
            }
        }

        @Composable
        @JvmStatic
        fun loadPainterResource(@DrawableRes id: Int): Painter {
            val context = LocalContext.current
            val res = LocalResources.current
            val resourceIdCache = LocalResourceIdCache.current
            // The TypedValue cache is shared through a composition local, so lookups and inserts
            // run under its lock; each id is resolved once, with references followed.
            val value = synchronized(resourceIdCache) {
                var cached = resourceIdCache.typedValues[id]
                if (cached == null) {
                    cached = TypedValue()
                    res.getValue(id, cached, true)
                    resourceIdCache.typedValues[id] = cached
                }
                cached
            }
            val name2 = value.string
            // The resolved file name decides the path: a name ending in .xml is parsed as a
            // vector, and anything else is decoded as a bitmap.
            if (name2 != null && name2.endsWith(".xml")) {
                val theme = context.theme
                val changingConfigurations = value.changingConfigurations
                val imageVectorCache = LocalImageVectorCache.current
                val key = ThemeKey(theme, id)
                // Vector entries are cached per theme and resource id behind a WeakReference, so
                // an entry that has been collected is parsed again.
                var entry = imageVectorCache.entries[key]?.get()
                if (entry == null) {
                    val parser = res.getXml(id)
                    // Skip ahead to the first start tag of the document
                    var type = parser.next()
                    // Reaching END_DOCUMENT before any start tag ends the loop, and the check
                    // below then throws XmlPullParserException.
                    while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
                        type = parser.next()
                    }
                    if (type != XmlPullParser.START_TAG) {
                        throw XmlPullParserException("No start tag found")
                    }
                    // The root element must be vector; any other XML drawable is rejected.
                    if (parser.name != "vector") {
                        throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
                    }
                    entry = VectorLoader.loadVectorResource(theme, res, parser, changingConfigurations)
                    imageVectorCache.entries[key] = WeakReference(entry)
                }
                return rememberVectorPainter(entry.imageVector)
            } else {
                val theme = context.theme
                // The bitmap is remembered per file name, id and theme. A drawable that is not a
                // BitmapDrawable fails the cast and is rethrown wrapped, with the file name in the
                // message.
                val imageBitmap = remember(name2, id, theme) {
                    try {
                        (res.getDrawable(id, null) as BitmapDrawable).bitmap.asImageBitmap()
                    } catch (e: Exception) {
                        throw androidx.fragment.app.h0_2("Error attempting to load resource: $name2", e, 24)
                    }
                }
                return BitmapPainter(imageBitmap)
            }
        }

        @JvmStatic
        fun clearRange(fromIndex: Int, toIndex: Int, arr: kotlin.Array<kotlin.Any?>) {
            // Nulls the half-open range fromIndex until toIndex. Indices outside arr raise
            // ArrayIndexOutOfBoundsException, and fromIndex >= toIndex does nothing.
            for (i in fromIndex until toIndex) {
                arr[i] = null
            }
        }

        @JvmStatic
        fun toClassId(path: String): ClassId {
            // A leading dot is stripped and its presence is passed as the third ClassId argument.
            // "a/b/Outer.Inner" gives package a.b and relative name Outer.Inner; a path without a
            // slash gets an empty package name.
            val appendDot = path.startsWith(".")
            val name = if (appendDot) path.substring(1) else path
            return ClassId(
                FqName(name.substringBeforeLast('/', "").replace('/', '.')),
                FqName(name.substringAfterLast('/')),
                appendDot
            )
        }

        @JvmStatic
        fun checkIndex(value: Int, size: Int) {
            // Valid indices lie in 0 until size, and a negative index is reported first. Otherwise
            // a negative size throws IllegalArgumentException, and index 5 with size 3 gets the
            // must-be-less-than-size message.
            if (value < 0 || value >= size) {
                val message = when {
                    value < 0 -> UiHelpers.formatMessage("%s (%s) must not be negative", "index", value)
                    size < 0 -> throw IllegalArgumentException("negative size: $size")
                    else -> UiHelpers.formatMessage("%s (%s) must be less than size (%s)", "index", value, size)
                }
                throw IndexOutOfBoundsException(message)
            }
        }

        @JvmStatic
        fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
            // Accepts 0 <= fromIndex <= toIndex <= size. The start index is blamed first, then the
            // end index; only when both lie within 0..size is the order reported, so from 4, to 2,
            // size 5 gets the end-less-than-start message.
            if (fromIndex < 0 || toIndex < fromIndex || toIndex > size) {
                val message = if (fromIndex < 0 || fromIndex > size) {
                    describeBadIndex("start index", fromIndex, size)
                } else if (toIndex < 0 || toIndex > size) {
                    describeBadIndex("end index", toIndex, size)
                } else {
                    UiHelpers.formatMessage("end index (%s) must not be less than start index (%s)", toIndex, fromIndex)
                }
                throw IndexOutOfBoundsException(message)
            }
        }

        @JvmStatic
        fun describeBadIndex(name: kotlin.String, index: Int, size: Int): kotlin.String = when {
            index < 0 -> UiHelpers.formatMessage("%s (%s) must not be negative", name, index)
            size < 0 -> throw IllegalArgumentException("negative size: $size")
            else -> UiHelpers.formatMessage("%s (%s) must not be greater than size (%s)", name, index, size)
        }

        @JvmStatic
        fun getAccountTypeName(type: AccountType, context: Context): String {
            // Exhaustive over AccountType with no else branch, so a new constant must be mapped
            // here for this to compile; each branch returns a localized string from the context.
            return when (type) {
                AccountType.M2 -> context.getString(R.string.account_type_standard)
                AccountType.M2_CENT -> context.getString(R.string.account_type_standard_cent)
                AccountType.M2_PLUS -> context.getString(R.string.account_type_standard_plus)
                AccountType.M2_PRO -> context.getString(R.string.account_type_pro)
                AccountType.M2_PRO_ZERO -> context.getString(R.string.account_type_zero)
                AccountType.M2_NDD_RAW -> context.getString(R.string.account_type_raw)
                AccountType.M2_NDD_ECN -> context.getString(R.string.account_type_ecn)
                AccountType.M2_SOCIAL -> context.getString(R.string.account_type_standard_social)
                AccountType.M2_SOCIAL_PRO -> context.getString(R.string.account_type_pro_social)
                AccountType.INSTITUTIONAL_PRO -> context.getString(R.string.account_type_institutional_pro)
                AccountType.INSTITUTIONAL -> context.getString(R.string.account_type_institutional)
                AccountType.PARTNER -> context.getString(R.string.account_type_partner)
                AccountType.CRYPTO -> context.getString(R.string.account_type_crypto)
                AccountType.UNDEFINED -> context.getString(R.string.account_type_undefined)
            }
        }

        @JvmStatic
        fun toPlatformLabel(platform: Platform): Labeled {
            return when (platform) {
                // Only M4 uses a string resource; every other platform shows its code uppercased
                // as constant text, e.g. code "abc" becomes "ABC".
                Platform.M4 -> ResourceText(R.string.label_platform_exot)
                else -> platform.code.uppercase().let(::TextConstant)
            }
        }
    }
}
