/*
 * Declares an empty marker interface with no members.
 */
package com.base.composebaseproject;

public interface ViewModelEntryPointMarker {
}
