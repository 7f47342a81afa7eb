/*
 * Handles button clicks on the video onboarding fragment, and swipe chooses between two
 * behaviours. In mode 0 the view model's current UI state is mapped to a result. An OptIn result
 * starts a TradingFlowCoroutine in the view model's scope on the computation dispatcher, and any
 * other result tracks a close with reason FINISH. Any other mode records timing for the current
 * step, advances the view model's pending step counter, sends an analytics event and moves the
 * pager forward by one page.
 */
package app.onboarding.ui;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.viewpager2.widget.ViewPager2;

import com.miralio.features.exd.impl.presentation.onboarding.video.views.fragments.ExdVideoOnboardingFragment;

import app.terminal.actions.TradingFlowCoroutine;
import feature.exd.binding.ExdFragmentOnboardingBinding;
import app.dispatchers.ThreadPoolDispatchers;
import com.miralio.commons.date.api.NowDateFactory;
import com.miralio.commons.date.api.NowDateFactoryKt;
import app.compose5.SummaryMapper;
import app.exd.onboarding.ExdOnboardingViewModel;
import app.logging.Logger2;
import net.selvevik.MessengerIpcClient;
import onboardinganalytics.ClickSource;
import onboardinganalytics.CloseReason;
import onboardingevents.OnboardingAnalyticsEvent;
import app.model2.OptIn;
import app.model2.Tagged;
import app.onboarding.ExdVideoOnboardingState;
import app.rewards.RewardsReducer;
import support.SupportUtils;

import g22.a1_2;
import kotlinx.coroutines.CoroutineScope;
import g22.e0_2;

import java.util.ArrayList;

public final class OnboardingClickListener implements View.OnClickListener {
    public final int swipe;
    public final ExdVideoOnboardingFragment fragment;

    public OnboardingClickListener(ExdVideoOnboardingFragment fragment, int i) {
        swipe = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (swipe) {
            case 0:
                {
                    ExdOnboardingViewModel viewModel = this.fragment.getViewModel();
                    Tagged currentResult = SummaryMapper.map((ExdVideoOnboardingState) viewModel.uiState.getValue());
                    if (currentResult instanceof OptIn) {
                        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                        a1_2 dispatcher = ((ThreadPoolDispatchers) viewModel.dispatchers).computationDispatcher();
                        Logger2 logger = viewModel.getLogger();
                        e0_2.C(viewModelScope, SupportUtils.withDispatcher(logger, logger, dispatcher), null, new TradingFlowCoroutine(viewModel, (OptIn) currentResult, null, 16), 2);
                    } else {
                        viewModel.trackClosed(CloseReason.FINISH);
                    }
                    return;
                }
            default:
                {
                    ExdVideoOnboardingFragment onboardingFragment = this.fragment;
                    ExdOnboardingViewModel viewModel = onboardingFragment.getViewModel();
                    MessengerIpcClient elapsedTimes = viewModel.elapsedTimes;
                    int pending = viewModel.pending;
                    // recordElapsed runs for the current index before pending changes, and then
                    // queue slot pending + 1 is overwritten with the current millis. The list must
                    // already hold at least pending + 2 entries, or ArrayList.set throws
                    // IndexOutOfBoundsException.
                    elapsedTimes.recordElapsed(pending);
                    ((ArrayList) elapsedTimes.queue).set(pending + 1, NowDateFactoryKt.millis((NowDateFactory) elapsedTimes.source));
                    // The counter is incremented before the event is built, so the event carries
                    // the new step number. For example, pending 0 becomes 1 and the event reports
                    // 1.
                    viewModel.pending++;
                    viewModel.analytics.track(new OnboardingAnalyticsEvent(SummaryMapper.map((ExdVideoOnboardingState) viewModel.uiState.getValue()), viewModel.pending, viewModel.origin, ClickSource.BUTTON));
                    ViewPager2 viewPager2 = ((ExdFragmentOnboardingBinding) onboardingFragment.requireBinding()).viewPager;
                    viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
                    return;
                }
        }
    }
}
