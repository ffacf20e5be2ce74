/*
 * Gate that says whether a banner may load, with listeners told when that answer may have changed.
 */
package com.dranenor.speedtest.bannerad;

import com.dranenor.framework.EventListener;

public interface BannerAdManager {

    boolean isBannerLoadAllowed();
    void observeDependencies();
    void addListener(EventListener<BannerAdManager> listener);
    boolean removeListener(EventListener<BannerAdManager> listener);
}
