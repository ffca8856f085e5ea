// Stand-in for the mini-app runtime: supplies services to a ServiceRef, as one object or a
// collection of them.
package service;

public interface ServiceSupplier {
    Object get();
}
