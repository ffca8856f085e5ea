/*
 * Declares statistics recording in several shapes: state, count, timing, failure, arbitrary object
 * and JSON-array events. It also exposes an ExecutorService, and every record method returns void.
 */
package app.host.bridge;

import java.util.concurrent.ExecutorService;

import org.json.JSONArray;

public interface StatisticsReporter {
    void recordState(String event, int id, String data);

    void recordCount(String key, int value);

    void recordTiming(String key, String value, int code, String unit, long time, int flag);

    void recordFailure(String tag, String msg, int code, String url, int type);

    ExecutorService getExecutor();

    void recordObject(String tag, Object payload, int type);

    void recordEvent(String tag, int id, JSONArray data);
}
