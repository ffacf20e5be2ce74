/*
 * Supplies ApiKeys from AppModule with no inputs. get() calls the static method, which invokes
 * providesApiKeys() on the stored module and throws a NullPointerException rather than return
 * null.
 */
package com.dranenor.mobile4.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesApiKeysFactory implements Factory<ApiKeys> {
    private final AppModule module;

    public AppModule_ProvidesApiKeysFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ApiKeys get() {
        return providesApiKeys(module);
    }

    public static AppModule_ProvidesApiKeysFactory create(AppModule module) {
        return new AppModule_ProvidesApiKeysFactory(module);
    }

    public static ApiKeys providesApiKeys(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providesApiKeys());
    }
}
