/*
 * Robolectric shadow that gives each SurfaceView one fixed holder. The holder's surface comes from
 * a 1x1 ImageReader, and its frame follows the view's current size.
 */
package org.syrario.android.speedtest;

import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.media.ImageReader;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * What the host gives and Robolectric lacks: a display gives each SurfaceView a surface, its
 * frame the view's size, where a video decoder renders its frames; Robolectric's SurfaceView
 * holder has none.
 * Registered for every test in robolectric.properties.
 */
@Implements(SurfaceView.class)
public class HostSurfaceView extends ShadowSurfaceView {
    /**
     * Injected by Robolectric; getSurfaceFrame reads this view's size at call time.
     */
    @RealObject
    private SurfaceView view;

    /**
     * One holder per shadowed view, created with the shadow, so every getHolder call returns the
     * same holder and surface.
     */
    private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
        // The player renders, and so reports each video size, only to a valid surface. One made
        // from a SurfaceTexture has no native surface in the native graphics mode, and is not
        // valid there; an ImageReader's is valid in both modes. The reader is kept, as its
        // finalizer would release the surface.
        private final ImageReader reader = ImageReader.newInstance(1, 1, PixelFormat.RGBA_8888, 2);

        @Override
        public Surface getSurface() {
            return reader.getSurface();
        }

        @Override
        public Rect getSurfaceFrame() {
            // A new Rect on each call, from the view's current size. A view laid out at 360x200
            // reports (0, 0, 360, 200), and before layout the frame is empty.
            return new Rect(0, 0, view.getWidth(), view.getHeight());
        }
    };

    @Implementation
    @Override
    protected SurfaceHolder getHolder() {
        return holder;
    }
}
