/*
 * Builds the injector for one of nineteen entry points selected by kind, among them fragments,
 * dialogs, an activity and a messaging service. create checks the target's type and that it is not
 * null through a cast and getClass(). It then constructs a new injector from the single stored app
 * component, sometimes adding a fresh helper object and the target. Only one component is held, so
 * none of these injectors receive a second component or a members injector.
 */
package app.di8;

import com.miralio.commons.mfp.impl.popup.PopupFragment;
import com.miralio.commons.push.service.impl.FcmMessagingService;
import com.miralio.features.aboutapp.impl.presentation.views.AboutAppFragment;
import com.miralio.features.auth.passwordrecovery.impl.presentation.views.PasswordRecoveryFragmentFlow;
import com.miralio.features.auth.signin.impl.presentation.email.views.ResetPasswordDialog;
import com.miralio.features.auth.signin.impl.presentation.flow.SignInFlowFragment;
import com.miralio.features.auth.signup.impl.presentation.flow.views.SignUpFlowFragment;
import com.miralio.features.chat.impl.presentation.mfp.views.WebChatFragment;
import com.miralio.features.countrypicker.impl.presentation.flow.CountryPickerFragmentFlow;
import com.miralio.features.entry.impl.presentation.EntryActivity;
import com.miralio.features.info.impl.InformationBottomSheetDialogFragment;
import com.miralio.features.liveness.impl.presentation.views.LivenessDialogFragment;
import com.miralio.features.liveness.impl.presentation.views.LivenessFlowFragment;
import com.miralio.features.welnelia.activation.impl.presentation.flow.ActivationFlowFragment;
import com.miralio.features.welnelia.selfactivation.impl.presentation.views.SelfActivationFragment;
import com.miralio.features.welnelia.verificator.impl.presentation.views.VerificatorFlowFragment;
import com.miralio.features.verificator.impl.presentation.views.VerificatorFragment;
import com.miralio.pdfviewer.impl.presentation.flow.PdfViewerFragmentFlow;
import com.miralio.jalnetra.ui.impl.presentation.view.TradingEventsFragment;
import com.google.android.recaptcha.internal.u7;
import app.injectors.FragmentFactoryFunction;
import app.injectors.TargetInjector;
import app.bridge.TaggedWrapper;
import app.cards.CardStateMapper;
import app.injection.CreateNewAccountFactory;
import app.database.AppHelpers;
import app.util3.MiscUtils;
import app.webkit.adapter.ComponentBridge;
import app.injector.DelegateHolder;
import app.crypto.InformationDialogs;
import app.dispatch14.MultiRoleHolder;
import app.subtitle.PopupBindings;
import app.balance2.TaggedDispatcher;
import com.miralio.features.terminal.impl.presentation.trade.views.factories.PopupTerminalFragmentFactoryImpl;
import app.util2.TaggedHandler;
import app.factory7.ServiceLocator;
import app.signup.SignUpSource;
import app.presentation.helpers.UiHelpers;
import ui.support.OptionsFlowFactory;
import unnamed.FeatureComponent;
import support.AppHelper;

public final class ScreenInjectorFactory implements FragmentFactoryFunction {
    /**
     * Values 0 to 17 pick named branches; 18 and every other value go to the WebChatFragment
     * branch.
     */
    public final int kind;
    public final AppComponent2 component;

    /**
     * Kind is stored as given; an invalid value is not detected until create runs.
     */
    public ScreenInjectorFactory(AppComponent2 appComponent2, int kind) {
        this.kind = kind;
        this.component = appComponent2;
    }

