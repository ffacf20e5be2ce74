package com.dranenor.mobile4.screens.main.coverage;

import android.content.Context;

import androidx.annotation.NonNull;

import com.mapbox.mapboxsdk.maps.MapView;
import com.dranenor.mobile4.app.permission.SystemPermissionRequestResult;
import com.dranenor.mobile4.coverage.CoverageTileColors;
import com.dranenor.mobile4.coverage.TechType;
import com.dranenor.mobile4.coverage.UiCoverageCarrierItem;
import com.dranenor.mobile4.views.BottomSheetCoordinatorLayout;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * DaggerCoverage_FragmentComponent caches the presenter with DoubleCheck. Every CoverageFragment
 * injected by the same component gets this same instance.
 */
public interface CoveragePresenter {

    Observable<CoverageEvent> observeEvents();

    /**
     * Initialize map with given initial parameters
     */
    void initCoverageMap(MapView mapView, Context context, String mapStyleUrl, CoverageTileColors coverageTileColors);

    /**
     * Initialized with given initial parameters
     */
    void init(Context context, String mapStyleUrl);

    /**
     * Map and resource cleanup
     */
    void terminateCoverageMap();

    /**
     * Called when coverage map view is presented on the screen
     */
    void onViewPresented();

    void onInitialLoadingCompleted();

    /**
     * Called when the user selects a carrier from the coverage drop down
     */
    void updateSelectedCarrier(UiCoverageCarrierItem item);

    /**
     * Called when the user selects a tech type to be displayed on map
     * @param techType tech type to be displayed on map
     */
    void onUserSelectedTechType(@NonNull TechType techType);

    void preparePermissionRequest(int requestCode, @NonNull Map<String, Boolean> permissionsMap);

    void permissionRequestComplete(int requestCode, @NonNull List<SystemPermissionRequestResult> result);

    void userRequestedTechTypeInfoDialog();

    void userDoneWithTechTypeDialog();

    /**
     * Each prompt outcome below, whether rejected, allowed or dismissed, receives the
     * FeatureRequest it answers, and that argument must not be null.
     */
    void userRejectedFeatureFromPrompt(@NonNull DialogType.FeatureRequest featureRequest);

    void userAllowedFeatureFromPrompt(@NonNull DialogType.FeatureRequest featureRequest);

    void userDismissedPrompt(@NonNull DialogType.FeatureRequest featureRequest);

    void userRedirectedToLearnMore();

    void userDismissedTutorial(@NonNull DialogType.Tutorial tutorialType);

    void userAcknowledgedTutorial(@NonNull DialogType.Tutorial tutorialType);

    void onBottomSheetStateUpdate(BottomSheetCoordinatorLayout.State state);
}
