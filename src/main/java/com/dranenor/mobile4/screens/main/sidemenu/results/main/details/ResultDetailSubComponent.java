package com.dranenor.mobile4.screens.main.sidemenu.results.main.details;

import com.dranenor.framework.di.FragmentScope;

import dagger.Subcomponent;

/**
 * Fragment-scoped. The provider creates one for the fragment it will inject.
 */
@FragmentScope
@Subcomponent
public interface ResultDetailSubComponent {

    void inject(ResultDetailFragment fragment);

    interface ResultDetailSubComponentProvider {

        ResultDetailSubComponent createResultDetailSubComponent(ResultDetailFragment fragment);
    }
}