    @Override
    public final TargetInjector create(Object obj) {
        // The cast runs before getClass(), so a wrong type reports ClassCastException and a null
        // reports NullPointerException, in both cases before any injector exists.
        switch (this.kind) {
            case 0:
                ((AboutAppFragment) obj).getClass();
                // Some branches put the constant first (TaggedWrapper, ComponentBridge,
                // DelegateHolder, TaggedHandler), while others put it after the component.
                return new TaggedWrapper(3, this.component);
            case 1:
                ActivationFlowFragment activationFlowFragment = (ActivationFlowFragment) obj;
                activationFlowFragment.getClass();
                return new CardStateMapper(this.component, new CreateNewAccountFactory(), activationFlowFragment);
            case 2:
                CountryPickerFragmentFlow countryPickerFragmentFlow = (CountryPickerFragmentFlow) obj;
                countryPickerFragmentFlow.getClass();
                return new FeatureComponent(this.component, new AppHelpers(), countryPickerFragmentFlow);
            case 3:
                ((EntryActivity) obj).getClass();
                // The activity target is checked, but the ServiceLocator receives only the
                // component.
                return new ServiceLocator(this.component);
            case 4:
                ((FcmMessagingService) obj).getClass();
                // Kinds 4 and 11 share MembersInjectorSwitch with the constants 0 and 1, so the
                // service and the reset dialog get two variants of one class.
                return new MembersInjectorSwitch(this.component, 0);
            case 5:
                ((InformationBottomSheetDialogFragment) obj).getClass();
                return new ComponentBridge(5, this.component);
            case 6:
                ((LivenessDialogFragment) obj).getClass();
                return new DelegateHolder(10, this.component);
            case 7:
                LivenessFlowFragment livenessFlowFragment = (LivenessFlowFragment) obj;
                livenessFlowFragment.getClass();
                return new FragmentFactoryProvider(this.component, new AppHelper(), livenessFlowFragment);
            case 8:
                ((PasswordRecoveryFragmentFlow) obj).getClass();
                // The flow target is not passed on; only the component and a new
                // InformationDialogs(24) are.
                return new MultiRoleHolder(this.component, new InformationDialogs(24));
            case 9:
                ((PdfViewerFragmentFlow) obj).getClass();
                return new u7(this.component);
            case 10:
                PopupFragment popupFragment = (PopupFragment) obj;
                popupFragment.getClass();
                // ComponentDispatcher is built three ways: kind 10 with PopupBindings and the
                // popup, kind 12 with the component alone, and kind 16 with OptionsFlowFactory(28)
                // and the fragment.
                return new ComponentDispatcher(this.component, new PopupBindings(), popupFragment);
            case 11:
                ((ResetPasswordDialog) obj).getClass();
                return new MembersInjectorSwitch(this.component, 1);
            case 12:
                ((SelfActivationFragment) obj).getClass();
                return new ComponentDispatcher(this.component);
            case 13:
                SignInFlowFragment signInFlowFragment = (SignInFlowFragment) obj;
                signInFlowFragment.getClass();
                return new FeatureComponent(this.component, new UiHelpers(), signInFlowFragment);
            case 14:
                SignUpFlowFragment signUpFlowFragment = (SignUpFlowFragment) obj;
                signUpFlowFragment.getClass();
                return new FragmentInjector2(this.component, new SignUpSource(), signUpFlowFragment);
            case 15:
                TradingEventsFragment tradingEventsFragment = (TradingEventsFragment) obj;
                tradingEventsFragment.getClass();
                return new TaggedDispatcher(this.component, new PopupTerminalFragmentFactoryImpl(), tradingEventsFragment);
            case 16:
                VerificatorFragment verificatorFragment = (VerificatorFragment) obj;
                verificatorFragment.getClass();
                return new ComponentDispatcher(this.component, new OptionsFlowFactory(28), verificatorFragment);
            case 17:
                VerificatorFlowFragment verificatorFlowFragment = (VerificatorFlowFragment) obj;
                verificatorFlowFragment.getClass();
                // Every call builds a new MiscUtils(19), so repeated create calls for this kind
                // never share that helper.
                return new DependencyFactory(this.component, new MiscUtils(19), verificatorFlowFragment);
            default:
                ((WebChatFragment) obj).getClass();
                // Handles kind 18 and any out-of-range kind; for example, kind 25 also expects a
                // WebChatFragment.
                return new TaggedHandler(8, this.component);
        }
    }
}
