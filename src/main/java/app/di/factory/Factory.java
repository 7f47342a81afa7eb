/*
 * Index-keyed instance provider: every get() call builds new objects, picked by the index fixed at
 * construction, so one class can back many separate providers. Most cases return a plain new
 * instance. Several cases build a helper first and wrap it in an adapter or holder. Indexes 3 to
 * 17 all produce ResultEntry objects that differ only in their argument. Any index outside 0 to 28
 * falls through to a TaskAdapter around new UiHelpers.
 */
package app.di.factory;

import app.adapter3.ServiceAdapter;
import app.database.AppServices;
import app.details.DetailsHelpers;
import app.messaging.MessageSender;
import app.presentation.helpers.UiHelpers;
import app.results.ResultEntry;
import app.security.SessionRecord;
import com.miralio.features.terminal.impl.presentation.trade.views.factories.PopupTerminalFragmentFactoryImpl;
import app.util2.TaggedHandler;
import app.bridge2.TaskAdapter;
import app.dateformat.DateFormatter;
import app.dateformat.DateFormatterProvider;
import app.threading.ExecutorHolder;
import app.activityresult.ActivityResultObserver;
import app.ui.alerts2.InstrumentsDialogHolder;
import session.SessionHelper;
import support.AppHelper;
import com.miralio.features.auth.signup.api.domain.repositories.SignUpRepository;
import provider.InstanceProvider;

public final class Factory implements InstanceProvider {

   /**
    * Set once at construction. It alone picks the switch branch in get().
    */
   public final int index;

   public Factory(int index) {
      this.index = index;
   }

   @Override
   public final Object get() {
      switch (index) {
         case 0:
            return new PopupTerminalFragmentFactoryImpl();
         case 1:
            {
               // Gets the terminal factory through the shared Factories.DEFAULT provider, which
               // creates a new one on each call just as case 0 does, then wraps it in a
               // TaggedHandler.
               PopupTerminalFragmentFactoryImpl terminalFactory = (PopupTerminalFragmentFactoryImpl) Factories.DEFAULT.get();
               return new TaggedHandler(terminalFactory);
            }
         case 2:
            return new SessionHelper();

         // Cases 3 to 17 pass index minus 3 to ResultEntry; for example, index 10 yields
         // ResultEntry(7) and index 17 yields ResultEntry(14).
         case 3:
            return new ResultEntry(0);
         case 4:
            return new ResultEntry(1);
         case 5:
            return new ResultEntry(2);
         case 6:
            return new ResultEntry(3);
         case 7:
            return new ResultEntry(4);
         case 8:
            return new ResultEntry(5);
         case 9:
            return new ResultEntry(6);
         case 10:
            return new ResultEntry(7);
         case 11:
            return new ResultEntry(8);
         case 12:
            return new ResultEntry(9);
         case 13:
            return new ResultEntry(10);
         case 14:
            return new ResultEntry(11);
         case 15:
            return new ResultEntry(12);
         case 16:
            return new ResultEntry(13);
         case 17:
            return new ResultEntry(14);

         case 18:
            return new AppHelper();
         case 19:
            return new SignUpRepository();
         case 20:
            {
               // Cases 20 and 26 both start from a new DetailsHelpers but wrap it in different
               // types: TaggedWrapper here, InstrumentsDialogHolder in case 26.
               DetailsHelpers helpers = new DetailsHelpers();
               return new TaggedWrapper(helpers);
            }
         case 21:
            return new MessageSender();
         case 22:
            {
               AppServices services = new AppServices();
               return new ServiceAdapter(services);
            }

         case 23:
            return new SessionRecord();
         case 24:
            {
               // Cases 24 and 25 each build their own TaskAdapter with argument 8, so the two
               // formatter objects never share an adapter.
               TaskAdapter adapter = new TaskAdapter(8);
               return new DateFormatter(adapter);
            }
         case 25:
            {
               TaskAdapter adapter = new TaskAdapter(8);
               return new DateFormatterProvider(adapter);
            }

         case 26:
            {
               DetailsHelpers helpers = new DetailsHelpers();
               return new InstrumentsDialogHolder(helpers);
            }

        case 27:
           return new ActivityResultObserver();
        case 28:
           return new ExecutorHolder();
         // Every unlisted index lands here, including negative values and values above 28, instead
         // of raising an error.
         default:
            {
               UiHelpers uiHelpers = new UiHelpers();
               return new TaskAdapter(uiHelpers);
            }
      }
   }
}
