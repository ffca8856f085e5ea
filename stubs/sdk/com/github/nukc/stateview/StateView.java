// Stand-in for StateView (com.github.nukc.stateview, not served): the app only injects one and never shows a state,
// so the injected view stays hidden and is not added to the layout.
package com.github.nukc.stateview;

import android.content.Context;
import android.view.View;

public class StateView extends View {
    public StateView(Context context) {
        super(context);
        setVisibility(GONE);
    }

    public static StateView inject(View view) {
        return new StateView(view.getContext());
    }
}
