/*
 * Supplies the built-in task instances to the service registry as a list, which here holds only a
 * TestPrefetchTask.
 */
package swan.prefetch.task;

import service.ServiceSupplier;

import java.util.ArrayList;
import java.util.List;

public class PrefetchTaskProvider implements ServiceSupplier {
    @Override
    public Object get() {
        List<PrefetchTask> tasks = new ArrayList<>();
        tasks.add(new TestPrefetchTask());
        return tasks;
    }
}
