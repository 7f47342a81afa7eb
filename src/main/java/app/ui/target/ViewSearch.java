/*
 * Searches an Android view tree from the root through a first-in first-out queue, offering each
 * view to the locators in list order with the same position pair.
 */
package app.ui.target;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.collections.ArrayDeque;
import kotlin.collections.i0_2;

import logging.Logger2;

import targeting.locators.TargetLocator;

import viewtree.BenefitBinder;

final public class ViewSearch {
    // Breadth-first walk of the view tree; the last view that a locator matches wins.
    public static final ViewTarget findMatchingView(View rootView, Pair positionPair, List<? extends TargetLocator> predicates, Logger2 logger) {
        ArrayDeque queue = new ArrayDeque();
        queue.addLast(rootView);

        ViewTarget foundTarget = null;
        while (!queue.isEmpty()) {
            View currentView;
            try {
                currentView = (View) queue.removeFirst();
            } catch (NoSuchElementException e) {
                logger.log("Unable to get view from queue");
                continue;
            }

            // Add child views if the current view is a ViewGroup
            if (currentView instanceof ViewGroup childView) {
                i0_2.w(queue,new BenefitBinder(8,childView));
            }

            // Apply all predicates to processing node
            for (TargetLocator targetLocator : predicates) {
                ViewTarget target = targetLocator.locate(currentView, positionPair);
                boolean function1IsInvoked = target != null;
                // Later matches overwrite earlier ones; for example, if the root matches and a
                // child visited afterwards also matches, the child's target is returned.
                foundTarget = function1IsInvoked ? target : foundTarget;
                if (function1IsInvoked) {
                    // Stops at the first locator that matches this view, so earlier locators in
                    // the list take priority.
                    break;
                }
            }
        }

        // Null when no view matched any locator, including when the locator list is empty.
        return foundTarget;

    }
}
