/*
 * A startup task marked @ServiceExtension whose init calls FH.initDelay, passing the application
 * context and fixed arguments.
 */
package app.platform.client.open.security;

import android.content.Context;

import com.baidu.sofire.ac.FH;

import app.platform.client.extension.init.InitTask;
import app.platform.component.annotation.ServiceExtension;

@ServiceExtension
public class SofireInitializer implements InitTask {

    @Override
    public void init(Context context) {
        // The application context is passed instead of the caller's context, so no shorter-lived
        // context is handed on.
        FH.initDelay(context.getApplicationContext(), 0, "", "", 1);
    }
}
