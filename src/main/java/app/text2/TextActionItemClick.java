/*
 * Click action for one text-processing menu entry. It holds the context, target activity,
 * read-only flag, text and packed range captured when the menu was built, hands them to the shared
 * ProcessTextLauncher, and then closes the menu sink.
 */
package app.text2;

import android.content.Context;
import android.content.pm.ResolveInfo;

import app.dispatch5.TextRangeData;

import app.text.menu.TextContextMenuSink;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextActionItemClick implements Function1 {

   public final Context context;
   public final ResolveInfo resolveInfo;
   public final String text;
   public final boolean readOnly;
   public final long range;


   public TextActionItemClick(Context context, ResolveInfo resolveInfo, boolean readOnly, String text, long range) {
      this.context = context;
      this.resolveInfo = resolveInfo;
      this.readOnly = readOnly;
      this.text = text;
      this.range = range;
   }

   @Override
   public final Object invoke(Object sinkArg) {
      TextContextMenuSink sink = (TextContextMenuSink)sinkArg;
      Context launchContext = this.context;
      ResolveInfo info = this.resolveInfo;
      Boolean readOnlyFlag = this.readOnly;
      String selectedText = this.text;
      long packedRange = this.range;
      // The launcher reads the range from a TextRangeData, so the raw long is wrapped back into
      // one here.
      TextRangeData textRange = new TextRangeData(packedRange);
      TextActionMenu.processTextLauncher.invoke(launchContext, info, readOnlyFlag, selectedText, textRange);
      // Runs only after the launcher returns; if starting the activity throws, the sink stays
      // open.
      sink.close();
      return Unit.INSTANCE;
   }
}
