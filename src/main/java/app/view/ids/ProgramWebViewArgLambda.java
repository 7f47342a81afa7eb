/*
 * Function0 whose action depends on the kind fixed at construction. Kind 0 reads the "url"
 * argument from the fragment. Any other kind triggers a back press on the fragment and returns
 * Unit.
 */
package app.view.ids;

import com.miralio.features.exd.impl.presentation.program.views.fragments.ExdProgramWebViewFragment;

import app.crypto2.FragmentUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProgramWebViewArgLambda implements Function0 {
    public final int kind;
    public final ExdProgramWebViewFragment fragment;

    public ProgramWebViewArgLambda(ExdProgramWebViewFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // requireArguments throws IllegalStateException if the fragment has no arguments
                // Bundle at all.
                String string = this.fragment.requireArguments().getString("url");
                if (string != null) {
                    return string;
                }
                // A Bundle that lacks "url", or holds null under it, ends here rather than
                // returning null.
                throw new IllegalStateException("Provide url");
            default:
                FragmentUtils.triggerBackPress(this.fragment);
                return Unit.INSTANCE;
        }
    }
}
