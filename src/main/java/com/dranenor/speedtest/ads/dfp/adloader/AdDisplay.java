/*
 * Defines a channel for display events: a Publisher fans out hidden and displayed notifications to
 * registered Listeners, either as the no-op silent() variant or as the list-backed Impl.
 * ManagedLoader in AdLoaderCombineBids registers as a Listener while started, which ties ad
 * refresh to visibility.
 */
package com.dranenor.speedtest.ads.dfp.adloader;

import androidx.annotation.MainThread;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public interface AdDisplay {
    interface Listener {
        void onAdHidden();
        void onAdDisplayed();
    }

    interface Publisher {
        void notifyHidden();
        void notifyDisplayed();

        void registerListener(Listener listener);
        void unregisterListener(Listener listener);

        /**
         * Returns a publisher that drops every notification and registration, so a listener
         * attached to it never hears anything.
         */
        static Publisher silent() {
            return new Publisher() {
                @Override
                public void notifyHidden() {

                }

                @Override
                public void notifyDisplayed() {

                }

                @Override
                public void registerListener(Listener listener) {

                }

                @Override
                public void unregisterListener(Listener listener) {

                }
            };
        }

        class Impl implements Publisher {
            /**
             * CopyOnWriteArrayList lets a listener register or unregister while a notify loop is
             * running, since each loop walks a snapshot; a listener added twice is called twice,
             * and one remove drops only one copy.
             */
            private final List<Listener> adDisplayListeners = new CopyOnWriteArrayList<Listener>();

            public void notifyHidden() {
                for (Listener listener : adDisplayListeners) {
                    listener.onAdHidden();
                }
            }

            public void notifyDisplayed() {
                for (Listener listener : adDisplayListeners) {
                    listener.onAdDisplayed();
                }
            }

            /**
             * Add display listener, ignoring null
             */
            @MainThread
            public void registerListener(Listener listener) {
                if (listener == null) {
                    return;
                }

                adDisplayListeners.add(listener);
            }

            /**
             * Remove display listener, ignoring null
             */
            @MainThread
            public void unregisterListener(Listener listener) {
                if (listener == null) {
                    return;
                }

                adDisplayListeners.remove(listener);
            }
        }
    }
}
