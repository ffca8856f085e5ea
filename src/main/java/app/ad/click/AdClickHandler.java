package app.ad.click;

/**
 * Handles a click on a view bound into an ad container.
 */
public interface AdClickHandler {
}
