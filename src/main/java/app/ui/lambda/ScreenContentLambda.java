/*
 * Holds the arguments of one of three composable calls that share a modifier and a changed and
 * defaults mask. Kind 0 replays AppUiUtils.CriteriaList, kind 1 replays
 * SectionComposables.LabeledSection, and kind 2 replays AbstractValueDecoder.showTooltipBox. Five
 * untyped slots carry the other arguments, and invoke casts them back according to kind. The int
 * given to invoke is only unboxed.
 */
package app.ui.lambda;

import ui.checkable.CardData;
import checkable.SectionData;

import app.lazy.Tagged;

import androidx.compose.runtime.internal.ComposableLambda;

import dispatch.Callback;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lists.ListState;

import modifiers.Modifier2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.compose5.AbstractValueDecoder;

import sections.SectionComposables;

import sources.AccountSource;

import app.reflect.AppUiUtils;

public final class ScreenContentLambda implements Function2 {
   // selects which composable call this lambda forwards to
   public final int kind;
   /**
    * Five generic slots whose types depend on kind. Each constructor and its case in invoke must
    * cast them identically, or a ClassCastException follows.
    */
   public final Object first;
   public final Modifier2 modifier;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final int changed;
   public final int defaults;

   /**
    * Kind 0 keeps parameter order: card data in first, list state in second, and the three
    * Function0 callbacks in third, fourth and fifth.
    */
   public ScreenContentLambda(CardData cardData, Modifier2 modifier2, ListState listState, Function0 function0, Function0 function1, Function0 function2, int changed, int defaults) {
      this.kind = 0;
      this.first = cardData;
      this.modifier = modifier2;
      this.second = listState;
      this.third = function0;
      this.fourth = function1;
      this.fifth = function2;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Kind 1 stores the title in third and the subtitle in fourth, and case 1 passes them in that
    * order.
    */
   public ScreenContentLambda(Modifier2 modifier2, SectionData sectionData, Function2 function2, String title, String subtitle, Function3 callback, int changed, int defaults) {
      this.kind = 1;
      this.modifier = modifier2;
      this.first = sectionData;
      this.second = function2;
      this.third = title;
      this.fourth = subtitle;
      this.fifth = callback;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Kind 2 stores source in fourth and function0 in third, the reverse of their parameter order.
    * Case 2 passes source before function0, restoring the parameter order.
    */
   public ScreenContentLambda(Callback callback, ComposableLambda composableLambda, Modifier2 modifier2, AccountSource source, Function0 function0, ComposableLambda composableLambda2, int changed, int defaults) {
      this.kind = 2;
      this.first = callback;
      this.second = composableLambda;
      this.modifier = modifier2;
      this.fourth = source;
      this.third = function0;
      this.fifth = composableLambda2;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      switch (this.kind) {
         case 0:
            Composer composer = (Composer) obj;
            ((Number) obj2).intValue();
            // Example: changed 0 and defaults 4 give updateChangedFlags(1) and 4; every case
            // forces bit 0 the same way.
            AppUiUtils.CriteriaList((CardData) this.first, this.modifier, (ListState) this.second, (Function0) this.third, (Function0) this.fourth, (Function0) this.fifth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
            return Unit.INSTANCE;
         case 1:
            Composer composer2 = (Composer) obj;
            ((Number) obj2).intValue();
            SectionComposables.LabeledSection(this.modifier, (SectionData) this.first, (Function2) this.second, (String) this.third, (String) this.fourth, (Function3) this.fifth, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
            return Unit.INSTANCE;
         // Reached for kind 2, the only value not handled by the cases above.
         default:
            Composer composer3 = (Composer) obj;
            ((Number) obj2).intValue();
            AbstractValueDecoder.showTooltipBox((Callback) this.first, (ComposableLambda) this.second, this.modifier, (AccountSource) this.fourth, (Function0) this.third, (ComposableLambda) this.fifth, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
            return Unit.INSTANCE;
      }
   }
}
