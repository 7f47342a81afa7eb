/*
 * Provider whose get builds a new object on each call, chosen by kind: 0 yields a GroupsAttrs, and
 * any other value yields a RequestHolder.
 */
package ui.theme;

import com.miralio.android.pa.R;

import app.feed.flow.GroupsAttrs;
import app.feed.flow.HeaderAttrs;
import app.feed.flow.ContentAttrs;
import app.feed.flow.FooterAttrs;
import app.feed.flow.ActionAttrs;
import app.feed.flow.BorderAttrs;
import app.feed.flow.ShadowAttrs;

import java.util.List;

import kotlin.collections.d0_2;
import kotlin.jvm.internal.Reflection;

import app.injection.CreateNewAccountFactory;

import watchlist.RequestHolder;

import javax.inject.Provider;

public final class ThemeProvider implements Provider {
    public final int kind;
    public final CreateNewAccountFactory source;

    public ThemeProvider(CreateNewAccountFactory createNewAccountFactory, int i) {
        this.kind = i;
        this.source = createNewAccountFactory;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        CreateNewAccountFactory createNewAccountFactory = this.source;
        switch (i) {
            case 0:
                // getClass on the factory throws NullPointerException if the factory is null, so a
                // missing factory fails when get is called, not at construction.
                createNewAccountFactory.getClass();
                // Six Kotlin class references, in header, content, footer, action, border, shadow
                // order, are passed to d0_2.j to form the list; GroupsAttrs receives that list
                // with both flags false and the paper background colour attribute.
                List listOf = d0_2.j(new oz1.d_2[]{Reflection.getOrCreateKotlinClass(HeaderAttrs.class), Reflection.getOrCreateKotlinClass(ContentAttrs.class), Reflection.getOrCreateKotlinClass(FooterAttrs.class), Reflection.getOrCreateKotlinClass(ActionAttrs.class), Reflection.getOrCreateKotlinClass(BorderAttrs.class), Reflection.getOrCreateKotlinClass(ShadowAttrs.class)});
                int i2 = R.attr.color_background_paper;
                return new GroupsAttrs(false, listOf, i2, false);
            default:
                createNewAccountFactory.getClass();
                return new RequestHolder();
        }
    }
}
