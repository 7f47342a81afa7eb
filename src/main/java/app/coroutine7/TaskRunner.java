/*
 * Turns a suspend block into a handler for one chart request class, with kind choosing both that
 * class and the wrapper the block runs in. Each constructor fixes kind and key and stores owner
 * and body. handle wraps body, request, failure and store in a SuspendActionLambda or a
 * ChartRequestContinuation with a per-kind id, then passes that wrapper, owner and the caller's
 * continuation to CoroutineLauncher.withContext. A call that suspends returns the suspension
 * marker, and any other outcome returns Unit, so the block's own result never reaches the caller.
 * getKey returns the class fixed at construction.
 */
package app.coroutine7;

import app.chart.messages.ChartRequest;
import app.chart.messages.GetAccountChart;
import app.chart.messages.GetChartStatus;
import app.chart.messages.GetChartSettings;
import app.chart.messages.GetCandlesByCount;
import app.chart.messages.GetCandles;
import app.chart.messages.GetChartContent;
import app.chart.messages.GetChartTemplateContent;
import app.chart.messages.GetChartPanes;
import app.chart.messages.GetDefaultChart;
import app.chart.messages.GetDrawingTemplates;
import app.chart.messages.GetInstrument;
import app.chart.messages.GetLastQuote;
import app.chart.messages.GetChartBackground;
import app.chart.messages.GetChartSymbols;
import app.chart.messages.SaveChartTheme;
import app.chart.messages.SaveChartLayout;
import app.chart.messages.SaveIndicatorSet;
import app.chart.messages.GetChartLayout;
import app.chart.messages.GetIndicatorSet;
import app.chart.messages.GetChartTemplates;
import app.chart.messages.GetChartTheme;
import app.chart.messages.SaveChartModel;
import app.chart.messages.SaveChartTemplate;
import app.chart.messages.SaveDrawingTemplate;
import app.chart.messages.SaveStudyTemplate;
import app.chart.messages.SelectOrder;
import app.chart.messages.SelectOrders;
import app.chart.messages.SelectPriceAlert;
import app.chart.messages.GetChartMetadata;
import app.chart.messages.GetChartLabels;

import app.launch.AuthTask;
import app.launch.CoroutineContext3;
import app.launch.CoroutineLauncher;
import app.launch.Failure;

import app.chart3.ActionCoroutine;

import app.async.SuspendActionLambda;

import account.repository2.SuspendBody;

import store.Store;

import kotlin.reflect.KClass;

import app.coroutine.SuspendBlock;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.errors.ErrorDelayHandler;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

/**
 * Fields are final, so an instance stays bound to one kind, owner, body and request class for its
 * whole life.
 */
public final class TaskRunner implements Handler2 {

   // Selects which request type this handler serves and which block it runs.
   public final int kind;
   /**
    * Most constructors take an AuthTask, and handle casts owner back to AuthTask for those kinds;
    * kinds 2, 25, 26 and 27 accept any CoroutineContext3 and use it without a cast.
    */
   public final CoroutineContext3 owner;
   /**
    * Stored as SuspendBlock but cast in handle to the concrete type its constructor took, so a
    * kind and its body type must stay paired or the cast fails.
    */
   public final SuspendBlock body;
   /**
    * Kotlin class of the request type this instance answers, set once in each constructor.
    */
   public final KClass key;


   /**
    * Kind 0: handle runs body inside a SuspendActionLambda with id 25.
    */
   public TaskRunner(AuthTask owner, SuspendLambda body) {
      this.kind = 0;
      this.owner = owner;
      this.body = body;
      this.key = Reflection.getOrCreateKotlinClass(GetAccountChart.class);
   }

   /**
    * The trailing tag arguments here and below are never read; their types only keep the overloads
    * distinct. Kind 1 maps to SuspendActionLambda id 26.
    */
   public TaskRunner(AuthTask owner, SuspendLambda body, byte tag) {
      this.kind = 1;
      this.owner = owner;
      this.body = body;
      this.key = Reflection.getOrCreateKotlinClass(GetChartStatus.class);
   }

   /**
    * LoadItemsContinuation bodies occur under three kinds: 3 and 4 with an AuthTask owner, and 26
    * with any CoroutineContext3. Kind 3 maps to SuspendActionLambda id 28.
    */
   public TaskRunner(AuthTask owner, LoadItemsContinuation body) {
      this.kind = 3;
      this.owner = owner;
      this.body = body;
      this.key = Reflection.getOrCreateKotlinClass(GetCandlesByCount.class);
   }

