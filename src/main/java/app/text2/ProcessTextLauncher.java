/*
 * Starts the activity described by a ResolveInfo with a PROCESS_TEXT intent that carries the
 * selected part of the text. The start and end unpacked from the TextRangeData bound the
 * substring, and the read-only flag becomes the READONLY extra. setClassName aims the intent at
 * that exact activity.
 */
package app.text2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import app.dispatch5.TextRangeData;

import app.invoke.BenefitStatus;

import kotlin.Unit;

public final class ProcessTextLauncher implements BenefitStatus {

   @Override
   public final Object invoke(Object contextArg, Object infoArg, Object readOnlyArg, Object textArg, Object rangeArg) {
      Context context = (Context)contextArg;
      ResolveInfo info = (ResolveInfo)infoArg;
      boolean readOnly = (Boolean)readOnlyArg;
      CharSequence text = (CharSequence)textArg;
      long range = ((TextRangeData)rangeArg).packedValue;
      // subSequence throws if start exceeds end or either lies outside the text.
      String selected = text.subSequence(TextRangeData.getStart(range), TextRangeData.getEnd(range)).toString();
      Intent intent = (new Intent()).setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", readOnly);
      ActivityInfo activityInfo = info.activityInfo;
      Intent target = intent.setClassName(activityInfo.packageName, activityInfo.name);
      target.putExtra("android.intent.extra.PROCESS_TEXT", selected);
      context.startActivity(target);
      return Unit.INSTANCE;
   }
}
