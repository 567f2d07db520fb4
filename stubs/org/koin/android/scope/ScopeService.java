// Stand-in for koin-android's org.koin.android.scope.ScopeService: a Service with its own DI
// scope, which ObjectSupplier kind 12 makes (or finds by the service's scope id) in the app's
// container.
package org.koin.android.scope;

import android.app.Service;

/**
 * Empty here; koin's ScopeService also holds the service's own scope.
 */
public abstract class ScopeService extends Service {
}
