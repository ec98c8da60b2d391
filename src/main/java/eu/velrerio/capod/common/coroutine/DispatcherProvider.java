/*
 * Declares DispatcherProvider as an interface with no members.
 */
package eu.velrerio.capod.common.coroutine;

public interface DispatcherProvider {}
