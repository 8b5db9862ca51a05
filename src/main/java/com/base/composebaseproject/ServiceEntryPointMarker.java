/*
 * Declares an empty interface with no members, used only as a type marker.
 */
package com.base.composebaseproject;

public interface ServiceEntryPointMarker {
}
