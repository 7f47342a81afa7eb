package app.mellerio;

import com.miralio.valriro.impl.presentation.video.views.fragments.ValriRoVideoFragment;

import app.crypto2.FragmentUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VideoArgumentProvider implements Function0 {

    public final int kind;

    public final ValriRoVideoFragment fragment;

    public VideoArgumentProvider(ValriRoVideoFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                FragmentUtils.triggerBackPress(this.fragment);
                return Unit.INSTANCE;
            case 1:
                return this.fragment.requireArguments().getString("VIDEO_URL_KEY", "");
            case 2:
                return this.fragment.requireArguments().getString("PREVIEW_URL_KEY", "");
            default:
                return ValriRoVideoFragment.getVideoType(this.fragment);
        }
    }
}
