/*
 * Concrete view component that adds nothing beyond its inherited parent type.
 */
package com.base.composebaseproject;

public final class ViewComponentImpl extends PinSaverApplication_HiltComponents.ViewC {
}
