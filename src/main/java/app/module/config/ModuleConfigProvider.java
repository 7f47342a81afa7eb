/*
 * Provider whose get result depends on the kind fixed at construction. Kind 0 builds a new
 * GroupsAttrs from five KClass values, the default background color attribute and two true flags.
 * Any other kind returns a new RequestHolder. Each call creates a new object, so callers never
 * share a returned instance.
 */
package app.module.config;

import com.miralio.android.pa.R;

import feed.BoxMeasurer;
import feed.DefaultBackgroundEntry;
import feed.DefaultBackgroundTarget;
import app.feed.flow.GroupsAttrs;
import feed.LayerScope;
import feed.SelectionInfo;

import injection.Provider;

import java.util.List;

import kotlin.collections.d0_2;
import kotlin.jvm.internal.Reflection;

import modules.SmoothQuadRelativeSegment;

import reflect.KClass;

import watchlist.RequestHolder;

public final class ModuleConfigProvider implements Provider {
    public final int kind;
    public final SmoothQuadRelativeSegment provider;

    public ModuleConfigProvider(SmoothQuadRelativeSegment smoothQuadRelativeSegment, int i) {
        this.kind = i;
        this.provider = smoothQuadRelativeSegment;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        switch (i) {
            case 0:
                // The five classes are given as an array in this order, and the result is used as
                // a List.
                List list = d0_2.j(new KClass[]{Reflection.getOrCreateKotlinClass(SelectionInfo.class), Reflection.getOrCreateKotlinClass(BoxMeasurer.class), Reflection.getOrCreateKotlinClass(DefaultBackgroundTarget.class), Reflection.getOrCreateKotlinClass(LayerScope.class), Reflection.getOrCreateKotlinClass(DefaultBackgroundEntry.class)});
                // R.attr.color_background_default is an attribute reference resolved through the
                // theme, not a color value itself.
                return new GroupsAttrs(true, list, R.attr.color_background_default, true);
            default:
                return new RequestHolder();
        }
    }
}
