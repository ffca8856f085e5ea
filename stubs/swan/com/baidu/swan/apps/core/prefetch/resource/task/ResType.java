// Stand-in for the mini-app runtime: the kinds of resource a prefetch task fetches.
package com.baidu.swan.apps.core.prefetch.resource.task;

public enum ResType {
    NONE, TEST;

    /**
     * By name, ignoring case; an unknown or null name is NONE.
     */
    public static ResType typeOf(String name) {
        for (ResType type : values()) {
            if (type.name().equalsIgnoreCase(name)) {
                return type;
            }
        }
        return NONE;
    }
}
