/*
 * Declares one void method that accepts a log message string.
 */
package h.d.p.a.j.b.api;

public interface LogSink {

    void writeLog(String msg);

}
