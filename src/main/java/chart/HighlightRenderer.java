/*
 * Base renderer that adds two highlight checks and owns a TaskHandler created with 7 and this
 * renderer.
 */
package chart;

import tasks.TaskHandler;

import provider.ChartDataProvider;

import dataset.DataSet;
import dataset.HighlightValue;

import chartutil.ChartViewport;

public abstract class HighlightRenderer extends ChartRenderer {
    public final TaskHandler handler;

    /**
     * Returns true exactly when the data set is visible.
     */
    public static boolean isEntryHighlighted(DataSet dataSet) {
        if (dataSet.visible) {
            boolean highlightEnabled = dataSet.highlightEnabled;
            return true;
        }
        return false;
    }

    public HighlightRenderer(ChartDataProvider dataProvider, ChartViewport viewport) {
        super(dataProvider, viewport);
        this.handler = new TaskHandler(7, this);
    }

    /**
     * Passes a non-null highlight whose x index is below the entry count: with 5 entries, index
     * 4.0 passes and 5.0 fails.
     */
    public final boolean isWithinBounds(HighlightValue highlight, DataSet dataSet) {
        if (highlight != null) {
            float index = dataSet.getXIndexFor(highlight);
            float entryCount = dataSet.entries.size();
            if (!(index >= entryCount * 1.0F)) {
                return true;
            }
        }
        return false;
    }
}
