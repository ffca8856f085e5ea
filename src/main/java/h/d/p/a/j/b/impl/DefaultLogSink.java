/*
 * No-op LogSink that discards every message.
 */
package h.d.p.a.j.b.impl;

import h.d.p.a.j.b.api.LogSink;

public class DefaultLogSink implements LogSink {
    @Override
    public void writeLog(String msg) {
        // Do nothing.
    }
}