   /**
    * Kind 4 maps to SuspendActionLambda id 29, the last of the five kinds that use that wrapper.
    */
   public TaskRunner(AuthTask owner, LoadItemsContinuation body, byte tag) {
      this.kind = 4;
      this.owner = owner;
      this.body = body;
      this.key = Reflection.getOrCreateKotlinClass(GetCandles.class);
   }

   /**
    * Kinds 5 through 29 run body in a ChartRequestContinuation whose id is kind minus 5; here kind
    * 5 gives id 0.
    */
   public TaskRunner(AuthTask owner, SuspendLambda body, char tag) {
      this.kind = 5;
      this.owner = owner;
      this.body = body;
      this.key = Reflection.getOrCreateKotlinClass(GetChartContent.class);
   }

   /**
    * An int literal such as 0 as the tag matches this overload exactly, giving kind 6; reaching
    * kind 1 or 8 needs a value of static type byte or short.
    */
   public TaskRunner(AuthTask owner, SuspendLambda body, int tag) {
      this.kind = 6;
      this.owner = owner;
      this.body = body;
      this.key = Reflection.getOrCreateKotlinClass(GetChartTemplateContent.class);
   }

   /**
    * Kind 7 is the only kind with an ErrorDelayHandler body; handle passes it on with continuation
    * id 2.
    */
   public TaskRunner(AuthTask owner, ErrorDelayHandler body) {
      this.kind = 7;
      this.owner = owner;
      this.body = body;
      this.key = Reflection.getOrCreateKotlinClass(GetChartPanes.class);
   }

   /**
    * Kind 8 gives continuation id 3.
    */
   public TaskRunner(AuthTask owner, SuspendLambda body, short tag) {
      this.kind = 8;
      this.owner = owner;
      this.body = body;
      this.key = Reflection.getOrCreateKotlinClass(GetDefaultChart.class);
   }

   /**
    * From here to kind 24, overloads differ only in the pair of tag types; for example (byte,
    * boolean) gives kind 9 and continuation id 4, while (byte, byte) gives kind 12 and id 7.
    */
   public TaskRunner(AuthTask owner, SuspendLambda body, byte firstTag, boolean secondTag) {
      this.kind = 9;
      this.owner = owner;
      this.body = body;
      this.key = Reflection.getOrCreateKotlinClass(GetDrawingTemplates.class);
   }

   /**
    * QuoteLoader body under kind 10, continuation id 5.
    */
   public TaskRunner(AuthTask owner, QuoteLoader body) {
      this.kind = 10;
      this.owner = owner;
      this.body = body;
      this.key = Reflection.getOrCreateKotlinClass(GetInstrument.class);
   }

   /**
    * TimedFetchContinuation body under kind 11, continuation id 6.
    */
   public TaskRunner(AuthTask owner, TimedFetchContinuation body) {
      this.kind = 11;
      this.owner = owner;
      this.body = body;
      this.key = Reflection.getOrCreateKotlinClass(GetLastQuote.class);
   }

   public TaskRunner(AuthTask owner, SuspendLambda body, byte firstTag, byte secondTag) {
      this.kind = 12;
      this.owner = owner;
      this.body = body;
      this.key = Reflection.getOrCreateKotlinClass(GetChartBackground.class);
   }

   public TaskRunner(AuthTask owner, SuspendLambda body, byte firstTag, char secondTag) {
      this.kind = 13;
      this.owner = owner;
      this.body = body;
      this.key = Reflection.getOrCreateKotlinClass(GetChartSymbols.class);
   }

   /**
    * Kind 14 gives continuation id 9.
    */
   public TaskRunner(AuthTask owner, SuspendLambda body, byte firstTag, int secondTag) {
      this.kind = 14;
      this.owner = owner;
      this.body = body;
      this.key = Reflection.getOrCreateKotlinClass(SaveChartTheme.class);
   }

   public TaskRunner(AuthTask owner, SuspendLambda body, byte firstTag, short secondTag) {
      this.kind = 15;
      this.owner = owner;
      this.body = body;
      this.key = Reflection.getOrCreateKotlinClass(SaveChartLayout.class);
   }

   /**
    * Switching the first tag to char starts kinds 16 to 20, with continuation ids 11 to 15.
    */
   public TaskRunner(AuthTask owner, SuspendLambda body, char firstTag, boolean secondTag) {
      this.kind = 16;
      this.owner = owner;
      this.body = body;
      this.key = Reflection.getOrCreateKotlinClass(SaveIndicatorSet.class);
   }

