/*
 * Immutable value naming which of two detail views, WIFI or CELLULAR, is current, together with a
 * fixed view count.
 */
package com.dranenor.mobile4.screens.main.tools.event;

import androidx.annotation.IntDef;

import com.google.auto.value.AutoValue;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@AutoValue
public abstract class LiveRowDetailedPage {

    @Retention(RetentionPolicy.CLASS)
    @Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD, ElementType.LOCAL_VARIABLE})
    @IntDef({ViewId.WIFI, ViewId.CELLULAR})
    public @interface ViewId {
        int WIFI = 0;
        int CELLULAR = 1;
    }

    /**
     * No range check is made: any int is stored as given.
     */
    public static LiveRowDetailedPage create(@ViewId int currentView) {
        return new AutoValue_LiveRowDetailedPage(currentView);
    }


    @ViewId
    public abstract int currentView();

    /**
     * Fixed at 2 to match the two ViewId constants, so valid view ids run from 0 to getNumViews()
     * - 1.
     */
    public int getNumViews() {
        return 2;
    }
}
