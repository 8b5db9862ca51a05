/*
 * Declares an empty interface with no members; it serves only as a type name.
 */
package com.base.composebaseproject;

public interface ActivityRetainedEntryPointMarker {
}
