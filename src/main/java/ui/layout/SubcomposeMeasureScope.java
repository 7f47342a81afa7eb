/*
 * Measure scope that can compose content under a slot id into a list.
 */
package ui.layout;

import java.util.List;

import kotlin.jvm.functions.Function2;

public interface SubcomposeMeasureScope extends MeasureScope {
    List composeSlot(Object slotId, Function2 content);
}
