package com.baidu.swan.apps.api;

import androidx.annotation.Keep;

import app.platform.client.core.api.context.SwanApiContext;

import java.util.HashMap;
import java.util.Map;

/**
 * Desicription:This class is generate for the api modules
 * Each call builds new module objects, keyed by the "_na" name the JS side calls them by.
 */
@Keep
public class SwanApi$$ModulesProvider {

    public static Map<String, Object> getV8ApiModules(SwanApiContext swanApiContext) {
        Map<String, Object> modules = new HashMap<String, Object>();
        modules.put("_naCalendar", new SwanApi$$CalendarV8Module(swanApiContext));
        modules.put("_naCoupon", new SwanApi$$CouponV8Module(swanApiContext));
        modules.put("_naSetting", new SwanApi$$SettingV8Module(swanApiContext));
        modules.put("_naStorage", new SwanApi$$StorageV8Module(swanApiContext));
        return modules;
    }

    public static Map<String, Object> getWebviewApiModules(SwanApiContext swanApiContext) {
        Map<String, Object> modules = new HashMap<String, Object>();
        modules.put("_naCalendar", new SwanApi$$CalendarWebviewModule(swanApiContext));
        modules.put("_naCoupon", new SwanApi$$CouponWebviewModule(swanApiContext));
        modules.put("_naRouter", new SwanApi$$RouterWebviewModule(swanApiContext));
        return modules;
    }
}
