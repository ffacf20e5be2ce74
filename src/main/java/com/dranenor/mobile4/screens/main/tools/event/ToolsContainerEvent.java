/*
 * Describes one navigation request between tools container screens as a pair of Nav ids, a source
 * and a destination. Callers build it with navFrom or navTo, where navTo leaves the source as
 * NONE. They then use the boolean queries to decide which screen to move to. Every query reads
 * only to(), except navBack, which also checks the source.
 */
package com.dranenor.mobile4.screens.main.tools.event;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Navigation event between the tools container screens.
 */
@AutoValue
public abstract class ToolsContainerEvent {

    @Retention(RetentionPolicy.CLASS)
    @Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD, ElementType.LOCAL_VARIABLE})
    @IntDef({Nav.BACK, Nav.COVERAGE, Nav.TOOLS, Nav.LIVE, Nav.LIVE_ONBOARDING, Nav.NONE})
    public @interface Nav {
        // NONE (-1) marks an absent source or a destination that means no navigation.
        int NONE = -1;
        int BACK = 0;
        int COVERAGE = 1;
        int TOOLS = 2;
        int LIVE = 3;
        int LIVE_ONBOARDING = 4;
    }

    public static ToolsContainerEvent navFrom(@Nav int from, @Nav int to) {
        return new AutoValue_ToolsContainerEvent(from, to);
    }

    public static ToolsContainerEvent navTo(@Nav int to) {
        // The source is unknown, so navBack() can only be true through to() == BACK.
        return new AutoValue_ToolsContainerEvent(Nav.NONE, to);
    }

    @Nav
    abstract int from();

    @Nav
    abstract int to();

    public boolean performNav() {
        // False only for a NONE destination; every other value counts, including ints outside Nav.
        return to() != Nav.NONE;
    }

    public boolean navBack() {
        // Moving from LIVE_ONBOARDING to LIVE is treated as going back, so for that pair both
        // navBack() and navLive() return true.
        return to() == Nav.BACK || (to() == Nav.LIVE && from() == Nav.LIVE_ONBOARDING);
    }

    public boolean navCoverage() {
        return to() == Nav.COVERAGE;
    }

    public boolean navTools() {
        return to() == Nav.TOOLS;
    }

    public boolean navLive() {
        return to() == Nav.LIVE;
    }

    public boolean navLiveOnboarding() {
        return to() == Nav.LIVE_ONBOARDING;
    }

    @Override
    @NonNull
    public String toString() {
        // Example: navTo(Nav.TOOLS) prints "ToolsContainerEvent: { from: None, to: Tools }".
        return "ToolsContainerEvent: { from: " + navToString(from()) + ", to: " + navToString(to()) + " }";
    }

    private static String navToString(@Nav int nav) {
        switch (nav) {
            case Nav.NONE:
                return "None";
            case Nav.BACK:
                return "Back";
            case Nav.COVERAGE:
                return "Coverage";
            case Nav.TOOLS:
                return "Tools";
            case Nav.LIVE:
                return "Live";
            case Nav.LIVE_ONBOARDING:
                return "Live Onboarding";
            // Ints outside the Nav set print as "Unknown" instead of throwing.
            default:
                return "Unknown";

        }
    }
}
