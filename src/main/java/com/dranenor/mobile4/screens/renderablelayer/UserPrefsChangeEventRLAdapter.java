/*
 * Republishes lab mode and speed unit and scale into RSApp whenever user preferences change.
 * Subscribing first seeds the layer with the full stored preferences. After that, each change
 * event updates it from the settings that event carries. All updates go through
 * updateWithSettings, which builds the unit and scale pair.
 */
package com.dranenor.mobile4.screens.renderablelayer;

import com.dranenor.mobile4.app.UserSettingsHelper;
import com.dranenor.mobile4.app.data.UserPrefs;
import com.dranenor.mobile4.screens.main.RSApp;
import com.dranenor.mobile4.screens.main.RSUnitAndScale;
import com.dranenor.mobile4.screens.main.RenderableLayer;
import com.dranenor.mobile4.screens.main.sidemenu.settings.UserSettings;
import com.dranenor.speedtestcommon.SpeedUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class UserPrefsChangeEventRLAdapter {
    final RenderableLayer<RSApp> mRenderableLayer;
    final UserPrefs mUserPrefs;

    /**
     * onSubscribe calls blockingGet, which blocks the thread that calls observeDependencies until
     * getAll emits the stored preferences.
     */
    final Observer<UserPrefs.ChangeEvent> mChangeEventObserver =
        new Observer<UserPrefs.ChangeEvent>() {
            @Override
            public void onSubscribe(Disposable d) {
                UserPrefsChangeEventRLAdapter.this.updateWithSettings(
                    mUserPrefs
                        .getAll()
                        .blockingGet()
                );
            }

            @Override
            public void onNext(UserPrefs.ChangeEvent userPrefsChangeEvent) {
                UserPrefsChangeEventRLAdapter.this.updateWithSettings(
                        userPrefsChangeEvent.getUserSettings()
                );
            }

            // Errors and completion are ignored. After either, the stream stops and no further
            // preference changes reach the layer.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };

    public UserPrefsChangeEventRLAdapter(RenderableLayer<RSApp> renderableLayer,
                                         UserPrefs userPrefs) {
        mRenderableLayer = renderableLayer;
        mUserPrefs = userPrefs;

    }

    public void observeDependencies() {
        // observeOn moves onNext delivery to the Android main thread. The initial seeding in
        // onSubscribe runs on the subscribing thread.
        mUserPrefs.prefChangeObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                mChangeEventObserver
            );
    }

    void updateWithSettings(UserSettings userSettings) {
        RSApp rsApp = mRenderableLayer.prepareStateForUpdate();
        rsApp.setLabMode(UserSettingsHelper.isLabModeEngaged(userSettings));

        // The stored speed units value is turned into a SpeedUnit, then into the unit id
        // RSUnitAndScale expects.
        int speedUnit= UserSettingsHelper.unitIdFor(
            SpeedUnit.getSpeedUnit(userSettings.speedUnits())
        );

        int speedScale = UserSettingsHelper.scaleIdFor(userSettings);
        // Unit and scale are replaced together as one new object, not updated field by field.
        RSUnitAndScale rsUnitAndScale = new RSUnitAndScale(speedUnit, speedScale);
        rsApp.setUnitAndScale(rsUnitAndScale);
        mRenderableLayer.publishState(
            rsApp
        );
    }
}
