/*
 * Supplies a SessionManager by handing a Clock to AppModule.providesSessionManager. get() resolves
 * the Clock from its provider on every call and routes it through the static
 * providesSessionManager helper, which rejects a null module result. Nothing is cached here, so
 * each get() returns whatever the module method produces on that call.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.SessionManager;
import com.dranenor.speedtest.utils.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSessionManagerFactory
        implements Factory<SessionManager> {

    private final AppModule module;

    private final Provider<Clock> clockProvider;

    public AppModule_ProvidesSessionManagerFactory(AppModule module, Provider<Clock> clockProvider) {
        this.module = module;
        this.clockProvider = clockProvider;
    }

    public static AppModule_ProvidesSessionManagerFactory create(AppModule module, Provider<Clock> clockProvider) {
        return new AppModule_ProvidesSessionManagerFactory(module, clockProvider);
    }

    public static SessionManager providesSessionManager(AppModule module, Clock clock) {
        return Preconditions.checkNotNullFromProvides(module.providesSessionManager(clock));
    }

    @Override
    public SessionManager get() {
        return providesSessionManager(module, clockProvider.get());
    }
}
