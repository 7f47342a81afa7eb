/*
 * Builds a FragmentFactoryProvider for one of two password-flow fragments, passing the held
 * component, router and f_2 instance, a helper created for the call, and the fragment. The f_2
 * instance is shared by every injector this factory creates, while the helper is new each time.
 */
package app.di8;

import app.androidinject.FragmentFactoryFunction;
import app.androidinject.ScreenInjector;
import app.injection.CreateNewAccountFactory;
import app.util3.MiscUtils;
import com.bumptech.glide.f_2;
import com.miralio.account.changetradingpassword.impl.presentation.confirm.views.ConfirmAlnoTroFragment;
import com.miralio.account.changetradingpassword.impl.presentation.create.view.CreateNewPasswordFragment;

public final class PasswordFragmentInjectorFactory implements FragmentFactoryFunction {
    public final int variant;
    public final AppComponent2 component;
    public final AppComponent router;
    /**
     * Passed unchanged as the third argument to the injector built in both branches.
     */
    public final f_2 flowFactory;

    public PasswordFragmentInjectorFactory(AppComponent2 component, AppComponent router, f_2 flowFactory, int variant) {
        this.variant = variant;
        this.component = component;
        this.router = router;
        this.flowFactory = flowFactory;
    }

    /**
     * The screen is cast before any helper is created, so a wrong type throws ClassCastException,
     * and a null screen throws NullPointerException at getClass(), without building anything.
     */
    @Override
    public final ScreenInjector create(Object screen) {
        // 0 selects ConfirmAlnoTroFragment and any other value CreateNewPasswordFragment.
        // Each branch creates its own helper per call, either CreateNewAccountFactory or MiscUtils
        // with the fixed value 6, and passes it just before the fragment.
        switch (variant) {
            case 0: {
                ConfirmAlnoTroFragment confirmAlnoTroFragment = (ConfirmAlnoTroFragment) screen;
                confirmAlnoTroFragment.getClass();
                CreateNewAccountFactory createNewAccountFactory = new CreateNewAccountFactory();
                AppComponent2 component = this.component;
                AppComponent router = this.router;
                f_2 flowFactory = this.flowFactory;
                return new FragmentFactoryProvider(component, router, flowFactory, createNewAccountFactory, confirmAlnoTroFragment);
            }
            default: {
                CreateNewPasswordFragment createNewPasswordFragment = (CreateNewPasswordFragment) screen;
                createNewPasswordFragment.getClass();
                MiscUtils miscUtils = new MiscUtils(6);
                AppComponent2 component = this.component;
                AppComponent router = this.router;
                f_2 flowFactory = this.flowFactory;
                return new FragmentFactoryProvider(component, router, flowFactory, miscUtils, createNewPasswordFragment);
            }
        }
    }
}
