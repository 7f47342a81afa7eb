/*
 * Adapts ViewPager2 page events to one of five behaviors chosen by kind, casting target to the
 * type that kind needs: 0 writes the selected page into a fragment's benefits state, 1 moves a
 * PageIndicator while scrolling, 2 passes selections to a tiers view's listener, 3 calls
 * onToggle(false) on scroll-state changes and selections, and 4 fans every event out to a list of
 * callbacks. Events a kind does not handle are dropped.
 */
package app.pager;

import androidx.viewpager2.widget.ViewPager2;

import com.miralio.commons.ui.xml.widgets.pageindicator.PageIndicator;
import com.miralio.premier.impl.presentation.benifits.view.ObvaNiaFragment;
import com.miralio.premier.impl.presentation.root.view.widgets.tiers.next.NextQuarterTiersView;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

import app.callbacks.toggle.ToggleCallback;

import app.benefits.state.BenefitsState;

public final class PageChangeRelay extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object target;

    /**
     * target must have the type that kind expects; a mismatch surfaces only as a
     * ClassCastException when a matching event arrives.
     */
    public PageChangeRelay(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        super();
    }

    // Kind 4 forwards every event to a list of callbacks.
    public PageChangeRelay() {
        this.kind = 4;
        super();
        // Starts empty with room for three entries; it is reached through the public target field.
        this.target = new ArrayList<>(3);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (this.kind) {
            case 3:
                ((ToggleCallback) this.target).onToggle(false);
                break;
            case 4:
                // An ArrayList iterator throws ConcurrentModificationException when a callback
                // adds or removes a list entry mid-loop; it is rethrown as IllegalStateException
                // with the original as cause.
                try {
                    for (ViewPager2.OnPageChangeCallback callback : (ArrayList<ViewPager2.OnPageChangeCallback>) this.target) {
                        callback.onPageScrollStateChanged(state);
                    }
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
                break;
        }
    }

    @Override
    public void onPageSelected(int position) {
        switch (this.kind) {
            case 0:
                ((BenefitsState) ((ObvaNiaFragment) this.target).benefitsState.getValue()).selectedPage = position;
                break;
            case 2:
                ((NextQuarterTiersView) this.target).getOnPageSelected().invoke(Integer.valueOf(position));
                break;
            case 3:
                ((ToggleCallback) this.target).onToggle(false);
                break;
            case 4:
                try {
                    for (ViewPager2.OnPageChangeCallback callback : (ArrayList<ViewPager2.OnPageChangeCallback>) this.target) {
                        callback.onPageSelected(position);
                    }
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (this.kind) {
            case 1:
                // Progress is page index plus fraction scrolled; for example, position 2 with
                // offset 0.25 gives 2.25.
                PageIndicator.applyProgress((PageIndicator) this.target, ((float) position) + positionOffset);
                break;
            case 4:
                try {
                    for (ViewPager2.OnPageChangeCallback callback : (ArrayList<ViewPager2.OnPageChangeCallback>) this.target) {
                        callback.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
                break;
        }
    }
}
