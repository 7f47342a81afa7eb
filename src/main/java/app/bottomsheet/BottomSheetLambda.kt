/*
 * Builds a bottom sheet's composable body: it derives the sheet's height limits from offsets,
 * insets and the sheet's drag offset, launches effects tied to dismissal and height, and draws the
 * layout followed by a spacer. BottomSheetLambda holds every input as a field, and invoke reads
 * them under the composer's skip rules. Each cached value lives in a remembered slot that is
 * rebuilt only when its keys change or the slot is empty on first composition. The remembered
 * slots are positional, so the order of rememberedValue calls must stay the same on every
 * composition.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.bottomsheet

import android.content.Context
import android.os.Build

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.platform.LocalContext

import com.miralio.android.uikit.compose.widgets.bottomsheet.BottomSheetState

import app.ui.compat.ViewCache
import app.ui.compat.AccountSender

import app.sync2.ComposeEffects
import app.sync2.ComposeState
import androidx.compose.runtime.Composer
import app.sync2.ComposeState2

import kotlin.jvm.functions.Function3

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaKt

import app.coroutines9.SuspendLambdaBridge
import app.orderedit.MultiSuspendLambda
import app.composeui.IntCallbackLambda

import app.ui.compat.MaterialTheme
import app.ui.compat.ColumnDefaults

import app.ui.compose.ModifierCompanion

import app.util.Density
import app.util.Dp

import java.util.WeakHashMap

/**
 * Holds the sheet's inputs as fields so invoke can read them through the three-argument
 * composable-lambda signature: modifier, composer and changed flags.
 */
