// Stand-in for the mini-app runtime: makes empty service lists.
package service.ref;

public final class ServiceFactory {

    private ServiceFactory() {
    }

    public static <T> ServiceRef<T> create() {
        return new ServiceRef<>();
    }
}
