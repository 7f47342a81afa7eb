/*
 * Mixes an abstract base whose instances are identified by class name with a companion of static
 * helpers for Compose, layout, resources, dialogs and flows. The crossfade helpers keep a list of
 * visible states plus a rebuilt map of composables per state, fading each in or out as the
 * transition moves. Constraint layout support links measurables to layout references by id, then
 * places them from widget frames. Drawable loading tries a themed path first and shares one
 * volatile flag that turns that path off for every later call once a class is missing. The
 * remaining helpers register dialog lifecycle callbacks, fill tier statistics into a string map
 * and build a suspending flow pipeline.
 */
package app.compose5

import app.flow21.DispatchingFunction
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.support.v4.media.session.a_2
import android.view.View
import android.view.ViewParent
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.collection.mutableScatterMapOf
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEach
import androidx.constraintlayout.core.state.WidgetFrame
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import annotations.AnnotationSet
import annotations.CompositeAnnotationSet
import app.ui.components.TitledBanner
import binary.BinaryClass
import com.miralio.android.pa.R
import com.miralio.core.presentation.BaseDialogFragment
import com.miralio.core.presentation.di.DaggerBaseDialogFragment
import com.google.firebase.messaging.p_2
import combined.CombinedFlow
import app.theme5.DialogLifecycleBinder
import app.theme5.DialogWindowConfigurer
import app.theme5.FunctionObserver
import errors.ErrorHandler
import finder.ClassFinder
import flows.ReadOnlyState
import flows.TransformedFlow
import flows.awaitFlow
import flows.distinctFlow
import handlers.createHandler
import hooks.doOnCreate
import hooks.doOnDestroy
import ids.GeneratedId
import invokers.BlockInvoker
import layoutstate.LayoutStateMap
import metadata.MetadataVersion
import names.ClassIdentifier
import app.logout.LogoutBlock
import sources.StateSource
import structure.desc
import text.BodyText
import theme.ComposeTheme
import themes.ThemedContext
import app.loyalty2.ExdTier
import transforms.StateTransform
import app.typography.TextStyles
import java.lang.reflect.Method

abstract class UiHelpers {
    @JvmField
    val kind: Int = 4

    /**
     * Because kind is fixed at 4, the hash comes from the class simple name, so every instance of
     * one subclass hashes alike.
     */
    override fun hashCode(): Int =
        when (kind) {
            4 -> toString().hashCode()
            else -> super.hashCode()
        }

    override fun toString(): String =
        when (kind) {
            // KClass.simpleName is null for anonymous classes, so `!!` throws a
            // NullPointerException for them.
            4 -> this::class.simpleName!!
            else -> super.toString()
        }

