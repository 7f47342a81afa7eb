/*
 * Saved state for a suspended buildParagraphs call on a MultiUseHolder, with fields able to hold a
 * tier, status, user state, two strings, a list, a card model, an image, a video and an index
 * between suspension points.
 */
package app.flow;

import app.security.ui.MultiUseHolder;

import app.model2.ResourceImage;
import app.model2.Video;

import app.loyalty2.LoyaltyUserState;
import app.loyalty2.LoyaltyTier;
import app.loyalty2.TierStatus;

import app.tiers.state.TortaRoCardUiModel;

import java.util.ArrayList;

public final class LoadItemsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public LoyaltyTier state;
    public TierStatus source;
    public LoyaltyUserState filter;
    public String title;
    public String subtitle;
    public ArrayList entries;
    public TortaRoCardUiModel extra;
    public ResourceImage meta;
    public Video info;
    public int index;
    public Object result;
    public int labelBits;
    public final MultiUseHolder scope;

    public LoadItemsContinuation(MultiUseHolder scope, kotlin.coroutines.Continuation continuation) {

        super(continuation);
        this.scope = scope;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Records the resumed value, flags labelBits with its sign bit, then calls buildParagraphs
        // again with nulls for both leading arguments and this object last.
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.scope.buildParagraphs(null, null, this);
    }
}
