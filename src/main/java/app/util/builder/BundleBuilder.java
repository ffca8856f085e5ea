package app.util.builder;

/**
 * A builder whose setters return the concrete builder type.
 */
public interface BundleBuilder<SelfT> {
    SelfT self();
}
