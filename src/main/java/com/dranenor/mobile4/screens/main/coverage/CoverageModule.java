/*
 * Supplies the coverage screen's objects to the Dagger component: a CoverageMap over a
 * UserCoverageCarrierProvider, a CoveragePresenterMapBox over map, interactor and analytics, and a
 * CoverageInteractorImpl that takes nine collaborators, among them the two prompt policies and the
 * configuration handler built here. Every binding is FragmentScope, so one component creates each
 * at most once and shares it between the objects that ask for it. The Lifecycle given to the
 * constructor is the only state the module holds, and only the configuration handler receives it.
 */
package com.dranenor.mobile4.screens.main.coverage;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.dranenor.framework.di.FragmentScope;
import com.dranenor.mobile4.app.interactor.NavInteractor;
import com.dranenor.mobile4.app.permission.PermissionRequestManager;
import com.dranenor.mobile4.app.resources.ResourceLoader;
import com.dranenor.mobile4.coverage.CoverageMap;
import com.dranenor.mobile4.coverage.UserCoverageCarrierProvider;
import com.dranenor.mobile4.screens.main.coverage.permission.CoveragePermissionsPromptPolicy;
import com.dranenor.mobile4.screens.main.coverage.prompt.EnableFeaturePolicy;
import com.dranenor.mobile4.screens.main.coverage.prompt.EnableFeaturePolicyImpl;
import com.dranenor.speedtestengine.CurrentLocationManager;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtestengine.config.ConfigurationHandler;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager;

import dagger.Provides;

@dagger.Module
public class CoverageModule {

    /**
     * Set once at construction and read only by providesCoverageConfigurationHandler.
     */
    private final Lifecycle mLifecycle;

    public CoverageModule(@NonNull Lifecycle lifecycle) {
        mLifecycle = lifecycle;
    }

    @FragmentScope
    @Provides
    CoverageMap provideCoverageMap(UserCoverageCarrierProvider userCoverageCarrierProvider) {
        return new CoverageMap(userCoverageCarrierProvider);
    }

    /**
     * Bound as the CoveragePresenter interface but built as CoveragePresenterMapBox, so injection
     * sites never see the concrete type.
     */
    @FragmentScope
    @Provides
    CoveragePresenter coveragePresenter(
            CoverageMap coverageMap,
            CoverageInteractor coverageInteractor,
            CoverageAnalytics coverageOverflowTracker) {
        return new CoveragePresenterMapBox(coverageMap, coverageInteractor, coverageOverflowTracker);
    }

    /**
     * The two policies and the configuration handler come from this module; the navigation, data
     * source, location, resource, report and permission-request objects must be bound elsewhere in
     * the component.
     */
    @FragmentScope
    @Provides
    CoverageInteractor provideCoverageInteractor(
            NavInteractor navInteractor,
            CoverageDataSource dataSource,
            CurrentLocationManager locationManager,
            EnableFeaturePolicy enableFeaturePolicy,
            CoveragePermissionsPromptPolicy permissionsPromptPolicy,
            CoverageConfigurationHandler configurationHandler,
            ResourceLoader resourceLoader,
            BGReportManager bgReportManager,
            PermissionRequestManager permissionRequestManager) {
        return new CoverageInteractorImpl(navInteractor, dataSource, locationManager, enableFeaturePolicy, permissionsPromptPolicy, configurationHandler, resourceLoader, bgReportManager, permissionRequestManager);
    }

    @FragmentScope
    @Provides
    CoverageAnalytics providesCoverageAnalytics() {
        return new CoverageAnalyticsImpl();
    }

    /**
     * Consumed by provideCoverageMap; its Context, PermissionsChecker and ConfigurationHandler are
     * not bound in this module.
     */
    @FragmentScope
    @Provides
    UserCoverageCarrierProvider providesCoverageCarrierMapper(
            Context context,
            PermissionsChecker permissionsChecker,
            ConfigurationHandler configurationHandler) {
        return new UserCoverageCarrierProvider(context, permissionsChecker, configurationHandler);
    }

    @FragmentScope
    @Provides
    CoverageConfigurationHandler providesCoverageConfigurationHandler(
            ConfigurationHandler configHandler) {

        // The only provider that reads module state: it pairs the ConfigurationHandler with the
        // module's Lifecycle.
        return new CoverageConfigurationHandler(configHandler, mLifecycle);
    }

    @FragmentScope
    @Provides
    CoveragePermissionsPromptPolicy providesCoveragePermissionsPromptPolicy(PermissionsChecker permissionsChecker) {
        return new CoveragePermissionsPromptPolicy(permissionsChecker);
    }

    /**
     * The interactor asks for the same BGReportManager, CoverageDataSource and
     * PermissionRequestManager types, and it also receives this policy.
     */
    @FragmentScope
    @Provides
    EnableFeaturePolicy providesEnableBgReportPolicy(
            BGReportManager bgReportManager,
            CoverageDataSource dataSource,
            PermissionsChecker permissionsChecker,
            PermissionRequestManager permissionRequestManager) {
        return new EnableFeaturePolicyImpl(bgReportManager, dataSource, permissionsChecker, permissionRequestManager);
    }

}
