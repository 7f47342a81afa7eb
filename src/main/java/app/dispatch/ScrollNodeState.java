/*
 * A Modifier.Node holding one DelegatableNode reference, null until assigned.
 */
package app.dispatch;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatableNode;

public final class ScrollNodeState extends Modifier.Node {
    public DelegatableNode scrollNode;
}
