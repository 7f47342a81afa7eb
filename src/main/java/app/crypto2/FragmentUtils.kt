/*
 * Collects stand-alone helpers for fragments, Compose UI and argument checking. The fragment
 * extensions wrap child FragmentManager transactions, back-press dispatch and postponed enter
 * transitions. The check helpers throw IllegalArgumentException, IllegalStateException,
 * NullPointerException or IndexOutOfBoundsException, with messages built through s1.m_2.v.
 * checkPositionIndex and checkPositionIndexes share indexErrorMessage to choose which bound to
 * report. obtainCachedMeasurer keeps one shared instance in z0.b_2.h, which later calls reuse
 * while their inputs match.
 */
package app.crypto2

import androidx.activity.OnBackPressedCallback
import androidx.annotation.IdRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import io.sentry.android.core.o0_2
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.CoroutineContext
import app.backpress.FragmentBackPressedCallback
import app.bullets.BulletPoint
import app.exd.flow.EventFlowEffectProcessor
import app.content.TitledContentBody
import app.content.TitledContentState
import com.miralio.core.utils.coroutines.EventFlow
import app.push.SuspendLambdaBranch
import store.EffectLauncher
import app.di8.KindedHandler
import app.theme.AppTheme
import app.topbar.CollapsingTopBarMeasurePolicy
import app.typography.AppTextStyles
import app.compat.v0_2

fun Fragment.triggerBackPress() {
    // Going through the activity's dispatcher lets enabled OnBackPressedCallbacks, such as those
    // from createBackCallback, take the event before default handling. requireActivity throws when
    // the fragment is not attached.
    requireActivity().onBackPressedDispatcher.onBackPressed()
}

fun Fragment.removeChildFragment(@IdRes viewId: Int) {
    // Only the fragment currently in viewId is removed, and an empty container is a no-op.
    // commitAllowingStateLoss lets this run after state is saved, so the removal may be missing
    // after a restore.
    val existing: Fragment? = childFragmentManager.findFragmentById(viewId)
    if (existing != null) {
        childFragmentManager.beginTransaction()
            .remove(existing)
            .commitAllowingStateLoss()
    }
}

fun Fragment.addChildFragment(
    @IdRes viewId: Int,
    fragment: Fragment,
    tag: String? = null,
) {
    // Nothing checks for a fragment already in viewId, so two calls add two fragments;
    // addChildFragmentIfAbsent adds that guard.
    childFragmentManager.beginTransaction()
        .add(viewId, fragment, tag)
        .setReorderingAllowed(true)
        .commitAllowingStateLoss()
}

fun Fragment.addChildFragmentIfAbsent(
    @IdRes viewId: Int,
    tag: String? = null,
    fragmentProducer: () -> Fragment,
) {
    // isAdded is checked first so childFragmentManager is only read while attached.
    // fragmentProducer runs only for an empty slot, so a fragment that is already there, including
    // one restored by the manager, is kept and no new instance is built.
    if (isAdded && childFragmentManager.findFragmentById(viewId) == null) {
        addChildFragment(viewId, fragmentProducer(), tag)
    }
}

fun Fragment.deferEnterTransition() {
    // The transition resumes just before the view's next draw. When view is null no pre-draw
    // listener is set, so call this once the view exists.
    postponeEnterTransition()
    view?.doOnPreDraw {
        startPostponedEnterTransition()
    }
}

// With keepCurrent, the current entry wins unless the primary option is available while the
// secondary one is current; otherwise the first option other than the current one is picked.
fun resolveSelection(
    available: Set<Enum<*>>,
    primary: Enum<*>,
    secondary: Enum<*>,
    current: Enum<*>?,
    keepCurrent: Boolean,
): Any? {
    // Example: available {A, B}, primary A, secondary B. With current B the result is null,
    // because A is valid while B is current. With current null the result is A. With current C the
    // result is C, since a non-null current is returned without checking membership.
    return if (keepCurrent) {
        val validSelection = when {
            primary in available -> primary
            secondary in available -> secondary
            else -> null
        }
        if (validSelection == primary && current == secondary) {
            null
        } else {
            current ?: validSelection
        }
    } else {
        // Example: available {A, B} and current A leave {B}, so the result is B. With no current,
        // the first element in the set's iteration order is returned; an empty set gives null.
        val remaining = current?.let { (available - it).toSet() } ?: available
        remaining.firstOrNull()
    }
}

