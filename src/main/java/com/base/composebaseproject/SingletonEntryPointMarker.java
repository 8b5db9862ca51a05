/*
 * Declares an empty marker interface with no methods or fields.
 */
package com.base.composebaseproject;

public interface SingletonEntryPointMarker {
}
