/*
 * Declares an empty marker interface; it has no methods or constants.
 */
package com.base.composebaseproject;

public interface FragmentEntryPointMarker {
}
