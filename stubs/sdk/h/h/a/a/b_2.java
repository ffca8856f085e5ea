// Stand-in for the Pangle novel SDK's reader client (an obfuscated class of that SDK): its context and its
// components, one instance per component class, made on first use.
package h.h.a.a;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    private final Context context;
    private final Map<Class<?>, Object> components = new HashMap<>();

    public b_2(Context context) {
        this.context = context;
    }

    public Context t() {
        return context;
    }

    public synchronized <T> T a(Class<T> type) {
        Object c = components.get(type);
        if (c == null) {
            try {
                c = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no component " + type.getName(), e);
            }
            components.put(type, c);
        }
        return type.cast(c);
    }
}
