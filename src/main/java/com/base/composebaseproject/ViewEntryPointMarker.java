/*
 * Declares an empty interface with no members, serving as a type marker.
 */
package com.base.composebaseproject;

public interface ViewEntryPointMarker {
}
