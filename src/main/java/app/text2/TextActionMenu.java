/*
 * Fills a text context menu with one item per activity listed by labelCache for the given context.
 * Every item's click action calls the single shared ProcessTextLauncher.
 */
package app.text2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.collection.n0_2;

import app.dispatch5.TextRangeData;

import app.lambdas2.ActionHandler;

import app.render.FlowRenderer;

import app.text.menu.TextContextMenuItem;
import app.text.menu.TextContextMenuItemId;
import app.text.menu.TextContextMenuSeparator;

import java.util.List;

public abstract class TextActionMenu {

   public static final ActionHandler labelCache = new ActionHandler(16);
   public static final ProcessTextLauncher processTextLauncher = new ProcessTextLauncher();


   // Adds one entry per text-processing activity, framed by separators; nothing is added for a collapsed selection or empty text.
   public static final void populateMenu(FlowRenderer menu, Context context, boolean readOnly, String text, long range) {
      if (!TextRangeData.getCollapsed(range)) {
         if (text.length() != 0) {
            PackageManager packageManager = context.getPackageManager();
            // The entries are read back as ResolveInfo, so the list returned here must hold only
            // that type or the cast in the loop fails.
            List activities = (List)labelCache.invoke(context);
            if (!activities.isEmpty()) {
               n0_2 items = menu.items;
               TextContextMenuSeparator separator = TextContextMenuSeparator.INSTANCE;
               // The separator is only added once at least one activity exists, so an empty list
               // leaves the menu untouched.
               items.g(separator);
               int index = 0;

               for(int count = activities.size(); index < count; ++index) {
                  ResolveInfo info = (ResolveInfo)activities.get(index);
                  // Item ids are list positions: 0 for the first activity, 1 for the second, and
                  // so on.
                  TextContextMenuItemId id = new TextContextMenuItemId(index);
                  CharSequence labelText = info.loadLabel(packageManager);
                  String label = labelText.toString();
                  // Each item gets its own click action capturing the same context, text, flag and
                  // range but its own ResolveInfo.
                  TextActionItemClick click = new TextActionItemClick(context, info, readOnly, text, range);
                  menu.items.g(new TextContextMenuItem(id, label, 0, click));
               }

               menu.items.g(separator);
            }
         }
      }
   }
}
