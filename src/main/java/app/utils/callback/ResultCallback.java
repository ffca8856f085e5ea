package app.utils.callback;

/**
 * Hears the result of an ad request.
 */
public interface ResultCallback<T> {
}
