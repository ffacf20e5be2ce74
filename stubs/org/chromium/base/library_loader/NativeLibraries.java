// Stand-in for Chromium's generated native library list (org.chromium.base.library_loader, not
// served): the speed-test suite library that the build makes from stubs/ in C.
package org.chromium.base.library_loader;

public final class NativeLibraries {
    public static final String[] LIBRARIES = {"speedtestsuite"};

    private NativeLibraries() {
    }
}
