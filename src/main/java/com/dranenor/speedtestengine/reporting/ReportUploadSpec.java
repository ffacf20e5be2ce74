package com.dranenor.speedtestengine.reporting;

import com.dranenor.lang.Duplicable;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Defines which types of reports are enabled for upload. An empty upload spec
 * disables all types of reports.
 */
public class ReportUploadSpec implements Duplicable<ReportUploadSpec>
{
    private HashSet<Integer> mEnabledTypes = new HashSet<>();

    /**
     * Create an upload spec
     * @return an upload spec for the defined types
     *
     */
    public static ReportUploadSpec create(@ReportType int... types)
    {
        ReportUploadSpec spec = new ReportUploadSpec();
        // A null or empty argument leaves no types enabled, the same as createAllTypesDisabled.
        if (types != null && types.length > 0) {
            HashSet<Integer> enabled = new HashSet<>();
            for (int t: types) {
                enabled.add(t);
            }
            spec.setEnabledTypes(enabled);
        }
        return spec;
    }

    /**
     * Creates an upload spec with all types of report upload disabled.
     *
     * @return an upload spec with no enabled types
     */
    public static ReportUploadSpec createAllTypesDisabled()
    {
        return create();
    }

    public boolean areAllTypesDisabled()
    {
        return mEnabledTypes.isEmpty();
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        // The getClass check means a subclass instance never equals this class.
        if (o == null || getClass() != o.getClass()) return false;

        ReportUploadSpec that = (ReportUploadSpec) o;

        return mEnabledTypes.equals(that.mEnabledTypes);
    }

    public Set<Integer> getEnabledTypes()
    {
        // Returns the internal set itself, so changes made through it alter this spec and its
        // hashCode.
        return mEnabledTypes;
    }

    @Override
    public int hashCode()
    {
        return mEnabledTypes.hashCode();
    }

    public void setEnabledTypes(Collection<Integer> types)
    {
        // Copied here and again by the Set overload.
        setEnabledTypes(new HashSet<Integer>(types));
    }

    public void setEnabledTypes(Set<Integer> types)
    {
        // Copied, so later changes to the argument do not affect the spec.
        mEnabledTypes = new HashSet<>(types);
    }

    @Override
    public ReportUploadSpec duplicate()
    {
        ReportUploadSpec d = new ReportUploadSpec();
        // The set is copied so the duplicate changes independently.
        d.mEnabledTypes = new HashSet<>(mEnabledTypes);
        return d;
    }
}
