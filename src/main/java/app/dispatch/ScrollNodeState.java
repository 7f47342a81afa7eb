package app.dispatch;

import app.node.BaseNode;
import app.node.DelegateNode;

public final class ScrollNodeState extends BaseNode {
    /**
     * Mutable and null until assigned, so readers must expect null.
     */
    public DelegateNode scrollNode;
}
