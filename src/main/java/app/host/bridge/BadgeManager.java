/*
 * Declares writing and reading an integer count, both scoped by a Context.
 */
package app.host.bridge;

import android.content.Context;

public interface BadgeManager {
    void setCount(Context ctx, int count);

    int getCount(Context ctx);
}
