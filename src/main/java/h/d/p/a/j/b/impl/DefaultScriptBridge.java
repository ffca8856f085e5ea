/*
 * Inert ScriptBridge: each method ignores its callback id and payload and returns null, so no data
 * is sent, parsed or invoked.
 */
package h.d.p.a.j.b.impl;

import com.baidu.searchbox.v8engine.JsArrayBuffer;

import h.d.p.a.j.b.api.ScriptBridge;

public class DefaultScriptBridge implements ScriptBridge {

    @Override
    public Object sendBuffer(int cbId, Object object, JsArrayBuffer buf) {
        return null;
    }

    @Override
    public Object parseResult(Object msg) {
        return null;
    }

    @Override
    public Object sendMessage(int cbId, Object object, String msg) {
        return null;
    }

    @Override
    public Object invokeMethod(String function, String script, int cbId) {
        return null;
    }

}
