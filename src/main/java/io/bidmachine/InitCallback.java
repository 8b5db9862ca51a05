/*
 * Gives a name to the network request callback type used for init requests, without adding any
 * members.
 */
package io.bidmachine;

import io.bidmachine.core.NetworkRequest;

public interface InitCallback extends NetworkRequest.Callback {
}
