/*
 * Concrete view-with-fragment component with no members of its own.
 */
package com.base.composebaseproject;

public final class ViewWithFragmentComponentImpl extends PinSaverApplication_HiltComponents.ViewWithFragmentC {
}
