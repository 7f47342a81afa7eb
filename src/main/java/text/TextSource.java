/*
 * Base type whose subclasses supply a single String through getText.
 */
package text;

public abstract class TextSource {
    public abstract String getText();
}
