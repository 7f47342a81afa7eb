/*
 * Builds one of three objects on demand from six injected providers: id 0 yields an
 * ExdSummaryRepository, id 1 a HistoryRepository, and any other id a TutorialAccountSetup. get
 * reads every provider it needs, casts each value to the type that case expects and passes them to
 * the constructor. The same six sources are reinterpreted per case, so their meaning depends
 * entirely on id.
 */
package app.exd2;

import account.query.CandleDaoSet;
import account.query.OrderHistoryDao;
import account.query.TradingEventsDao;
import account.query.UploadCacheDao;
import app.accounts.AccountRepository;
import app.analytics.EventTracker;
import app.api.SummaryApi;
import app.common.events.ProfileManager;
import app.demo.tutorial.JalnoLioGate;
import app.flow13.CoroutineDispatchers;
import app.history.HistoryRepository;
import com.google.gson.Gson;
import app.payment.PaymentRepository;
import app.settings.SettingsStore;
import app.storage.LocalStorage;
import app.summary.SummaryCache;
import app.summary.SummaryMapper;
import app.tabs5.TutorialAccountSetup;

/**
 * Shared factory; {@link #id} selects which object {@link #get()} builds.
 */
public final class ServiceProvider implements qx1.d_2 {

   public final int id;
   /**
    * Each source must supply the type the selected case casts to; a mismatch only surfaces as a
    * ClassCastException when get runs.
    */
   public final uy1.a_2 sourceA;
   public final uy1.a_2 sourceB;
   public final uy1.a_2 sourceC;
   public final uy1.a_2 sourceD;
   public final qx1.i_2 sourceE;
   public final uy1.a_2 sourceF;

   /**
    * Argument order is A, E, B, C, D, F, which differs from the field order; sourceA is taken as a
    * qx1.d_2 yet stored in a uy1.a_2 field.
    */
   public ServiceProvider(int id, qx1.d_2 sourceA, qx1.i_2 sourceE, uy1.a_2 sourceB, uy1.a_2 sourceC, uy1.a_2 sourceD, uy1.a_2 sourceF) {
      this.id = id;
      this.sourceA = sourceA;
      this.sourceB = sourceB;
      this.sourceC = sourceC;
      this.sourceD = sourceD;
      this.sourceE = sourceE;
      this.sourceF = sourceF;
   }

   @Override
   public final Object get() {
      // Every call reads the sources again and returns a fresh instance; nothing is cached here.
      switch (id) {
         case 0:
            {
               SummaryApi api = (SummaryApi) sourceA.get();
               SummaryCache cache = (SummaryCache) sourceB.get();
               SummaryMapper mapper = (SummaryMapper) sourceC.get();
               CoroutineDispatchers dispatchers = (CoroutineDispatchers) sourceD.get();
               ResourcesRepository resources = (ResourcesRepository) sourceE.get();
               Gson httpClient = (Gson) sourceF.get();
               return new ExdSummaryRepository(api, cache, mapper, dispatchers, resources, httpClient);
            }
         case 1:
            {
               CoroutineDispatchers dispatchers = (CoroutineDispatchers) sourceA.get();
               LocalStorage storage = (LocalStorage) sourceB.get();
               OrderHistoryDao orderHistoryDao = (OrderHistoryDao) sourceC.get();
               TradingEventsDao tradingEventsDao = (TradingEventsDao) sourceD.get();
               // Here sourceF is read before sourceE, matching the order HistoryRepository takes
               // them.
               CandleDaoSet candleDaoSet = (CandleDaoSet) sourceF.get();
               UploadCacheDao uploadCacheDao = (UploadCacheDao) sourceE.get();
               return new HistoryRepository(dispatchers, storage, orderHistoryDao, tradingEventsDao, candleDaoSet, uploadCacheDao);
            }
         // Reached by every id other than 0 and 1, negatives included.
         default:
            {
               AccountRepository accountRepository = (AccountRepository) sourceA.get();
               PaymentRepository paymentRepository = (PaymentRepository) sourceB.get();
               JalnoLioGate tutorialGate = (JalnoLioGate) sourceC.get();
               ProfileManager profileManager = (ProfileManager) sourceD.get();
               SettingsStore settingsStore = (SettingsStore) sourceE.get();
               EventTracker eventTracker = (EventTracker) sourceF.get();
               return new TutorialAccountSetup(accountRepository, paymentRepository, tutorialGate, profileManager, settingsStore, eventTracker);
            }
      }
   }

   /**
    * Fixes id to 1, the HistoryRepository case; its parameter order A, B, C, D, F, E matches the
    * order case 1 hands them to HistoryRepository.
    */
   public ServiceProvider(uy1.a_2 sourceA, uy1.a_2 sourceB, uy1.a_2 sourceC, uy1.a_2 sourceD, uy1.a_2 sourceF, qx1.i_2 sourceE) {
      this.id = 1;
      this.sourceA = sourceA;
      this.sourceB = sourceB;
      this.sourceC = sourceC;
      this.sourceD = sourceD;
      this.sourceF = sourceF;
      this.sourceE = sourceE;
   }
}
