// Stand-in for the mini-app runtime: passed through the host interfaces as a type only; nothing
// here reads it.
package host.platform.swan.apps.input.touch.event;

public class TouchEvent {
}
