/*
 * Menu node that supplies menu data and an anchor area, and registers itself as the owner's active
 * node while attached. getState reads a derived snapshot state built over this node, so the value
 * is recomputed only when the state it reads changes. getLayoutInfo re-measures with measureTask
 * while attached and caches the result. measureTime takes the position of that area.
 */
package ui.menu;

import app.adapter3.ServiceAdapter;
import app.compose6.ComposeHost;
import app.factories2.FactoryProviderLambda;
import app.jobs.AppContext;
import androidx.compose.runtime.SnapshotStateKt;
import app.sync2.LazyContext;
import app.tasks.BaseTask;
import app.tasks.LayoutTask;
import app.tasks.MeasureTask;
import app.text.menu.TextContextMenuData;
import ui.geometry.AnchorArea;
import ui.layout.NetworkCollector;
import ui.node.BenefitBinder;
import ui.node.BenefitStatus;

public final class MenuLayoutNode extends BenefitStatus implements BenefitBinder, ComposeHost {
    public AppContext job;
    public ServiceAdapter owner;
    public BaseTask task;
    public LayoutTask layoutTask;
    public MeasureTask measureTask;
    public final LazyContext state;
    public AnchorArea anchor;

    public MenuLayoutNode(ServiceAdapter owner, BaseTask context, LayoutTask service, MeasureTask factory) {
        this.owner = owner;
        this.task = context;
        this.layoutTask = service;
        this.measureTask = factory;
        this.state = SnapshotStateKt.derivedStateOf(new FactoryProviderLambda(19, this));
        this.anchor = AnchorArea.ZERO;
    }

    @Override // app.compose6.ComposeHost
    public final TextContextMenuData getState() {
        return (TextContextMenuData) this.state.getValue();
    }

    @Override // app.compose6.ComposeHost
    public final AnchorArea getLayoutInfo(NetworkCollector measureScope) {
        // A detached node does not measure, so the last cached area is returned. That is
        // AnchorArea.ZERO if the node was never measured while attached.
        if (!this.isAttached) {
            return this.anchor;
        }
        AnchorArea area = (AnchorArea) this.measureTask.invoke(measureScope);
        this.anchor = area;
        return area;
    }

    @Override // app.compose6.ComposeHost
    public final long measureTime(NetworkCollector measureScope) {
        return getLayoutInfo(measureScope).position();
    }

    @Override // ui.node.BenefitStatus
    public final void onAttach() {
        // Overwrites any node already registered, so the most recently attached node wins.
        this.owner.activeNode = this;
    }

    @Override // ui.node.BenefitStatus
    public final void onDetach() {
        // Clears the slot only if this node still holds it.
        if (this.owner.activeNode == this) {
            this.owner.activeNode = null;
        }
    }
}
