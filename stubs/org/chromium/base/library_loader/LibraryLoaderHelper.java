// Stand-in for Chromium's library loader workaround (org.chromium.base.library_loader, not
// served): when System.loadLibrary fails, the library is copied out of the app's APK into a
// private folder and loaded from there.
package org.chromium.base.library_loader;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class LibraryLoaderHelper {
    private static final String WORKAROUND_DIR = "lib_workaround";

    private LibraryLoaderHelper() {
    }

    private static File workaroundDir(Context context) {
        return context.getDir(WORKAROUND_DIR, Context.MODE_PRIVATE);
    }

    public static boolean tryLoadLibraryUsingWorkaround(Context context, String library) {
        String fileName = System.mapLibraryName(library);
        File copy = new File(workaroundDir(context), fileName);
        try {
            if (!copy.exists()) {
                try (ZipFile apk = new ZipFile(context.getApplicationInfo().sourceDir)) {
                    ZipEntry entry = null;
                    for (String abi : Build.SUPPORTED_ABIS) {
                        entry = apk.getEntry("lib/" + abi + "/" + fileName);
                        if (entry != null) {
                            break;
                        }
                    }
                    if (entry == null) {
                        return false;
                    }
                    try (InputStream in = apk.getInputStream(entry);
                         OutputStream out = new FileOutputStream(copy)) {
                        byte[] buffer = new byte[16 * 1024];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                }
            }
            System.load(copy.getAbsolutePath());
            return true;
        } catch (Exception | UnsatisfiedLinkError e) {
            copy.delete();
            return false;
        }
    }

    public static void deleteWorkaroundLibrariesSynchronously(Context context) {
        File[] files = workaroundDir(context).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
