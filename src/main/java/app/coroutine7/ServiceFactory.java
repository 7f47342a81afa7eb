/*
 * Builds one dependency per get call from two injected suppliers, with the kind given at
 * construction choosing the class built and the cast applied to each supplier's result. Each call
 * invokes both suppliers once and makes a new object, plus any mappers, converters or builders
 * that some cases create inline. The suppliers' runtime types must match the casts for the chosen
 * kind. A mismatch throws ClassCastException when get is called, not at construction.
 */
package app.coroutine7;

import account.AccountRepository;

import chartdata.ChartPreferencesRepository;
import app.chart.settings.ChartSettingsRepository;
import app.chart.settings.ChartTemplateRepository;
import app.chart.settings.StudyTemplateRepository;

import chartstate.ChartStateStore;

import clock.TimeSource;

import common.ResourceProvider;

import content.ContentRepository;

import contentui.ContentInteractor;

import converters.IndexedConverter;

import app.flow13.CoroutineDispatchers;

import com.miralio.features.pricealert.impl.presentation.alert.factory.PriceAlertDetailsFactoryImpl;

import formatting.TextFormatter;

import interactor.SettingsInteractor;

import localization.LocaleProvider;

import login.LoginInteractor;

import mappers.DispatchingMapper;

import media.ImageLoader;

import preferences.PreferenceStore;

import app.common.events.ProfileManager;

import profileui.ProfileInteractor;

import javax.inject.Provider;

import provision.ProviderFactory;

import push.PushStorage;

import pushsetup.PushConfigurator;

import registry.ChartRegistry;

import scheduling.ScheduleManager;

import selection.SelectionMapper;

import session.SessionRepository;

import settings.SettingsStore;

import app.startup.StartupConfig;

import storage.KeyValueStore;

import sync.SyncInteractor;

import text.TextBuilder;

import time.DateProvider;

import tracking.EventTracker;

import userprofile.ProfileStore;

public final class ServiceFactory implements ProviderFactory {
    // Selects which dependency get() builds from the two suppliers.
    public final int kind;
    /**
     * Supplies the first cast argument. For kinds 1, 7, 8, 11, 12, 15 to 20 and the default this
     * is the CoroutineDispatchers; for the others it is a repository, store or provider.
     */
    public final Provider first;
    /**
     * Read after first in every case, since Java evaluates constructor arguments left to right.
     */
    public final Provider second;

