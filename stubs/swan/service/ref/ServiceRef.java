// Stand-in for the mini-app runtime: a list of registered services of one type, filled from
// suppliers.
package service.ref;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import service.ServiceSupplier;

public class ServiceRef<T> {

    private final List<ServiceSupplier> suppliers = new ArrayList<>();

    public synchronized void register(ServiceSupplier supplier) {
        if (supplier != null) {
            suppliers.add(supplier);
        }
    }

    /**
     * Asks every supplier again; a supplier that gives a collection adds each of its elements.
     */
    @SuppressWarnings("unchecked")
    public synchronized Collection<T> getAll() {
        List<T> all = new ArrayList<>();
        for (ServiceSupplier supplier : suppliers) {
            Object supplied = supplier.get();
            if (supplied instanceof Collection) {
                for (Object service : (Collection<?>) supplied) {
                    all.add((T) service);
                }
            } else if (supplied != null) {
                all.add((T) supplied);
            }
        }
        return all;
    }
}
