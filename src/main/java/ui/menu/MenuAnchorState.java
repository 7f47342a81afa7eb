/*
 * Node type that carries a ScreenContentLambda content field and adds no behavior of its own.
 */
package ui.menu;

import app.tasks.ScreenContentLambda;

import ui.node.BenefitBinder;
import ui.node.BenefitStatus;

public final class MenuAnchorState extends BenefitStatus implements BenefitBinder {
    public ScreenContentLambda content;
}
