/*
 * Declares three load-state constants: started, paused and reload.
 */
package com.braranor.elder

public enum class TaskStatus {
    STARTED_LOAD,
    PAUSED_LOAD,
    RELOAD_lOAD
}
