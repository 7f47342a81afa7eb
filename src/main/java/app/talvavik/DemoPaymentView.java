/*
 * Declares no members of its own and only extends BaseView as a distinct type.
 */
package app.talvavik;

import mvp.BaseView;

public interface DemoPaymentView extends BaseView {
}
