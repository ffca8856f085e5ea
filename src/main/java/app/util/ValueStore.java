package app.util;

/**
 * Values a bundle builder keeps beside its bundle.
 */
public class ValueStore {
}
