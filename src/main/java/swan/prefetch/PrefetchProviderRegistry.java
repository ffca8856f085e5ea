/*
 * Builds the service reference that supplies task instances and registers PrefetchTaskProvider as
 * its source; PrefetchHelper reads providers right after constructing this class.
 */
package swan.prefetch;

import service.ServiceRegistration;
import service.ref.ServiceAnnotation;
import service.ref.ServiceFactory;
import service.ref.ServiceRef;
import swan.prefetch.task.PrefetchTask;
import swan.prefetch.task.PrefetchTaskProvider;

// 通过该类，自动注册所有task
@ServiceAnnotation
public class PrefetchProviderRegistry {

    public PrefetchProviderRegistry() { initProviders(); }

    // 自动注册所有task
    @ServiceRegistration(force = false)
    public ServiceRef<PrefetchTask> providers;

    public void initProviders() {
        providers = ServiceFactory.create();

        // 注册test task
        providers.register(new PrefetchTaskProvider());
    }
}
