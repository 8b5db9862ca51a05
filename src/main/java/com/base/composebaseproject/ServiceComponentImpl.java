/*
 * Service-level component with an empty body; it adds nothing to ServiceC.
 */
package com.base.composebaseproject;

public final class ServiceComponentImpl extends PinSaverApplication_HiltComponents.ServiceC {
}
