/*
 * Fills a view's outline from the state of a ShapeableImageView. The method returns without
 * touching the outline while shapeView.o is null. Otherwise it creates a g_2 from o once, caches
 * it in shapeView.n, and reuses one Rect to pass the rounded bounds from shapeView.h before asking
 * n for the outline.
 */
package app.outline;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

import app.injection.g_2;

public final class ShapeOutlineProvider extends ViewOutlineProvider {

    public final ShapeableImageView shapeView;
    public final Rect outlineRect = new Rect();

    public ShapeOutlineProvider(ShapeableImageView shapeableImageView) {
        super();
        shapeView = shapeableImageView;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        if (shapeView.o == null) {
            return;
        }

        if (shapeView.n == null) {
            // n is built only when it is null, so later changes to o do not rebuild it here.
            shapeView.n = new g_2(shapeView.o);
        }

        shapeView.h.round(outlineRect);
        shapeView.n.setBounds(outlineRect);
        shapeView.n.getOutline(outline);
    }
}
