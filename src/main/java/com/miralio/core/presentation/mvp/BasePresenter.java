/*
 * Base for MVP presenters that hold a nullable view reference and route errors to it. setView
 * attaches the view and destroy clears it. handleError logs every error but shows it only while a
 * view is attached, so errors after destroy are only logged. Inner and outer errors both use the
 * bottom display with no close callback, and pause and resume only log.
 */
package com.miralio.core.presentation.mvp;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.miralio.commons.logger.Logger;
import com.miralio.core.presentation.BaseView;
import com.miralio.core.presentation.errors.ErrorShowType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class BasePresenter<V extends BaseView> implements Presenter {

    public Logger logger = Logger.Companion.get(this);
    public V view;

    public void logError(Throwable error) {
        logger.error(error);
    }

    public void handleError(Throwable error, ErrorShowType errorShowType, Function0<Unit> onCloseListener) {
        logError(error);
        // A local copy keeps the null check and the call on the same reference even if view is
        // cleared in between.
        V view = this.view;
        if (view != null) {
            view.showError(error, errorShowType, onCloseListener);
        }
    }

    @CallSuper
    @Override
    public void destroy() {
        logger.debug("destroy");
        view = null;
    }

    /**
     * Errors of the presenter's own streams are logged and shown at the bottom of its view.
     */
    public void onInnerError(Throwable error) {
        handleError(error, ErrorShowType.BOTTOM, null);
    }

    public void onOuterError(Throwable error) {
        handleError(error, ErrorShowType.BOTTOM, null);
    }

    @CallSuper
    @Override
    public void pause() {
        logger.debug("pause");
    }

    @CallSuper
    @Override
    public void resume() {
        logger.debug("resume");
    }

    public void setView(@NonNull V view) {
        logger.debug("setView");
        this.view = view;
    }

}
