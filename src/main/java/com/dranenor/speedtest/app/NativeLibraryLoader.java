package com.dranenor.speedtest.app;

import com.dranenor.framework.EventListener;

/**
 * Helps handle the loading of native libraries.
 */

public interface NativeLibraryLoader
{
    /**
     * Informs if the load was successful.
     *
     * @return true if the load succeeded
     */
    public boolean isLoadSuccess();

    /**
     * Loads libraries.
     *
     * This method is idempotent. The first call will perform work. All later
     * calls are no-ops.
     *
     * Non-blocking.
     */
    public void loadLibraries();

    /**
     * Registers for a single notice on completion.
     */
    public void requestLoadedNotice(EventListener<NativeLibraryLoader> listener);
}
