// Stand-in for the mini-app runtime: keeps a view without keeping it alive.
package lib.swan.runtime.apps.widget.holder;

import android.view.View;

import java.lang.ref.WeakReference;

public class ViewReferenceHolder {

    private WeakReference<View> view = new WeakReference<>(null);

    public void attachView(View view) {
        this.view = new WeakReference<>(view);
    }
}
