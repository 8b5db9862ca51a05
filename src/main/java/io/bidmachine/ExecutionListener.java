/*
 * Callback with one method, onExecuted, that takes and returns nothing.
 */
package io.bidmachine;

public interface ExecutionListener {

    void onExecuted();
}
