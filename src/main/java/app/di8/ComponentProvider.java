/*
 * Each get() call returns a freshly built fragment factory wired from the five parts held by one
 * TerminalFragmentComponent, and caseIndex picks which factory class is made.
 */
package app.di8;

import javax.inject.Provider;

public final class ComponentProvider implements Provider {
  public final int caseIndex;
  public final TerminalFragmentComponent holder;

  public ComponentProvider(TerminalFragmentComponent arg0, int caseIndex) {
    this.caseIndex = caseIndex;
    this.holder = arg0;
  }

  @Override
  public Object get() {
    switch (caseIndex) {
      case 0: {
        TerminalFragmentComponent _holder = this.holder;
        return new FragmentFactory2(_holder.parentComponent, _holder.flowComponent, _holder.popupComponent, _holder.terminalComponent, _holder.self);
      }
      case 1: {
        TerminalFragmentComponent _holder = this.holder;
        // Index 0 sends the FragmentComponentFactory to its CrossHairFragment branch, which casts
        // the passed self back to TerminalFragmentComponent.
        return new FragmentComponentFactory(_holder.parentComponent, _holder.flowComponent, _holder.popupComponent, _holder.terminalComponent, _holder.self, 0);
      }
      // Any index other than 0 or 1, negative included, builds FragmentFactory.
      default: {
        TerminalFragmentComponent _holder = this.holder;
        return new FragmentFactory(_holder.parentComponent, _holder.flowComponent, _holder.popupComponent, _holder.terminalComponent, _holder.self);
      }
    }
  }
}
