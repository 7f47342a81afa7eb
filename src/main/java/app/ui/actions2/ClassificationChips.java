/*
 * Builds text context-menu entries from a TextClassification result and draws their icons in
 * Compose. addClassificationChips takes either the classification as a whole, for a negative
 * actionIndex, or one of its RemoteActions. It adds a menu item with label content, an optional
 * icon composable and a click handler. Icons go through drawIcon, which loads and remembers a
 * Drawable from an Icon, and then drawDrawable, which lays it out at BoxDefaults.iconSize.
 * sendAction fires a RemoteAction's PendingIntent; the class keeps no state, and INSTANCE is the
 * receiver for the drawing methods.
 */
package app.ui.actions2;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.compat.Api34Impl;
import app.dispatch9.MultiAction;
import app.di.modules.DispatchingFunction;
import app.factories2.FactoryProviderLambda;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.text.menu.TextContextMenuRemoteActionItem;
import app.ui.compat.BoxDefaults;
import app.ui.compat.ContextMenuScope;
import app.ui.compose4.ComposeLambda;
import app.ui.layout.EmptyLayout;
import app.ui.modifier.ModifierCompanion;
import androidx.compose.ui.Modifier;
import app.ui.restart.RestartLambda;
import androidx.compose.runtime.Composer;
import app.sync2.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClassificationChips {
    public static final ClassificationChips INSTANCE = new ClassificationChips();

    /**
     * Any failure, including the checked PendingIntent.CanceledException, is rethrown unwrapped
     * through sneakyThrow, so callers see the original throwable type.
     */
    public static final Unit sendAction(RemoteAction androidxCoreAppRemoteAction) {
        try {
            PendingIntent actionIntent = androidxCoreAppRemoteAction.getActionIntent();
            // On API 34 (UPSIDE_DOWN_CAKE) and later, sending goes through Api34Impl; older
            // releases call PendingIntent.send directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                Api34Impl.send(actionIntent);
            } else {
                actionIntent.send();
            }
            return Unit.INSTANCE;
        } catch (Throwable e) {
            // sneakyThrow throws before it can return; the throw here only lets the method end
            // without a return value.
            throw sneakyThrow(e);
        }
    }

    public static final void addClassificationChips(ContextMenuScope scope, Context context, TextContextMenuRemoteActionItem chipsActionLambda) {
        // A null context adds no menu item.
        if (context != null) {
            int actionIndex = chipsActionLambda.actionIndex;
            TextClassification classification = chipsActionLambda.classification;
            // A negative index makes the classification itself the item, with its click handler
            // built from the context and the classification.
            if (actionIndex < 0) {
                BatchEvent clickContent = new BatchEvent(classification, 0);
                ComposableLambda componentContent = null;
                Drawable iconDrawable = classification.getIcon();
                // The icon composable is attached only when the classification has an icon;
                // otherwise null is passed, and the item gets no icon content.
                if (iconDrawable != null) {
                    ComposeLambda action = new ComposeLambda(13, iconDrawable);
                    ComposableLambda composableSingletons3Composable = new ComposableLambdaImpl(-1123224187, true, action);
                    componentContent = composableSingletons3Composable;
                }
                ContextMenuScope.addItem(scope, clickContent, componentContent, new MultiAction(18, context, classification), 6);
                return;
            }
            // A non-negative index selects that action from getActions; an index at or beyond the
            // list size throws IndexOutOfBoundsException.
            RemoteAction action = (RemoteAction) classification.getActions().get(actionIndex);
            boolean isPrimary = actionIndex == 0;
            BatchEvent backgroundContent = new BatchEvent(action, 1);
            ComposableLambda componentContent2 = null;
            // The first action always gets an icon; later actions get one only when shouldShowIcon
            // returns true.
            if (isPrimary || action.shouldShowIcon()) {
                ActionIconContent actionIconContent = new ActionIconContent(action);
                ComposableLambda componentContent3 = new ComposableLambdaImpl(-1261173016, true, actionIconContent);
                componentContent2 = componentContent3;
            }
            ContextMenuScope.addItem(scope, backgroundContent, componentContent2, new FactoryProviderLambda(5, action), 6);
            return;
        }
    }

    public final void drawDrawable(Drawable drawable, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(257732500);
        // Worked example with the caller's flags 48: a new drawable instance gives 4 | 48 = 52,
        // and 52 & 3 = 0, which is not 2, so the body runs; the same instance gives 50, and 50 & 3
        // = 2, so the composer is told nothing changed.
        int changed = (composerImpl.changedInstance(drawable) ? 4 : 2) | i;
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier modifier = androidx.compose.foundation.layout.c_2.j(ModifierCompanion.INSTANCE, BoxDefaults.iconSize);
            boolean invalidated = composerImpl.changedInstance(drawable);
            Object rememberedValue = composerImpl.rememberedValue();
            // The function is rebuilt only when a different drawable instance arrives or nothing
            // is stored yet, so recompositions with the same drawable reuse the remembered one.
            if (invalidated || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new DispatchingFunction(20, drawable);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            EmptyLayout.content(androidx.compose.ui.draw.a_2.a(modifier, (Function1) rememberedValue), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope gets a restart lambda, so a recomposition can rerun this call with the
        // same drawable and flags.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda(this, drawable, i, 22));
        }
    }

    public final void drawIcon(Icon icon, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(2116504409);
        int changed = (composerImpl.changedInstance(icon) ? 4 : 2) | i;
        // With the flags 48 from ActionIconContent: a changed icon gives 52, and 52 & 19 = 16, not
        // 18, so the body runs; an unchanged icon gives 50, and 50 & 19 = 18.
        if (composerImpl.shouldExecute((changed & 19) != 18, changed & 1)) {
            Context localContext = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
            // Both the icon and the local Context are keys, so a change in either reloads the
            // drawable instead of reusing the remembered one.
            boolean invalidated = composerImpl.changed(icon) | composerImpl.changed(localContext);
            Object rememberedValue = composerImpl.rememberedValue();
            if (invalidated || rememberedValue == Composer.Companion.getEmpty()) {
                // Icon.loadDrawable returns null when the icon cannot be loaded; the check below
                // handles that case.
                rememberedValue = icon.loadDrawable(localContext);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Drawable drawable1 = (Drawable) rememberedValue;
            // On a null drawable the group is closed here and the method returns without drawing;
            // returning before the later endRestartGroup keeps each start paired with exactly one
            // end.
            if (drawable1 == null) {
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new IconRestartLambda(this, icon, i, 0));
                    return;
                }
                return;
            }
            // Draws the loaded drawable, passing the fixed flags 48 as drawDrawable's change
            // flags.
            drawDrawable(drawable1, composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope2 = composerImpl.endRestartGroup();
        if (scope2 != null) {
            scope2.updateScope(new IconRestartLambda(this, icon, i, 1));
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
