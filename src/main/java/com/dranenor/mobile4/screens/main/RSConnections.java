/*
 * Immutable AutoValue model of the connection mode: whether a single connection is used, whether
 * the mode was set by the system rather than the user, and whether it was set at all. Both the
 * user and the system factories mark it initialized, and AutoValue supplies equals and hashCode
 * over the three flags.
 */
package com.dranenor.mobile4.screens.main;

import com.google.auto.value.AutoValue;
import com.dranenor.framework.VisibleForTesting;
import com.dranenor.lang.Duplicable;

@AutoValue
public abstract class RSConnections implements Duplicable<RSConnections> {
    public static RSConnections createUninitialized() {
        // Arguments follow the order of the abstract getters: not single, system-caused, not
        // initialized.
        return new AutoValue_RSConnections(false, true,  false);
    }

    public static RSConnections createUserCausedConnectionMode(boolean isSingle) {
        return create(isSingle, false);
    }

    public static RSConnections createSystemCausedConnectionMode(boolean isSingle) {
        return create(isSingle, true);
    }

    public abstract boolean isSingleConnectionMode();
    public abstract boolean isSystemCausedConnectionMode();
    public abstract boolean isInitialized();

    @Override
    public RSConnections duplicate() {
        return new AutoValue_RSConnections(isSingleConnectionMode(),
                isSystemCausedConnectionMode(), isInitialized());
    }

    @VisibleForTesting
    public static RSConnections create(boolean isSingle, boolean isSystem) {
        return new AutoValue_RSConnections(isSingle, isSystem, true);
    }
}
