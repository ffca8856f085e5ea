/*
 * Declares a container contract with create, pause and destroy hooks, touch start and end handlers
 * that take the content view and return a boolean, readiness, showing and attachment queries,
 * listener add and remove, enable and visibility setters, view removal, and access to its Context
 * and FrameLayout.
 */
package h.d.p.a.j.b.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import host.platform.swan.apps.input.touch.event.TouchEvent;
import host.platform.swan.apps.container.ContainerListener;

public interface ContainerView {

    void onCreateContainer();

    boolean onTouchStart(View content, TouchEvent event);

    boolean isReady();

    Context getContext();

    void onDestroyContainer();

    boolean onTouchEnd(View content, TouchEvent event);

    boolean isAttachedView(View cmp);

    void onPause();

    FrameLayout getFrameLayout();

    void addListener(ContainerListener listener);

    void removeListener(ContainerListener listener);

    void setEnabled(boolean enabled);

    void setVisible(boolean visible);

    boolean isShowing();

    boolean removeView(View headerView);

}
