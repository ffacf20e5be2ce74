/*
 * Contract for storing a Bundle of arguments per fragment class, checking for it, and consuming
 * it.
 */
package com.dranenor.mobile4.app.data;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public interface FragmentArgumentsDataSource {
    boolean hasArguments(Class<? extends Fragment> clazz);

    Bundle consumeArguments(Class<? extends Fragment> clazz);

    void setArguments(Class<? extends Fragment> clazz, Bundle args);
}
