/*
 * Mutable holder for a device-compatible flag, true by default, and a style id, 0 by default.
 * equals and hashCode both use the two fields, so changing one after storing the instance in a
 * hash-based collection changes its hash.
 */
package com.dranenor.speedtestengine.config;

public class CoverageConfig {

    private boolean mDeviceCompatible = true;
    private int     mStyleId = 0;
    public CoverageConfig() {  }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CoverageConfig config = (CoverageConfig) o;
        return mStyleId == config.mStyleId && mDeviceCompatible == config.mDeviceCompatible;
    }
    public int getStyleId(){ return mStyleId; }
    @Override
    public int hashCode() {
        // Example: defaults give (0*31 + 0)*31 + 1 = 1; style 2 with the flag false gives (0*31 +
        // 2)*31 + 0 = 62.
        int result = 0;
        result = result * 31 + mStyleId;
        result = result * 31 + (mDeviceCompatible ? 1 : 0);
        return result;
    }
    public boolean isDeviceCompatible() { return mDeviceCompatible; }
    public void setDeviceCompatible(boolean compatible) {
        mDeviceCompatible = compatible;
    }
    public void setStyleId(int styleId){ mStyleId = styleId; }
}
