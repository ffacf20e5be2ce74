/*
 * Immutable pair of pixel widths, one for an icon and one for an image, compared by value so two
 * specs with equal widths match in equals and hash-based collections.
 */
package com.dranenor.speedtest.nativead.util;

public class AdRenderSpec
{
    public final int mIconWidthPx;
    public final int mImageWidthPx;

    public AdRenderSpec(int iconWidthPx,
                        int imageWidthPx)
    {
        mIconWidthPx = iconWidthPx;
        mImageWidthPx = imageWidthPx;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AdRenderSpec that = (AdRenderSpec) o;

        if (mIconWidthPx != that.mIconWidthPx) return false;
        return mImageWidthPx == that.mImageWidthPx;

    }

    @Override
    public int hashCode()
    {
        int result = mIconWidthPx;
        // Standard 31-multiplier combination; for example icon 48 and image 320 give 31*48+320 =
        // 1808.
        result = 31 * result + mImageWidthPx;
        return result;
    }
}