class BottomSheetLambda(
    @JvmField val density: Density,
    @JvmField val peekOffset: Int,
    @JvmField val topOffset: Int,
    @JvmField val skipPartiallyExpanded: Boolean,
    @JvmField val minHeight: Int,
    @JvmField val onDismiss: Function1<*, *>,
    @JvmField val offsetState: ComposeState2,
    @JvmField val sheetState: BottomSheetState,
    @JvmField val dragEnabled: Boolean,
    @JvmField val header: ComposableLambda,
    @JvmField val footer: ComposableLambda,
    @JvmField val scrollState: ComposeState,
    @JvmField val sheetContent: ComposableLambda,
    @JvmField val maxHeightState: ComposeState2,
    @JvmField val listState: ComposeState,
) : Function3<Any?, Any?, Any?, Any?> {

  /**
   * Casts the untyped arguments to their composable roles, then either composes the whole sheet or
   * skips to the group end when the flags allow it.
   */
  override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
    val sheetState = this.sheetState
    val modifier = p1 as AccountSender

    val composer = (p2 as Composer) as Composer
    val changed = p3 as Int

    // When the changed bits show unchanged parameters, the composer may skip this group. Otherwise
    // every step below runs in order.
    if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
      val statusBarPadding = composer.consume(BottomSheetKt.LocalStatusBarPadding) as Boolean
      val viewMap: WeakHashMap<*, *> = ViewCache.viewMap
      val navigationBarsTop = MaterialTheme.current(composer).navigationBars.getInsets().top
      val empty = Composer.Empty

      // Any change in these five keys rebuilds the derived offset state. Otherwise the instance
      // from the previous composition is reused.
      val offsetChanged = composer.changed(peekOffset) or composer.changed(navigationBarsTop) or
          composer.changed(topOffset) or composer.changed(skipPartiallyExpanded) or
          composer.changed(statusBarPadding)
      var offsetValue = composer.rememberedValue()
      if (offsetChanged || offsetValue === empty) {
        offsetValue = ComposeEffects.derivedStateOf(
            MainLooperHelper(peekOffset, topOffset, navigationBarsTop, statusBarPadding, skipPartiallyExpanded))
        composer.updateRememberedValue(offsetValue)
      }
      val transformedMaxHeightState = offsetValue as ComposeState2

      val context = composer.consume(LocalContext) as Context
      val contextChanged = composer.changed(context)
      var navBarHeightValue = composer.rememberedValue()
      if (contextChanged || navBarHeightValue === empty) {
        // Stays 0 unless the device check below matches and the resource lookup succeeds.
        var navBarHeight = 0
        // On Xiaomi devices with API 29 the navigation bar height is taken from the system resources
        if (Build.MANUFACTURER == "Xiaomi" && Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
          // A missing identifier (0 or less) or any exception during lookup gives null, which
          // becomes 0.
          val resourceHeight: Int? = try {
            val identifier = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
            if (identifier > 0) context.resources.getDimensionPixelSize(identifier) else null
          } catch (throwable: Throwable) {
            null
          }
          navBarHeight = resourceHeight ?: 0
        }
        navBarHeightValue = navBarHeight
        composer.updateRememberedValue(navBarHeightValue)
      }

      val extraNavHeight = (navBarHeightValue as Number).toInt()
      // If requireOffset throws, maxHeight stays Int.MAX_VALUE. Otherwise it is the drag offset
      // minus the extra height, e.g. offset 1200.7 → 1200, minus 48 → 1152.
      var maxHeight = Int.MAX_VALUE
      try {
        maxHeight = sheetState.draggableState.requireOffset().toInt() - extraNavHeight
      } catch (throwable: Throwable) {
      }
      val maxHeighteState = (transformedMaxHeightState.value as Number).toInt()
      val sheetSize = scrollState.intValue
      // maxHeight is a key here, so every change in the drag offset rebuilds this derived state.
      val maxHeightState1 = composer.changed(maxHeighteState) or composer.changed(maxHeight) or
          composer.changed(minHeight) or composer.changed(sheetSize)
      var transformedMaxHeightState2 = composer.rememberedValue()
      if (maxHeightState1 || transformedMaxHeightState2 === empty) {
        transformedMaxHeightState2 = ComposeEffects.derivedStateOf(
            ConfigException(maxHeight, minHeight, statusBarPadding, topOffset, transformedMaxHeightState,
                skipPartiallyExpanded, scrollState))
        composer.updateRememberedValue(transformedMaxHeightState2)
      }

      val correctedMaxHeightState = transformedMaxHeightState2 as ComposeState2
      // Both branches open a replace group with different keys so the composer can tell them
      // apart; endReplaceGroup() below closes whichever was opened.
      if ((offsetState.value as Number).toInt() > 0) {
        composer.startReplaceGroup(-1647663483)
        val dismissChanged = composer.changed(onDismiss) or composer.changed(offsetState) or
            composer.changed(topOffset)
        var dismissEffect = composer.rememberedValue()
        if (dismissChanged || dismissEffect === empty) {
          dismissEffect = SuspendLambdaBridge(onDismiss, topOffset, offsetState, null)
          composer.updateRememberedValue(dismissEffect)
        }
        // Keyed on Unit, so the effect is not restarted by key changes; only a new dismissEffect
        // instance from the remember block replaces it.
        ComposeEffects.launchedEffect(composer, Unit, dismissEffect as Function2<*, *, *>)
      } else {
        composer.startReplaceGroup(-1654017801)
      }
      composer.endReplaceGroup()

      val boundY = (correctedMaxHeightState.value as Number).toInt()
      val nestedScrollConnection = scrollState.intValue
      val nestedScrollConnection2 = composer.changed(correctedMaxHeightState) or composer.changed(onDismiss)
      var heightEffect = composer.rememberedValue()
      if (nestedScrollConnection2 || heightEffect === empty) {
        heightEffect = MultiSuspendLambda(onDismiss, correctedMaxHeightState, scrollState, null, 22)
        composer.updateRememberedValue(heightEffect)
      }
      // Restarts the height effect whenever boundY or the scroll value changes.
      ComposeEffects.launchedEffectWithKeys(boundY, nestedScrollConnection, heightEffect as Function2<*, *, *>, composer)

      val currentValue = sheetState.currentValue
      val targetValue = sheetState.targetValue
      val valueChanged = composer.changed(currentValue.ordinal) or composer.changed(targetValue.ordinal)
      var settledValue = composer.rememberedValue()
      if (valueChanged || settledValue === empty) {
        // True only when the sheet's current and target values match. It is recomputed only when
        // either ordinal changes.
        settledValue = sheetState.currentValue == sheetState.targetValue
        composer.updateRememberedValue(settledValue)
      }
      val fillFraction = settledValue as Boolean

      // The height passed to the layout is the corrected maximum minus the scroll value, e.g. 900
      // − 100 = 800.
      val drawContent = (correctedMaxHeightState.value as Number).toInt() - scrollState.intValue
      // The lambda is remembered by its key, so BottomSheetLambda3 receives this composition's
      // sheetContent, peekOffset, density and maxHeightState.
      val content = ComposableLambdaKt.rememberComposableLambda(-46119169, true, BottomSheetLambda3(sheetContent, peekOffset, density, maxHeightState), composer, 54)
      var listCallback = composer.rememberedValue()
      // Remembered with no keys, so the callback is created once and keeps the listState it first
      // received.
      if (listCallback === empty) {
        listCallback = IntCallbackLambda(listState, 1)
        composer.updateRememberedValue(listCallback)
      }
      BottomSheetKt.BottomSheetLayout(drawContent, dragEnabled, fillFraction, header, footer, content,
          listCallback as Function1<*, *>, composer, 1769472)

      val heightChanged = composer.changed((maxHeightState.value as Number).toInt()) or composer.changed(density)
      var heightValue = composer.rememberedValue()
      if (heightChanged || heightValue === empty) {
        // Converts the pixel height to Dp through density. It is recomputed only when the integer
        // height or density changes.
        val heightDp = density.toDp((maxHeightState.value as Number).toInt())
        heightValue = Dp(heightDp)
        composer.updateRememberedValue(heightValue)
      }

      val bottomSheetHeight = (heightValue as Dp).value
      // Adds a spacer of that height after the layout.
      ColumnDefaults.spacer(composer, SizeKt.height(ModifierCompanion.INSTANCE, bottomSheetHeight))
    } else {
      // Skipping leaves all remembered slots and launched effects from the last composition in
      // place.
      composer.skipToGroupEnd()
    }
    return Unit
  }
}