    companion object {
        /**
         * Shared by all callers of getDrawableCompat; set to false after a NoClassDefFoundError
         * and never set back to true here, so the themed path is skipped from then on.
         */
        @JvmField
        @Volatile
        var useThemeWrapper = true

        @Composable
        @JvmStatic
        fun ContextEffect(onEffect: () -> Unit) {
            val context = LocalContext.current
            // The remembered lambda is replaced only when context or onEffect changes; SideEffect
            // runs it after each successful composition of this call site.
            val effect = remember(context, onEffect) { { onEffect() } }
            SideEffect(effect)
        }

        @Composable
        @JvmStatic
        fun CrossfadeBoolean(
            targetState: Boolean?,
            modifier: Modifier = Modifier,
            animationSpec: FiniteAnimationSpec<Float>,
            label: String = "Crossfade",
            content: @Composable (Boolean?) -> Unit,
        ) {
            // Builds a transition on a nullable Boolean, so true, false and null are three
            // distinct crossfade states.
            val transition = updateTransition(targetState, label)
            transition.AnimatedItemList(modifier, animationSpec, content = content)
        }

        @Composable
        @JvmStatic
        fun <T> Transition<T>.AnimatedItemList(
            modifier: Modifier = Modifier,
            animationSpec: FiniteAnimationSpec<Float>,
            contentKey: (T) -> Any? = { it },
            content: @Composable (T) -> Unit,
        ) {
            // Starts with the current state so the first composition shows it without animating.
            val currentlyVisible = remember { mutableStateListOf<T>().apply { add(currentState) } }
            val contentMap = remember { mutableScatterMapOf<T, @Composable () -> Unit>() }
            // With settled state B after A to B, the list [A, B] shrinks to [B] and the map is
            // cleared, forcing a rebuild below.
            if (currentState == targetState) {
                // Once the transition settles, only the target entry is kept.
                if (currentlyVisible.size != 1 || currentlyVisible[0] != targetState) {
                    currentlyVisible.removeAll { it != targetState }
                    contentMap.clear()
                }
            }
            // Rebuilds only when the target has no entry, so the composables stay stable while the
            // target is unchanged.
            if (!contentMap.contains(targetState)) {
                // A target whose contentKey matches a visible entry replaces it in place, keeping
                // its key slot instead of adding a second item.
                val replacementIndex = currentlyVisible.indexOfFirst { contentKey(it) == contentKey(targetState) }
                if (replacementIndex == -1) {
                    currentlyVisible.add(targetState)
                } else {
                    currentlyVisible[replacementIndex] = targetState
                }
                contentMap.clear()
                // Each entry animates alpha to 1 for the state equal to its own and 0 otherwise,
                // so from A to B, A fades 1 to 0 while B fades 0 to 1.
                currentlyVisible.fastForEach { stateForContent ->
                    contentMap[stateForContent] = {
                        val alpha by animateFloat(transitionSpec = { animationSpec }) {
                            if (it == stateForContent) 1f else 0f
                        }
                        Box(Modifier.graphicsLayer { this.alpha = alpha }) {
                            content(stateForContent)
                        }
                    }
                }
            }
            // Entries are keyed by contentKey, so their composition state follows the item when
            // the list changes.
            Box(modifier) {
                currentlyVisible.fastForEach {
                    key(contentKey(it)) {
                        contentMap[it]?.invoke()
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        fun LogoutButton(
            content: LogoutBlock,
            onLogoutClick: (Unit) -> Unit,
        ) {
            // Saved across recreation, so a click recorded just before a configuration change is
            // still delivered afterwards.
            var renderAction by rememberSaveable { mutableStateOf(false) }
            // A click sets the flag; the next composition clears it and schedules onLogoutClick
            // through SideEffect after that composition is applied.
            if (renderAction) {
                renderAction = false
                ContextEffect { onLogoutClick(Unit) }
            }
            val iconColor = ComposeTheme.colors.icon.primary
            val textColor = ComposeTheme.colors.icon.secondary
            val title = stringResource(R.string.profile_details_btn_logout)
            // Icon and text colours come from the theme's primary and secondary icon colours; the
            // subtitle comes from the content block.
            TitledBanner(
                R.drawable.uikit_icon_logout,
                title,
                { renderAction = true },
                Modifier.fillMaxWidth().testTag("logout"),
                iconColor,
                textColor,
                content.subtitle,
            )
        }

        @Composable
        @JvmStatic
        fun StringLabel(
            @StringRes textRes: Int,
            modifier: Modifier = Modifier,
        ) {
            val text = stringResource(textRes)
            BodyText(
                text = text,
                modifier = modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
                style = TextStyles.body1,
            )
        }

        /**
         * Joins the name, each parameter's desc between parentheses with no separator, then the
         * return type's desc, e.g. foo with one int parameter gives "foo(" + desc(int) + ")" +
         * desc(void-or-return).
         */
        @JvmStatic
        fun describeMethod(method: Method): String =
            method.name +
                method.parameterTypes.joinToString("", "(", ")") { desc(it) } +
                desc(method.returnType)

        @JvmStatic
        fun bindLayoutNodes(
            state: LayoutStateMap,
            measurables: List<Measurable>,
        ) {
            // Measurables without a layoutId get a fresh GeneratedId, whose string is then looked
            // up like any other id.
            measurables.fastForEach { measurable ->
                val id =
                    measurable.layoutId ?: run {
                        measurable.parentData
                        GeneratedId()
                    }
                val reference = state.reference(id.toString())
                // Ids with no reference in the state are skipped; otherwise the measurable becomes
                // both the reference's view and its widget's companion view.
                if (reference != null) {
                    reference.view = measurable
                    reference.widget?.companionView = measurable
                }
                measurable.parentData
            }
        }

        @JvmStatic
        fun concatSets(
            first: AnnotationSet,
            second: AnnotationSet,
        ): AnnotationSet =
            when {
                // Returns an input unchanged when the other is empty, so a composite is built only
                // when both have annotations.
                first.isEmpty() -> second
                second.isEmpty() -> first
                else -> CompositeAnnotationSet(arrayOf(first, second))
            }

        /**
         * Yields null when lookup finds nothing; a found value of another type throws
         * ClassCastException from the cast.
         */
        @JvmStatic
        fun ClassFinder.findClassData(
            classId: ClassIdentifier,
            metadataVersion: MetadataVersion,
        ): BinaryClass? = lookup(classId, metadataVersion)?.value as BinaryClass?

        @Suppress("SwallowedException")
        @JvmStatic
        fun getDrawableCompat(
            applicationContext: Context,
            activityContext: Context,
            @DrawableRes resId: Int,
            theme: Resources.Theme?,
        ): Drawable? {
            try {
                // When the wrapper is on, a non-null theme is applied through a ThemedContext
                // override; otherwise the activity context is used as is.
                if (useThemeWrapper) {
                    val themedContext =
                        if (theme != null) {
                            ThemedContext(activityContext).apply { themeOverride = theme }
                        } else {
                            activityContext
                        }
                    return a_2.H(themedContext, resId)
                }
            } catch (e: NoClassDefFoundError) {
                // Turns off the wrapper for this and all later calls, then falls through to the
                // plain resources lookup.
                useThemeWrapper = false
            } catch (e: IllegalStateException) {
                // Rethrown when both contexts share a package name; otherwise the drawable comes
                // from ContextCompat instead.
                if (applicationContext.packageName == activityContext.packageName) {
                    throw e
                }
                return ContextCompat.getDrawable(activityContext, resId)
            } catch (ignore: Resources.NotFoundException) {
            }
            // Reached when the wrapper is off or the resource was not found; a null theme falls
            // back to the activity's own theme.
            val resolvedTheme = theme ?: activityContext.theme
            return activityContext.resources.getDrawable(resId, resolvedTheme)
        }

        /**
         * Returns the real parent if attached, else a ViewParent stored under the disjoint parent
         * tag, else null.
         */
        @JvmStatic
        fun View.getDisjointParent(): ViewParent? =
            parent ?: getTag(
                R.id.view_tree_disjoint_parent,
            ) as? ViewParent

        @JvmStatic
        fun DaggerBaseDialogFragment.observeViewLifecycle() {
            // Registers the on-create hook first, then observes view lifecycle owners with the
            // fragment itself as lifecycle owner.
            observeLifecycle()
            viewLifecycleOwnerLiveData.observe(this, FunctionObserver(DialogWindowConfigurer(this, 0)))
        }

        @JvmStatic
        fun placeNode(
            scope: Placeable.PlacementScope,
            placeable: Placeable,
            frame: WidgetFrame,
        ) {
            // 8 marks a gone widget, which is not placed.
            if (frame.visibility == 8) {
                return
            }
            // NaN marks an unset property; when every transform and alpha is unset the node is
            // placed plainly without a graphics layer.
            if (frame.rotationX.isNaN() &&
                frame.rotationY.isNaN() &&
                frame.rotationZ.isNaN() &&
                frame.translationX.isNaN() &&
                frame.translationY.isNaN() &&
                frame.translationZ.isNaN() &&
                frame.scaleX.isNaN() &&
                frame.scaleY.isNaN() &&
                frame.alpha.isNaN()
            ) {
                with(scope) {
                    placeable.place(IntOffset(frame.left, frame.top))
                }
                return
            }
            with(scope) {
                // translationZ doubles as z index and shadow elevation, 0 when unset; e.g. a frame
                // with only alpha 0.5 gets a layer at z 0 with alpha 0.5 and defaults elsewhere.
                placeable.placeWithLayer(
                    frame.left,
                    frame.top,
                    if (frame.translationZ.isNaN()) 0f else frame.translationZ,
                ) {
                    if (!frame.rotationX.isNaN()) rotationX = frame.rotationX
                    if (!frame.rotationY.isNaN()) rotationY = frame.rotationY
                    if (!frame.rotationZ.isNaN()) rotationZ = frame.rotationZ
                    if (!frame.translationX.isNaN()) translationX = frame.translationX
                    if (!frame.translationY.isNaN()) translationY = frame.translationY
                    if (!frame.translationZ.isNaN()) shadowElevation = frame.translationZ
                    if (!frame.scaleX.isNaN()) scaleX = frame.scaleX
                    if (!frame.scaleY.isNaN()) scaleY = frame.scaleY
                    if (!frame.alpha.isNaN()) alpha = frame.alpha
                }
            }
        }

        @JvmStatic
        fun MutableMap<String, String>.putTierStats(tier: ExdTier) {
            // Only the first criterion per mechanic counts; a missing one leaves its keys absent
            // rather than zeroed.
            val painlessAchievement = tier.criteria.firstOrNull { it.mechanic == "exd_earnings" }
            val tradingDaysCriterion =
                tier.criteria.firstOrNull { it.mechanic == "lifetime_trading_days" }
            painlessAchievement?.let {
                val criteria = painlessAchievement.max
                val current = painlessAchievement.current
                this["exd_earned"] = current.toString()
                // With max 100 and current 40 this writes earned "40", left "60" and criteria
                // "100".
                this["exd_left"] = (criteria - current).toString()
                this["exd_criteria"] = criteria.toString()
            }
            tradingDaysCriterion?.let {
                this["trading_days_fact"] = tradingDaysCriterion.current.toString()
                this["trading_days_criteria"] = tradingDaysCriterion.max.toString()
            }
        }

        @JvmStatic
        fun DialogFragment.setDialogAnimation() {
            // Does nothing while the dialog or its window is null, e.g. before the dialog is
            // created.
            dialog?.window?.setWindowAnimations(android.R.style.Animation_Dialog)
        }

        @JvmStatic
        fun DialogFragment.observeLifecycle() {
            lifecycle.doOnCreate(DispatchingFunction(2, this))
        }

        @JvmStatic
        fun BaseDialogFragment.observeDialogLifecycle() {
            lifecycle.doOnCreate(DialogLifecycleBinder(this, 1))
        }

        @JvmStatic
        fun BaseDialogFragment.observeFragmentLifecycle() {
            lifecycle.doOnDestroy(DialogLifecycleBinder(this, 0))
        }

        @JvmStatic
        fun createNamed(target: Any): p_2 = p_2(target.javaClass.simpleName)

        /**
         * For "card" gives "card_TRANSITION_X"; the Y variant below appends "_TRANSITION_Y" the
         * same way.
         */
        @JvmStatic
        fun String.transitionXName(): String = "${this}_TRANSITION_X"

        @JvmStatic
        fun String.transitionYName(): String = this.plus("_TRANSITION_Y")

        @JvmStatic
        suspend fun awaitState(
            source: StateSource,
            block: (Any?) -> Any?,
        ): Any? {
            // Wraps the source state read-only, transforms it and drops consecutive duplicates
            // before combining it with a handler around block and an error handler.
            val state = source.state
            val readOnly = ReadOnlyState(state)
            val transform = StateTransform(2, null, 21)
            val flow = distinctFlow(TransformedFlow(readOnly, transform, 0))
            val handler = createHandler(BlockInvoker(block, null))
            val errorHandler = ErrorHandler(3, null, 1)
            // Suspends until awaitFlow completes on the combined flow and returns its result.
            return awaitFlow(CombinedFlow(flow, handler, errorHandler, 7))
        }
    }
}
