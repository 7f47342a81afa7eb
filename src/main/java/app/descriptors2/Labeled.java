/*
 * Source element that can render itself as a label string.
 */
package app.descriptors2;

import app.declarations.SourceElement;

public interface Labeled extends SourceElement {
    String toLabel();
}