fun createExceptionHandlingScope(context: CoroutineContext): EventFlowEffectProcessor {
    val event = EventFlow<Any>()
    // The same EventFlow instance is handed both to the processor and to the SuspendLambdaBranch
    // inside the launcher.
    return EventFlowEffectProcessor(event, EffectLauncher(context, SuspendLambdaBranch(event, null, 7)))
}

fun Fragment.getViewLifecycleScope(): LifecycleCoroutineScope {
    // viewLifecycleOwner throws outside the fragment's view lifetime, and coroutines in this scope
    // are cancelled when the view is destroyed, not the fragment.
    return viewLifecycleOwner.lifecycleScope
}

abstract class FragmentUtils : v0_2 {
    override fun a() = Unit
    override fun b() = Unit
}

fun <M : b12.m_2<M>, T> M.getExtensionOrNull(
    extension: b12.o_2<M, T>,
): T? {
    // k is called only when l(extension) returns true; otherwise the result is null.
    if (!l(extension)) return null
    return k(extension)
}

// Returns the element at index of a repeated extension, or null when the index is out of range.
fun <M : b12.m_2<M>, T> M.getRepeatedExtension(
    extension: b12.o_2<M, List<T>>,
    index: Int,
): T? {
    o(extension)
    val extensions = this.d
    val descriptor = extension.d
    val fields = extensions.a
    // The descriptor flag f must be set, otherwise IllegalArgumentException is thrown before any
    // lookup.
    if (!descriptor.f) {
        throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
    }
    val values = fields.get(descriptor)
    // A missing entry counts as size 0, so any non-negative index then yields null.
    if (index < (if (values == null) 0 else (values as List<*>).size)) {
        o(extension)
        if (!descriptor.f) {
            throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
        }
        val repeated = fields.get(descriptor) ?: throw IndexOutOfBoundsException()
        // Each element passes through extension.a before the unchecked cast to T.
        return extension.a((repeated as List<*>)[index]) as T
    }
    return null
}

fun logHeadless(message: String) {
    o0_2.l("FIAM.Headless", message)
}

// Builds "<internal class name>.<jvm descriptor>", preferring the mapped Java class when there is one.
fun internalNameWithDescriptor(
    classDescriptor: xz1.f_2,
    jvmDescriptor: String,
): String {
    val classId = wz1.d_2.f(h12.e_2.g(classDescriptor).a)
    val internalName = if (classId != null) {
        i12.b_2.e(classId)
    } else {
        rz1.i2_2.N(classDescriptor, t02.f_2.h)
    }
    // Example: internal name X and descriptor foo()V give "X.foo()V".
    return "$internalName.$jvmDescriptor"
}

@Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
fun invokeStaticMethod(clazz: Class<*>, functionName: String, vararg kindedValues: KindedHandler): Any? {
    val classes = kindedValues.map { it.first as Class<*> }.toTypedArray()
    val javaArgs = kindedValues.map { it.second }.toTypedArray()
    // getDeclaredMethod needs an exact parameter-type match, so primitive parameters need the
    // primitive Class. It finds only methods declared on clazz itself, not inherited ones. A
    // non-public method throws IllegalAccessException because accessibility is never changed, and
    // the null receiver requires a static method.
    val method = clazz.getDeclaredMethod(functionName, *classes)
    return method.invoke(null, *javaArgs)
}

fun calculateRemaining(imageWidth: Int, paddingLeft: Int, paddingRight: Int): Int {
    // Example: width 100, left padding 10, right padding 20 give 200 - 30 = 170.
    return imageWidth * 2 - paddingLeft - paddingRight
}