   public TaskRunner(AuthTask owner, SuspendLambda body, char firstTag, byte secondTag) {
      this.kind = 17;
      this.owner = owner;
      this.body = body;
      this.key = Reflection.getOrCreateKotlinClass(GetChartLayout.class);
   }

   public TaskRunner(AuthTask owner, SuspendLambda body, char firstTag, char secondTag) {
      this.kind = 18;
      this.owner = owner;
      this.body = body;
      this.key = Reflection.getOrCreateKotlinClass(GetIndicatorSet.class);
   }

   public TaskRunner(AuthTask owner, SuspendLambda body, char firstTag, int secondTag) {
      this.kind = 19;
      this.owner = owner;
      this.body = body;
      this.key = Reflection.getOrCreateKotlinClass(GetChartTemplates.class);
   }

   public TaskRunner(AuthTask owner, SuspendLambda body, char firstTag, short secondTag) {
      this.kind = 20;
      this.owner = owner;
      this.body = body;
      this.key = Reflection.getOrCreateKotlinClass(GetChartTheme.class);
   }

   /**
    * An int first tag gives kinds 21 to 24, with continuation ids 16 to 19.
    */
   public TaskRunner(AuthTask owner, SuspendLambda body, int firstTag, boolean secondTag) {
      this.kind = 21;
      this.owner = owner;
      this.body = body;
      this.key = Reflection.getOrCreateKotlinClass(SaveChartModel.class);
   }

   public TaskRunner(AuthTask owner, SuspendLambda body, int firstTag, byte secondTag) {
      this.kind = 22;
      this.owner = owner;
      this.body = body;
      this.key = Reflection.getOrCreateKotlinClass(SaveChartTemplate.class);
   }

   public TaskRunner(AuthTask owner, SuspendLambda body, int firstTag, char secondTag) {
      this.kind = 23;
      this.owner = owner;
      this.body = body;
      this.key = Reflection.getOrCreateKotlinClass(SaveDrawingTemplate.class);
   }

   public TaskRunner(AuthTask owner, SuspendLambda body, int firstTag, int secondTag) {
      this.kind = 24;
      this.owner = owner;
      this.body = body;
      this.key = Reflection.getOrCreateKotlinClass(SaveStudyTemplate.class);
   }

   /**
    * SelectOrder with an OrderUpdater body; owner is used without a cast and the continuation id
    * is 20.
    */
   public TaskRunner(CoroutineContext3 owner, OrderUpdater body) {
      this.kind = 25;
      this.owner = owner;
      this.body = body;
      this.key = Reflection.getOrCreateKotlinClass(SelectOrder.class);
   }

   /**
    * Same body type as kind 3 but a wider owner type. A caller whose owner has static type
    * AuthTask gets kind 3 instead, so the owner must be typed as CoroutineContext3 to reach kind
    * 26 (continuation id 21).
    */
   public TaskRunner(CoroutineContext3 owner, LoadItemsContinuation body) {
      this.kind = 26;
      this.owner = owner;
      this.body = body;
      this.key = Reflection.getOrCreateKotlinClass(SelectOrders.class);
   }

   /**
    * Likewise competes with the kind 0 constructor; only an owner of static type CoroutineContext3
    * selects kind 27, which uses continuation id 22.
    */
   public TaskRunner(CoroutineContext3 owner, SuspendLambda body) {
      this.kind = 27;
      this.owner = owner;
      this.body = body;
      this.key = Reflection.getOrCreateKotlinClass(SelectPriceAlert.class);
   }

   /**
    * ChartReadyLambda body under kind 28, continuation id 23.
    */
   public TaskRunner(AuthTask owner, ChartReadyLambda body) {
      this.kind = 28;
      this.owner = owner;
      this.body = body;
      this.key = Reflection.getOrCreateKotlinClass(GetChartMetadata.class);
   }

   /**
    * Kind 29 has no case label in handle or getKey and is served by their default branches, with
    * continuation id 24.
    */
   public TaskRunner(AuthTask owner, ChartReadyLambda body, byte tag) {
      this.kind = 29;
      this.owner = owner;
      this.body = body;
      this.key = Reflection.getOrCreateKotlinClass(GetChartLabels.class);
   }

