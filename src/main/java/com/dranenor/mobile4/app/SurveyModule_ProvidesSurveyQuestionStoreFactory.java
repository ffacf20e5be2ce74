/*
 * Supplies SurveyQuestionStore by calling the module's no-argument provider, and rejects a null
 * result. It holds only the module reference, because the store has no dependencies.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.survey.SurveyQuestionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SurveyModule_ProvidesSurveyQuestionStoreFactory implements Factory<SurveyQuestionStore> {
    private final SurveyModule module;

    public SurveyModule_ProvidesSurveyQuestionStoreFactory(SurveyModule module) {
        this.module = module;
    }

    @Override
    public SurveyQuestionStore get() {
        // No providers are needed because the module method takes no parameters.
        return providesSurveyQuestionStore(module);
    }

    public static SurveyModule_ProvidesSurveyQuestionStoreFactory create(SurveyModule module) {
        return new SurveyModule_ProvidesSurveyQuestionStoreFactory(module);
    }

    /**
     * Proxies {@link SurveyModule#providesSurveyQuestionStore()}.
     */
    public static SurveyQuestionStore providesSurveyQuestionStore(SurveyModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providesSurveyQuestionStore());
    }
}