@Composable
fun TitledContent(
    state: TitledContentState,
    onAction: (Any) -> Unit,
    modifier: Modifier,
) {
    // TitledContentBody is composed inside AppTheme, so it reads its theme values from there.
    AppTheme {
        TitledContentBody(state, onAction, modifier)
    }
}

fun indexErrorMessage(primitive: String, y: Int, x: Int): String {
    // This only builds text, so callers use it after a check has failed. A negative y takes the
    // "negative" template, a negative x throws instead of returning, and otherwise y is reported
    // as above x.
    return when {
        y < 0 -> {
            s1.m_2.v("%s (%s) must not be negative", primitive, y)
        }

        x < 0 -> {
            throw IllegalArgumentException("negative size: $x")
        }

        else -> {
            s1.m_2.v("%s (%s) must not be greater than size (%s)", primitive, y, x)
        }
    }
}

fun checkArgumentFormatted(
    errorMessageTemplateStr: String,
    argument: Long,
    condition: Boolean,
) {
    // The message is formatted only when the condition fails.
    if (!condition) {
        throw IllegalArgumentException(s1.m_2.v(errorMessageTemplateStr, argument))
    }
}

// Reuses the given or the last created instance when all inputs match, otherwise creates and remembers a new one.
fun obtainCachedMeasurer(
    cache: z0.b_2?,
    layoutDirection: LayoutDirection,
    textStyle: TextStyle,
    density: Density,
    fontFamilyResolver: h3.d_2,
): z0.b_2 {
    // The caller's cache is tried first, then the shared z0.b_2.h. The style is compared after
    // d3.r_2.i resolves it, density only on density.density, and the font resolver by identity.
    return if (
        cache != null &&
        layoutDirection == cache.a &&
        d3.r_2.i(textStyle, layoutDirection) == cache.b &&
        density.density == cache.c.d &&
        fontFamilyResolver === cache.d
    ) {
        cache
    } else {
        val cachedMeasurer = z0.b_2.h
        if (
            cachedMeasurer != null &&
            layoutDirection == cachedMeasurer.a &&
            d3.r_2.i(textStyle, layoutDirection) == cachedMeasurer.b &&
            density.density == cachedMeasurer.c.d &&
            fontFamilyResolver === cachedMeasurer.d
        ) {
            cachedMeasurer
        } else {
            val resolvedStyle = d3.r_2.i(
                textStyle,
                layoutDirection
            )
            // This shadows the parameter with a new p3.d_2 built from density and fontScale, so
            // the stored instance keeps its own copy of those two values.
            val density = p3.d_2(density.density, density.fontScale)
            z0.b_2(layoutDirection, resolvedStyle, density, fontFamilyResolver).also {
                // There is only one shared slot, so alternating between two input sets rebuilds
                // the instance and overwrites the slot each time.
                z0.b_2.h = it
            }
        }
    }
}

fun checkArgumentWithMessage(
    lazyMessage: String,
    condition: Boolean,
) {
    // The message string is evaluated by the caller before the call, even when the check passes.
    if (!condition) {
        throw IllegalArgumentException(lazyMessage)
    }
}

fun checkElementIndex(ordinal: Int, length: Int) {
    // Valid ordinals are 0 to length - 1. Ordinal 5 with length 5 gets the "less than size"
    // message, and -1 gets the "negative" one. A negative length throws IllegalArgumentException
    // while the message is being built.
    if (ordinal !in 0 until length) {
        throw IndexOutOfBoundsException(
            if (0 <= ordinal) {
                if (0 > length) {
                    throw IllegalArgumentException("negative size: $length")
                } else {
                    s1.m_2.v("%s (%s) must be less than size (%s)", "index", ordinal, length)
                }
            } else {
                s1.m_2.v("%s (%s) must not be negative", "index", ordinal)
            }
        )
    }
}

