/*
 * Empty final class: it declares no members and holds no state.
 */
package markers;

public final class EmptyMarkerD {}
