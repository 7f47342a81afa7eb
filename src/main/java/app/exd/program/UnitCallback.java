/*
 * No-argument callback that, on each invoke, writes a value picked by its construction-time tag
 * into the shared MutableStateFlow and returns Unit.
 */
package app.exd.program;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitCallback implements Function0 {
   /**
    * Fixed for the life of the callback; it alone selects which value invoke writes.
    */
   public final int erasedTag;
   /**
    * Shared with whoever built the callback; as a StateFlow it emits only when the value changes,
    * so a repeated TRUE write is not emitted again.
    */
   public final MutableStateFlow target;

   public UnitCallback(MutableStateFlow target, int erasedTag) {
      this.erasedTag = erasedTag;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      // Tags 0, 1 and any tag other than 2 all set TRUE; only tag 2 sets the
      // value to null.
      switch(this.erasedTag) {
         case 0: {
            Boolean value = Boolean.TRUE;
            this.target.setValue(value);
            return Unit.INSTANCE;
         }
         case 1: {
            Boolean value = Boolean.TRUE;
            this.target.setValue(value);
            return Unit.INSTANCE;
         }
         case 2:
            this.target.setValue((Object)null);
            return Unit.INSTANCE;
         default: {
            Boolean value = Boolean.TRUE;
            this.target.setValue(value);
            return Unit.INSTANCE;
         }
      }
   }
}
