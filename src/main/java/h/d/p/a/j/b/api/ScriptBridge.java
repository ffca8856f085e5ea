/*
 * Declares script hooks that send a JsArrayBuffer or a string with a callback id, parse a result,
 * and invoke a named function; each returns an untyped Object.
 */
package h.d.p.a.j.b.api;

import com.baidu.searchbox.v8engine.JsArrayBuffer;

public interface ScriptBridge {

    Object sendBuffer(int cbId, Object object, JsArrayBuffer buf);

    Object sendMessage(int cbId, Object object, String msg);

    Object parseResult(Object obj);

    Object invokeMethod(String function, String script, int cbId);

}