   /**
    * Kind 2 is the only kind with an ActionCoroutine body; it uses SuspendActionLambda id 27 and
    * keeps owner uncast.
    */
   public TaskRunner(CoroutineContext3 owner, ActionCoroutine body) {
      this.kind = 2;
      this.owner = owner;
      this.body = body;
      this.key = Reflection.getOrCreateKotlinClass(GetChartSettings.class);
   }

   @Override
   public final Object handle(ChartRequest request, Failure failure, Store store, SuspendBody continuation) {
      switch(this.kind) {
      case 0: {
         // The cast to AuthTask holds because kind 0 is set only by a constructor that takes an
         // AuthTask.
         Object result = CoroutineLauncher.withContext((AuthTask)this.owner, new SuspendActionLambda(25, (SuspendLambda)this.body, request, failure, store, null), continuation);
         // COROUTINE_SUSPENDED is returned unchanged so the caller suspends too; any other value
         // is the block's finished result and is replaced by Unit.
         if(result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      }
      case 1: {
         Object result = CoroutineLauncher.withContext((AuthTask)this.owner, new SuspendActionLambda(26, (SuspendLambda)this.body, request, failure, store, null), continuation);
         if(result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      }
      case 2: {
         // No cast here, since the kind 2 constructor accepts any CoroutineContext3.
         SuspendActionLambda block = new SuspendActionLambda(27, (ActionCoroutine)this.body, request, failure, store, null);
         Object result = CoroutineLauncher.withContext(this.owner, block, continuation);
         if(result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      }
      case 3: {
         Object result = CoroutineLauncher.withContext((AuthTask)this.owner, new SuspendActionLambda(28, (LoadItemsContinuation)this.body, request, failure, store, null), continuation);
         if(result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      }
      case 4: {
         Object result = CoroutineLauncher.withContext((AuthTask)this.owner, new SuspendActionLambda(29, (LoadItemsContinuation)this.body, request, failure, store, null), continuation);
         if(result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      }
      case 5: {
         // The wrapper is now ChartRequestContinuation, and its last argument is kind minus 5;
         // kind 5 passes 0 and kind 24 passes 19.
         Object result = CoroutineLauncher.withContext((AuthTask)this.owner, new ChartRequestContinuation((SuspendLambda)this.body, request, failure, store, null, 0), continuation);
         if(result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      }
      case 6: {
         Object result = CoroutineLauncher.withContext((AuthTask)this.owner, new ChartRequestContinuation((SuspendLambda)this.body, request, failure, store, null, 1), continuation);
         if(result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      }
      case 7: {
         // The body is cast to ErrorDelayHandler, matching the only constructor that sets kind 7.
         Object result = CoroutineLauncher.withContext((AuthTask)this.owner, new ChartRequestContinuation((ErrorDelayHandler)this.body, request, failure, store, null, 2), continuation);
         if(result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      }
      case 8: {
         Object result = CoroutineLauncher.withContext((AuthTask)this.owner, new ChartRequestContinuation((SuspendLambda)this.body, request, failure, store, null, 3), continuation);
         if(result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      }
      case 9: {
         Object result = CoroutineLauncher.withContext((AuthTask)this.owner, new ChartRequestContinuation((SuspendLambda)this.body, request, failure, store, null, 4), continuation);
         if(result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      }
      case 10: {
         Object result = CoroutineLauncher.withContext((AuthTask)this.owner, new ChartRequestContinuation((QuoteLoader)this.body, request, failure, store, null, 5), continuation);
         if(result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      }
      case 11: {
         Object result = CoroutineLauncher.withContext((AuthTask)this.owner, new ChartRequestContinuation((TimedFetchContinuation)this.body, request, failure, store, null, 6), continuation);
         if(result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      }
      case 12: {
         Object result = CoroutineLauncher.withContext((AuthTask)this.owner, new ChartRequestContinuation((SuspendLambda)this.body, request, failure, store, null, 7), continuation);
         if(result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      }
      case 13: {
         Object result = CoroutineLauncher.withContext((AuthTask)this.owner, new ChartRequestContinuation((SuspendLambda)this.body, request, failure, store, null, 8), continuation);
         if(result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      }
      case 14: {
         Object result = CoroutineLauncher.withContext((AuthTask)this.owner, new ChartRequestContinuation((SuspendLambda)this.body, request, failure, store, null, 9), continuation);
         if(result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      }
      case 15: {
         Object result = CoroutineLauncher.withContext((AuthTask)this.owner, new ChartRequestContinuation((SuspendLambda)this.body, request, failure, store, null, 10), continuation);
         if(result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      }
      case 16: {
         Object result = CoroutineLauncher.withContext((AuthTask)this.owner, new ChartRequestContinuation((SuspendLambda)this.body, request, failure, store, null, 11), continuation);
         if(result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      }
      case 17: {
         Object result = CoroutineLauncher.withContext((AuthTask)this.owner, new ChartRequestContinuation((SuspendLambda)this.body, request, failure, store, null, 12), continuation);
         if(result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      }
      case 18: {
         Object result = CoroutineLauncher.withContext((AuthTask)this.owner, new ChartRequestContinuation((SuspendLambda)this.body, request, failure, store, null, 13), continuation);
         if(result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      }
      case 19: {
         Object result = CoroutineLauncher.withContext((AuthTask)this.owner, new ChartRequestContinuation((SuspendLambda)this.body, request, failure, store, null, 14), continuation);
         if(result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      }
      case 20: {
         Object result = CoroutineLauncher.withContext((AuthTask)this.owner, new ChartRequestContinuation((SuspendLambda)this.body, request, failure, store, null, 15), continuation);
         if(result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      }
      case 21: {
         Object result = CoroutineLauncher.withContext((AuthTask)this.owner, new ChartRequestContinuation((SuspendLambda)this.body, request, failure, store, null, 16), continuation);
         if(result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      }
      case 22: {
         Object result = CoroutineLauncher.withContext((AuthTask)this.owner, new ChartRequestContinuation((SuspendLambda)this.body, request, failure, store, null, 17), continuation);
         if(result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      }
      case 23: {
         Object result = CoroutineLauncher.withContext((AuthTask)this.owner, new ChartRequestContinuation((SuspendLambda)this.body, request, failure, store, null, 18), continuation);
         if(result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      }
      case 24: {
         Object result = CoroutineLauncher.withContext((AuthTask)this.owner, new ChartRequestContinuation((SuspendLambda)this.body, request, failure, store, null, 19), continuation);
         if(result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      }
      case 25: {
         // Kinds 25 to 27 hand owner over uncast, as their constructors take CoroutineContext3.
         ChartRequestContinuation block = new ChartRequestContinuation((OrderUpdater)this.body, request, failure, store, null, 20);
         Object result = CoroutineLauncher.withContext(this.owner, block, continuation);
         if(result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      }
      case 26: {
         ChartRequestContinuation block = new ChartRequestContinuation((LoadItemsContinuation)this.body, request, failure, store, null, 21);
         Object result = CoroutineLauncher.withContext(this.owner, block, continuation);
         if(result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      }
      case 27: {
         ChartRequestContinuation block = new ChartRequestContinuation((SuspendLambda)this.body, request, failure, store, null, 22);
         Object result = CoroutineLauncher.withContext(this.owner, block, continuation);
         if(result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      }
      case 28: {
         Object result = CoroutineLauncher.withContext((AuthTask)this.owner, new ChartRequestContinuation((ChartReadyLambda)this.body, request, failure, store, null, 23), continuation);
         if(result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      }
      // Among the kinds the constructors set, only 29 reaches here, since 0 to 28 all have labels.
      default: {
         Object result = CoroutineLauncher.withContext((AuthTask)this.owner, new ChartRequestContinuation((ChartReadyLambda)this.body, request, failure, store, null, 24), continuation);
         if(result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
         }

         return result;
      }
      }
   }

   @Override
   public final KClass getKey() {
      // Every label and the fall-through return the same field, so the result is the class chosen
      // by the constructor whatever the kind.
      switch(this.kind) {
      case 0:
         return this.key;
      case 1:
         return this.key;
      case 2:
         return this.key;
      case 3:
         return this.key;
      case 4:
         return this.key;
      case 5:
         return this.key;
      case 6:
         return this.key;
      case 7:
         return this.key;
      case 8:
         return this.key;
      case 9:
         return this.key;
      case 10:
         return this.key;
      case 11:
         return this.key;
      case 12:
         return this.key;
      case 13:
         return this.key;
      case 14:
         return this.key;
      case 15:
         return this.key;
      case 16:
         return this.key;
      case 17:
         return this.key;
      case 18:
         return this.key;
      case 19:
         return this.key;
      case 20:
         return this.key;
      case 21:
         return this.key;
      case 22:
         return this.key;
      case 23:
         return this.key;
      case 24:
         return this.key;
      case 25:
         return this.key;
      case 26:
         return this.key;
      case 27:
         return this.key;
      case 28:
         return this.key;
      }

      return this.key;
   }
}