fun Fragment.createBackCallback(onBackPressed: (OnBackPressedCallback) -> Unit): FragmentBackPressedCallback {
    // The lambda receives the callback instance itself each time back is pressed.
    return FragmentBackPressedCallback(this, onBackPressed)
}

fun checkArgument(condition: Boolean) {
    if (!condition) {
        throw IllegalArgumentException()
    }
}

fun checkNotNull(
    reference: Any?,
    errorMessage: String,
) {
    // There is no contract, so the caller gets no smart cast to non-null after this returns.
    if (reference == null) {
        throw NullPointerException(errorMessage)
    }
}

fun checkPositionIndex(index: Int, size: Int) {
    // Unlike checkElementIndex, index == size is allowed: index 5 with size 5 passes, and 6 fails
    // with the "greater than size" message.
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException(indexErrorMessage("index", index, size))
    }
}

fun checkPositionIndexes(startInclusive: Int, endExclusive: Int, length: Int) {
    if (startInclusive < 0 || endExclusive < startInclusive || endExclusive > length) {
        throw IndexOutOfBoundsException(
            if (startInclusive in 0..(length)) {
                if (endExclusive in 0..(length)) {
                    s1.m_2.v(
                        "end index (%s) must not be less than start index (%s)",
                        endExclusive,
                        startInclusive
                    )
                } else {
                    indexErrorMessage("end index", endExclusive, length)
                }
            } else {
                indexErrorMessage("start index", startInclusive, length)
            }
        )
    }
}

fun checkState(errorMessage: String, condition: Boolean) {
    if (!condition) {
        throw IllegalStateException(errorMessage)
    }
}

// Searches the fragments from the last one added, descending into their child managers.
fun FragmentManager.findShowingDialogFragment(): DialogFragment? {
    for (fragment in fragments.asReversed()) {
        // Both showsDialog and a visible dialog are required. A DialogFragment used as a plain
        // fragment is skipped, but its children are still searched before earlier siblings.
        if (fragment is DialogFragment && fragment.showsDialog && fragment.dialog?.isShowing == true) {
            return fragment
        }
        fragment.childFragmentManager.findShowingDialogFragment()?.let { return it }
    }
    return null
}

fun Fragment.hasNoChildFragments(): Boolean = childFragmentManager.fragments.isEmpty()

fun cannotSerializeMessage(serialName: String, encoder: v22.d_2): String =
    "Cannot serialize $serialName with '${encoder::class.simpleName}'. " +
            "This serializer can only be used with SavedStateEncoder. " +
            "Use 'encodeToSavedState' instead."

fun cannotDeserializeMessage(serialName: String, decoder: v22.c_2): String =
    "Cannot deserialize $serialName with '${decoder::class.simpleName}'. " +
            "This serializer can only be used with SavedStateDecoder. " +
            "Use 'decodeFromSavedState' instead."

@Composable
fun CollapsingTopBarLayout(
    scrollProgress: () -> Float,
    collapsedTopBar: @Composable () -> Unit,
    expandedTopBar: @Composable () -> Unit,
) {
    // The policy is rebuilt whenever the scrollProgress instance changes, so a new lambda on each
    // recomposition rebuilds it each time. The collapsed bar is always the first child handed to
    // the policy and the expanded bar the second.
    val measurePolicy = remember(scrollProgress) { CollapsingTopBarMeasurePolicy(scrollProgress, 2) }
    Layout(
        content = {
            collapsedTopBar()
            expandedTopBar()
        },
        measurePolicy = measurePolicy,
    )
}

@Composable
fun BulletedItem(item: BulletPoint, modifier: Modifier) {
    // Top alignment keeps the bullet level with the first line when the text wraps.
    Row(modifier = modifier, verticalAlignment = Alignment.Top) {
        val style = AppTextStyles.body
        Text(text = "•", style = style)
        Text(
            text = item.text.asString(LocalContext.current),
            modifier = Modifier.padding(start = 4.dp),
            style = style,
        )
    }
}
