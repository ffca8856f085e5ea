/*
 * Forwards each view click to a shared callback together with a fixed source id, so one callback
 * can tell several views apart.
 */
package app.ad.click;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final ClickCallback listener;
    public final int sourceId;

    public ClickListener(ClickCallback listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onViewClick(sourceId, view);
    }

    public interface ClickCallback {
        void onViewClick(int sourceId, View view);
    }
}
