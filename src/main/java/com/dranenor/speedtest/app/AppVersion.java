/*
 * Wraps a dotted version string. Equality and hash use the exact string, but ordering uses the
 * leading numeric segments. compareTo gets both sides' segments from getSegmentedVersion, which
 * parses once and caches the list in the instance. It then compares segment by segment and lets
 * the longer list win a tie.
 */
package com.dranenor.speedtest.app;

import java.util.ArrayList;

public class AppVersion implements Comparable<AppVersion>
{
    private static final int DEFAULT_SEGMENT_LIST_SIZE = 5;

    private final String mVersion;
    /**
     * Null until the first getSegmentedVersion call fills it; reused on every call after that.
     */
    private ArrayList<Integer> mVersionArray;

    public AppVersion(String version)
    {
        if (version == null) {
            throw new NullPointerException("Cannot pass a null version.");
        }

        mVersion = version;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppVersion that = (AppVersion) o;

        if (getVersion() != null ? !getVersion().equals(that.getVersion()) : that.getVersion() != null)
            return false;

        return true;
    }

    protected ArrayList<Integer> getSegmentedVersion()
    {
        if (mVersionArray != null) {
            return mVersionArray;
        }

        mVersionArray = new ArrayList<>(DEFAULT_SEGMENT_LIST_SIZE);

        // Only the numeric prefix is kept. "1.2.3-beta" yields [1, 2] because "3-beta" fails to
        // parse, and "1..2" yields [1] at the empty segment. A segment too large for an int also
        // ends the list.
        String[] segments = getVersion().split("\\.");
        for (String s : segments) {
            try {
                int segment = Integer.parseInt(s);
                mVersionArray.add(segment);
            }
            catch (NumberFormatException e) {
                // Stop at the first segment that isn't a number.
                break;
            }
        }

        return mVersionArray;
    }

    public String getVersion()
    {
        return mVersion;
    }

    @Override
    public int hashCode()
    {
        return mVersion != null ? mVersion.hashCode() : 0;
    }

    @Override
    public int compareTo(AppVersion another)
    {
        // Example: "2.10" against "2.9" compares 10 with 9 and returns a positive value, where a
        // plain string comparison would put "2.10" first.
        ArrayList<Integer> segments1 = getSegmentedVersion();
        ArrayList<Integer> segments2 = another.getSegmentedVersion();
        final int curSegLen = Math.min(segments1.size(), segments2.size());

        // Compare the segments both versions have
        for (int i = 0; i < curSegLen; ++i) {
            int cmp = segments1.get(i).compareTo(segments2.get(i));
            if (cmp != 0) {
                return cmp;
            }
        }

        // If still equal, the version with more segments is greater.
        if (segments1.size() < segments2.size()) {
            return -1;
        } else if (segments2.size() < segments1.size()) {
            return 1;
        }

        return 0;
    }
}
