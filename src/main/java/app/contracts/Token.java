package app.contracts;

/**
 * Empty interface with no methods; implementers are only tagged by type.
 */
public interface Token {
}