    /**
     * The kind is not checked; any value outside 0 to 28, including a negative one, makes get
     * build a SyncInteractor.
     */
    public ServiceFactory(Provider first, Provider second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The result is typed Object, so callers cast it to the class their kind builds; suppliers
     * wired for the wrong kind fail only here.
     */
    @Override
    public final Object get() {
        switch (kind) {
            // Kinds 0, 3 and 15 call a two-argument OrderActionHandler constructor; the other
            // OrderActionHandler kinds add a trailing int literal that differs per kind.
            case  0:
                ChartTemplateRepository templates = (ChartTemplateRepository) first.get();
                return new OrderActionHandler(templates, (CoroutineDispatchers) second.get());
            // Argument order differs between kinds: kind 1 takes dispatchers from first and
            // preferences from second, while kind 3 takes them the other way round. So a supplier
            // pair wired for one of these kinds does not fit the other.
            case 1:
                return new OrderActionHandler((CoroutineDispatchers) first.get(), (ChartPreferencesRepository) second.get(), 8);
            case 2:
                return new OrderActionHandler((ChartSettingsRepository) first.get(), (CoroutineDispatchers) second.get(), 9);
            case 3:
                return new OrderActionHandler((ChartPreferencesRepository) first.get(), (CoroutineDispatchers) second.get());
            case 4:
                return new OrderActionHandler((StudyTemplateRepository) first.get(), (CoroutineDispatchers) second.get(), 14);
            case 5:
                return new OrderActionHandler((StudyTemplateRepository) first.get(), (CoroutineDispatchers) second.get(), 15);
            case 6:
                return new OrderActionHandler((ChartSettingsRepository) first.get(), (CoroutineDispatchers) second.get(), 16);
            case 7:
                return new OrderActionHandler((CoroutineDispatchers) first.get(), (ChartPreferencesRepository) second.get(), 17);
            case 8:
                return new OrderActionHandler((CoroutineDispatchers) first.get(), (ChartTemplateRepository) second.get(), 18);
            case 9:
                return new OrderActionHandler((ChartSettingsRepository) first.get(), (CoroutineDispatchers) second.get(), 19);
            case 10:
                return new OrderActionHandler((StudyTemplateRepository) first.get(), (CoroutineDispatchers) second.get(), 20);
            case 11:
                return new OrderActionHandler((CoroutineDispatchers) first.get(), (ChartPreferencesRepository) second.get(), 21);
            case 12:
                return new OrderActionHandler((CoroutineDispatchers) first.get(), (ChartTemplateRepository) second.get(), 22);
            case 13:
                return new OrderActionHandler((ChartSettingsRepository) first.get(), (CoroutineDispatchers) second.get(), 23);
            case 14:
                return new OrderActionHandler((StudyTemplateRepository) first.get(), (CoroutineDispatchers) second.get(), 24);
            // Kinds 15 to 17 pair dispatchers with a ChartRegistry or ChartStateStore; kinds 18 to
            // 20 build ChartEffectHandler from the same pairings.
            case 15:
                return new OrderActionHandler((CoroutineDispatchers) first.get(), (ChartRegistry) second.get());
            case 16:
                return new OrderActionHandler((CoroutineDispatchers) first.get(), (ChartStateStore) second.get(), 28);
            case 17:
                return new OrderActionHandler((CoroutineDispatchers) first.get(), (ChartStateStore) second.get(), 29);
            case 18:
                return new ChartEffectHandler((CoroutineDispatchers) first.get(), (ChartStateStore) second.get());
            case 19:
                return new ChartEffectHandler((CoroutineDispatchers) first.get(), (ChartRegistry) second.get(), 5);
            case 20:
                return new ChartEffectHandler((CoroutineDispatchers) first.get(), (ChartRegistry) second.get(), 9);
            // Kinds 21 to 23 pass both suppliers' values straight through with no inline objects.
            case 21:
                return new SettingsInteractor((ResourceProvider) first.get(), (SettingsStore) second.get());
            case 22:
                return new TextFormatter((ResourceProvider) first.get(), (LocaleProvider) second.get());
            case 23:
                return new LoginInteractor((SessionRepository) first.get(), (AccountRepository) second.get());
            case 24:
                // This mapper is created here, not supplied, so each built details factory gets
                // its own.
                DispatchingMapper rewards = new DispatchingMapper(26);
                return new PriceAlertDetailsFactoryImpl(rewards, (EventTracker) first.get(), (CoroutineDispatchers) second.get());
            case 25:
                StartupConfig startupConfig = (StartupConfig) first.get();
                PushStorage pushStorage = (PushStorage) second.get();
                return new PushConfigurator(startupConfig, pushStorage);
            // Kinds 26 and 27 each create their own IndexedConverter on every call rather than
            // sharing one.
            case 26:
                return new ScheduleManager((PreferenceStore) first.get(), new IndexedConverter(28), (TimeSource) second.get());
            case 27:
                return new ProfileInteractor(new IndexedConverter(28), (ProfileManager) first.get(), (ProfileStore) second.get(), new DateProvider());
            // The two TextBuilder arguments are separate instances, fresh on each call, as is the
            // SelectionMapper.
            case 28:
                return new ContentInteractor((ContentRepository) first.get(), new TextBuilder(), new TextBuilder(), (ImageLoader) second.get(), new SelectionMapper(1));
            // Handles kind 29 and every value not listed above.
            default:
                return new SyncInteractor((CoroutineDispatchers) first.get(), (KeyValueStore) second.get());
        }
    }
}
