/*
 * Extends the suite configuration with one extra random-URL flag, chaining equals, hashCode and
 * the copy constructor to the parent before handling that flag.
 */
package com.dranenor.speedtest.suite;

public class SuiteConfigV2 extends SuiteConfig {

    private boolean mUseRandomUrl;

    public SuiteConfigV2() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // The parent's comparison must pass first, so the shared fields decide before the extra
        // flag is checked.
        if (!super.equals(o)) return false;

        SuiteConfigV2 that = (SuiteConfigV2) o;

        return mUseRandomUrl == that.mUseRandomUrl;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (mUseRandomUrl ? 1 : 0);
        return result;
    }

    public boolean isUseRandomUrl() {
        return mUseRandomUrl;
    }

    public void setUseRandomUrl(boolean useRandomUrl) {
        mUseRandomUrl = useRandomUrl;
    }

    public SuiteConfigV2(SuiteConfigV2 other) {
        super(other);
        mUseRandomUrl = other.mUseRandomUrl;
    }
}
