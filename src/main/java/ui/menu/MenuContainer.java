/*
 * Container node that records where its anchor was placed so that ContextMenuPosition can read it.
 * anchor is a snapshot MutableState2 that starts at null. onPlaced stores each new placement, so
 * readers see the latest one. The constructor also installs a Binding whose handler is a
 * CloseContinuation bound to this container.
 */
package ui.menu;

import app.dispatch.CloseContinuation;
import app.sync2.ComposeHelpers;
import app.sync2.ComposerSlot;
import app.sync2.MutableState2;
import app.tasks.BaseTask;

import ui.input.Binding;
import ui.input.InputDefaults;
import ui.input.InputType;
import ui.node.BenefitBinder;
import ui.node.BenefitStatus;
import ui.node.HolderComponent;
import ui.node.LazyBase;

public final class MenuContainer extends BenefitStatus implements BenefitBinder, HolderComponent {
    public BaseTask task;
    public final MutableState2 anchor;

    public MenuContainer(BaseTask baseTask) {
        this.task = baseTask;
        ComposeHelpers.prepare();
        ComposerSlot policy = ComposerSlot.DEFAULT;
        this.anchor = new MutableState2(null, policy);
        CloseContinuation handler = new CloseContinuation(6, this);
        InputType inputType = InputDefaults.DEFAULT_TYPE;
        delegate(new Binding(null, null, handler));
    }

    @Override // ui.node.HolderComponent
    public final void onPlaced(LazyBase line) {
        this.anchor.setValue(line);
    }
}
