/*
 * Finds the text range that a rectangle covers in an Android Layout, choosing how the text is
 * split into segments from granularity. Granularity 1 wraps a TaggedDispatcher in
 * SegmentFinderAdapter; any other value uses grapheme clusters measured with the text paint.
 */
package app.text.segment;

import app.compose.SwitchLambda;

import app.core.Layout2;

import app.balance2.TaggedDispatcher;

import app.text.segment2.SegmentFinderAdapter;

import android.graphics.RectF;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;

public abstract class SegmentRangeFinder {
   public static int[] computeRangesForRect(AccountSender $this$computeRangesForRect, RectF rect, int granularity, SwitchLambda callback) {
      SegmentFinder segmentFinder;
      // Only exactly 1 takes this path; 0, 2 or any other value uses grapheme clusters.
      if (granularity == 1) {
         CharSequence text = $this$computeRangesForRect.layout.getText();
         Layout2 layout2 = $this$computeRangesForRect.getLayout2();
         TaggedDispatcher dispatcher = new TaggedDispatcher(text, layout2, false, 10);
         segmentFinder = new SegmentFinderAdapter(dispatcher);
      } else {
         CharSequence text = $this$computeRangesForRect.layout.getText();
         TextPaint paint = $this$computeRangesForRect.textPaint;
         segmentFinder = new GraphemeClusterSegmentFinder(text, paint);
      }

      // Layout.getRangeForRect returns a start and end pair, or null when no segment qualifies.
      // The lambda forwards each candidate's two arguments to callback, whose answer decides
      // inclusion.
      return $this$computeRangesForRect.layout.getRangeForRect(rect, segmentFinder, (given0, given1) -> {
          return callback.invoke(given0, given1);
      });
   }
}
