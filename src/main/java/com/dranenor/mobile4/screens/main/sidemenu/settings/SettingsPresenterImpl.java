/*
 * Drives the settings screen with RxJava. Each user action calls the SettingsInteractor, turns the
 * resulting UserSettings into a UserSettingsEvent and pushes it to the view through
 * mUserSettingsEventEmitter, while mDataRefreshingEmitter reports true and false around fetches.
 * Both emitters are set only when the view subscribes to registerForSettingsChanges and
 * registerForDataRefreshingChanges, so those subscriptions must exist before readyForData or any
 * action that emits. readyForData loads once and re-fetches on purchase, VPN account and sign-in
 * changes. Each subscription goes into mCompositeDisposable, which unreadyForData clears before it
 * completes both emitters.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings;

import android.app.Activity;

import com.dranenor.framework.VisibleForInnerAccess;
import com.dranenor.framework.rx.AlarmingObserver;
import com.dranenor.framework.rx.AlarmingSingleObserver;
import com.dranenor.mobile4.app.data.accounts.signin.SignInState;
import com.dranenor.speedtest.vpn.VpnAccount;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.concurrent.TimeUnit;

class SettingsPresenterImpl implements SettingsPresenter {

  private final SettingsInteractor mInteractor;

  /**
   * Holds each subscription so unreadyForData can cancel them together.
   */
  @VisibleForInnerAccess
  final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

  /**
   * Set inside registerForSettingsChanges when its Observable is subscribed; a new subscriber
   * replaces the previous emitter, so only the latest subscriber receives events, and the field
   * stays null until the first subscription.
   */
  @VisibleForInnerAccess
  ObservableEmitter<UserSettingsEvent> mUserSettingsEventEmitter;
  /**
   * Set the same way by registerForDataRefreshingChanges; receives true when a fetch starts and
   * false once its event has been sent.
   */
  @VisibleForInnerAccess
  ObservableEmitter<Boolean> mDataRefreshingEmitter;

  public SettingsPresenterImpl(SettingsInteractor interactor) {
    mInteractor = interactor;
  }

  /**
   * Stamps uiId into the fetched settings and wraps them in an event builder. For uiId 1 only the
   * settings are set. Otherwise troubleshooting is shown only when displayReportBug is true,
   * purchasing is supported and ads were not removed: uiId 0 with displayReportBug true gives true
   * when purchasing is supported and ads are still shown. innerNavigate always passes false, so
   * its events never show troubleshooting.
   */
  private Single<UserSettingsEvent.Builder> fetchSettingsForEvent(
      int uiId, boolean displayReportBug) {
    return mInteractor.fetchUserSettings()
        .map(userSettings -> {
          return userSettings.toBuilder().uiId(uiId).build();
        })
        .flatMap(userSettings -> {
          if (uiId == 1) {
            // No purchase troubleshooting on the VPN learn-more screen
            return Single.just(UserSettingsEvent.builder()
                .userSettings(userSettings));
          }
          return Single.just(UserSettingsEvent.builder()
              .showPurchaseTroubleshooting(
                  displayReportBug && userSettings.purchasingSupported() && !userSettings.userRemovedAds())
              .userSettings(userSettings));
        });
  }

  /**
   * Shared by fetchData and innerNavigate: the refreshing flag goes true on subscribe and false
   * only after the event is emitted, so the loading state covers the whole fetch. An error is
   * wrapped in a RuntimeException and thrown, and no false refreshing value follows.
   */
  private final SingleObserver<UserSettingsEvent> mUserSettingsSingleObserver = new SingleObserver<UserSettingsEvent>() {
    @Override
    public void onSubscribe(Disposable d) {
      mDataRefreshingEmitter.onNext(true);
      // The disposable is registered here because subscribe(SingleObserver) returns nothing that
      // the caller could add.
      mCompositeDisposable.add(d);
    }

    @Override
    public void onSuccess(UserSettingsEvent event) {
      mUserSettingsEventEmitter.onNext(event);
      mDataRefreshingEmitter.onNext(false);
    }

    @Override
    public void onError(Throwable e) {
      throw new RuntimeException(e);
    }
  };

  /**
   * Back navigation whose disposable is kept in the composite, so unreadyForData cancels it if it
   * is still pending.
   */
  private void requestBackNav() {
    mCompositeDisposable.add(mInteractor.requestBackNav()
        .subscribe());
  }

  /**
   * uiNav becomes the settings' uiId; callers pass 1 for learn-more, 2 for home, 3 for delete
   * account and 4 for its confirmation, while fetchData uses 0.
   */
  private void innerNavigate(int uiNav) {
    fetchSettingsForEvent(uiNav, false)
        .map(builder -> builder.build())
        .subscribe(mUserSettingsSingleObserver); // Sends message to mUserSettingsEventEmitter
  }

  @Override
  public void changeBackgroundTestingSetting(boolean enableTesting) {
    // onErrorComplete turns a failed store into completion, so the screen is fetched and redrawn
    // from the stored settings whether or not the write succeeded.
    mCompositeDisposable.add(mInteractor.storeBackgroundTesting(enableTesting).onErrorComplete()
        .doOnComplete(() -> fetchData(false)).subscribe());
  }

  @Override
  public void deleteAccountConfirmationRequested() {
    innerNavigate(4);
  }

  @Override
  public void deleteAccountRequested() {
    innerNavigate(3);
  }

  /**
   * Plain refresh with uiId 0; the restore-purchases error path is the only caller that passes
   * displayReportBug as true.
   */
  @VisibleForInnerAccess
  void fetchData(boolean displayReportBug) {
    fetchSettingsForEvent(0, displayReportBug)
        .map(builder -> builder.build())
        .subscribe(mUserSettingsSingleObserver);
  }

  @Override
  public void homeScreenRequested() {
    innerNavigate(2);
  }

  @Override
  public void initiateVpnPurchaseFlowRequested(Activity activity) {
    mInteractor.startVpnPremiumPurchaseFlow(activity);
    requestBackNav();
  }

  @Override
  public void initiateVpnPurchaseFlowWhileConnectedRequested(Activity activity) {

    // Stops the VPN, waits two seconds after it has stopped, then starts the purchase flow. delay
    // moves the rest onto RxJava's computation scheduler, so the flow starts off the calling
    // thread, and clearing the composite within those seconds cancels it.
    mCompositeDisposable.add(mInteractor.stopVpn()
        .delay(2, TimeUnit.SECONDS)
        .andThen(io.reactivex.Completable.fromAction(
            () -> mInteractor.startVpnPremiumPurchaseFlow(activity)))
        .subscribe());
    // Runs right after subscribing, so back navigation is requested before the delayed purchase
    // flow begins.
    requestBackNav();
  }

  @Override
  public void manageSubscriptionsRequested() {
    // Emits the current settings with displaySubscriptions set and leaves the refreshing flag
    // alone.
    mCompositeDisposable.add(mInteractor.fetchUserSettings()
        .map(new Function<UserSettings, UserSettingsEvent>() {
          @Override
          public UserSettingsEvent apply(UserSettings userSettings) throws Exception {
            return UserSettingsEvent.builder().userSettings(userSettings)
                .displaySubscriptions(true).build();
          }
        })
        .subscribeWith(new AlarmingSingleObserver<UserSettingsEvent>() {
          @Override
          public void onSuccess(UserSettingsEvent event) {
            mUserSettingsEventEmitter.onNext(event);
          }
        }));
  }

  @Override
  public void onViewPresented() {
    mInteractor.logSettingsScreen();
  }

  @Override
  public void readyForData() {
    // Initial load first; each of the three change streams below then triggers the same plain
    // refresh. Every call adds another set of these subscriptions, so each call needs a matching
    // unreadyForData.
    fetchData(false);
    // Subscribe to updates that should update data
    mCompositeDisposable.add(
        mInteractor.purchaseStateChangeObservable()
            .subscribeWith(new AlarmingObserver<Boolean>() {
              @Override
              public void onNext(Boolean isPurchased) {
                fetchData(false);
              }
            }));
    mCompositeDisposable.add(
        mInteractor.observeVpnAccount()
            .subscribeWith(new AlarmingObserver<VpnAccount>() {
              @Override
              public void onNext(VpnAccount vpnAccount) {
                fetchData(false);
              }
            }));
    mCompositeDisposable.add(mInteractor.observeSignInState().subscribeWith(
        new AlarmingObserver<SignInState>() {
          @Override
          public void onNext(SignInState signInState) {
            fetchData(false);
          }
        }));
  }

  @Override
  public Observable<Boolean> registerForDataRefreshingChanges() {
    // The emitter is captured only when someone subscribes, not when this method is called.
    return Observable.create(emitter -> mDataRefreshingEmitter = emitter);
  }

  @Override
  public Observable<UserSettingsEvent> registerForSettingsChanges() {
    return Observable.create(emitter -> mUserSettingsEventEmitter = emitter);
  }

  @VisibleForInnerAccess
  void registerVpnPurchaseBackDialogNavigation() {

    // Registers back-navigation interest under the "vpnPurchaseDialog" key; when the returned
    // Completable completes, the current settings are sent with dismissVpnPurchaseDialog set.
    mCompositeDisposable.add(mInteractor.pushAndRegisterBackNavInterest("vpnPurchaseDialog", true)
        .doOnComplete(() -> {
          mCompositeDisposable.add(mInteractor.fetchUserSettings()
              .map(new Function<UserSettings, UserSettingsEvent>() {
                @Override
                public UserSettingsEvent apply(UserSettings userSettings) throws Exception {
                  return UserSettingsEvent.builder().userSettings(userSettings)
                      .dismissVpnPurchaseDialog(true).build();
                }
              })
              .subscribeWith(new AlarmingSingleObserver<UserSettingsEvent>() {
                @Override
                public void onSuccess(UserSettingsEvent event) {
                  mUserSettingsEventEmitter.onNext(event);
                }
              }));
        })
        .subscribe());
  }

  @Override
  public void removeAdsRequested() {
    // Pairs the purchase initiator with fresh settings in one event. No refreshing flag is sent.
    mCompositeDisposable.add(
        mInteractor.startPurchaseFlow()
            // Send it to event
            .flatMap(purchaseInitiator ->
                mInteractor.fetchUserSettings()
                    .map(userSettings -> UserSettingsEvent.create(userSettings, purchaseInitiator))
            )
            .doOnSuccess(userSettingsEvent -> mUserSettingsEventEmitter.onNext(userSettingsEvent))
            .subscribe());
  }

  @Override
  public void restorePurchasesRequested() {
    // A failed history check is ignored so settings are still reloaded; doOnSubscribe sits after
    // andThen, so refreshing goes true once for the whole chain.
    mCompositeDisposable.add(
        mInteractor.checkPurchaseHistory()
            .onErrorComplete()
            .andThen(
                mInteractor.fetchUserSettings()
            )
            .doOnSubscribe(disposable -> mDataRefreshingEmitter.onNext(true)) // Start refreshing
            .subscribeWith(new DisposableSingleObserver<UserSettings>() {
              @Override
              public void onSuccess(UserSettings userSettings) {
                boolean showPurchaseTroubleshooting = userSettings.purchasingSupported()
                    && !userSettings.userRemovedAds();
                mUserSettingsEventEmitter.onNext(
                    UserSettingsEvent.builder()
                        .userSettings(userSettings)
                        .showPurchaseTroubleshooting(showPurchaseTroubleshooting)
                        .build()
                );
                mDataRefreshingEmitter.onNext(false);
              }

              @Override
              public void onError(Throwable e) {
                // If reloading settings fails, fetchData(true) takes over; it sets refreshing true
                // again and, on success, ends with false.
                fetchData(true);
              }
            })
    );
  }

  @Override
  public void unreadyForData() {
    // clear() disposes every pending subscription but, unlike dispose(), leaves the composite open
    // for the next readyForData.
    mCompositeDisposable.clear();
    // Both emitters must already be set, because they are dereferenced here. Once completed, an
    // emitter drops further values, so the view must subscribe again through the register methods
    // to receive more.
    mDataRefreshingEmitter.onComplete();
    mUserSettingsEventEmitter.onComplete();
  }

  @Override
  public void userSelectedGaugeScale(int gaugeScale) {
    // Stores the scale under the currently selected unit: with unit 2 the scale goes to
    // storeKilobytesGaugeScale. Any unit other than 1, 2 or 3 throws inside flatMapCompletable,
    // which errors the chain, so no refresh follows.
    mCompositeDisposable.add(mInteractor.fetchSpeedUnits()
        .flatMapCompletable(type -> {
          switch (type) {
            case 1: // megabits
              return mInteractor.storeMegabitsGaugeScale(gaugeScale);
            case 2: // kilobytes
              return mInteractor.storeKilobytesGaugeScale(gaugeScale);
            case 3: // megabytes
              return mInteractor.storeMegabytesGaugeScale(gaugeScale);
            default:
              throw new IllegalArgumentException("Unrecognized unit id: " + type);
          }
        })
        .doOnComplete(() -> fetchData(false))
        .subscribe());
  }

  @Override
  public void userSelectedPrivacyCenter() {
    mCompositeDisposable.add(mInteractor.fetchUserSettings()
        .map(new Function<UserSettings, UserSettingsEvent>() {
          @Override
          public UserSettingsEvent apply(UserSettings userSettings) throws Exception {
            return UserSettingsEvent.builder().userSettings(userSettings)
                .displayPrivacyCenter(true).build();
          }
        })
        .subscribeWith(new AlarmingSingleObserver<UserSettingsEvent>() {
          @Override
          public void onSuccess(UserSettingsEvent event) {
            mUserSettingsEventEmitter.onNext(event);
          }
        })
    );
  }

  @Override
  public void userSelectedSpeedUnits(int unitsType) {
    // The refresh runs only when the store completes; a failed store leaves the screen as it was.
    mCompositeDisposable.add(mInteractor.storeSpeedUnits(unitsType)
        .doOnComplete(() -> fetchData(false))
        .subscribe());
  }

  @Override
  public void vpnGoPremiumDismissRequested() {
    requestBackNav();
  }

  @Override
  public void vpnGoPremiumRequested() {
    // zip waits for both the price and the connection state and combines them into the dialog
    // model, which is then wrapped with the current settings. Back-navigation interest is
    // registered only on that success path, because doOnSuccess comes before onErrorResumeNext;
    // any earlier failure is replaced by an event that shows the error dialog.
    mCompositeDisposable.add(Single.zip(
        mInteractor.getVpnPrice(),
        mInteractor.isVpnConnectedOrConnecting(),
        DisplayVpnPurchaseDialog::create
    ).flatMap(
        dialog -> mInteractor.fetchUserSettings()
            .map(userSettings -> UserSettingsEvent.builder().userSettings(userSettings)
                .displayVpnPurchaseDialog(dialog).build())
    )
        .doOnSuccess(event -> registerVpnPurchaseBackDialogNavigation())
        .onErrorResumeNext(mInteractor.fetchUserSettings()
            .map(userSettings -> UserSettingsEvent.builder().userSettings(userSettings)
                .displayVpnPurchaseErrorDialog(true).build())
        )
        .subscribeWith(new AlarmingSingleObserver<UserSettingsEvent>() {
          @Override
          public void onSuccess(UserSettingsEvent event) {
            mUserSettingsEventEmitter.onNext(event);
          }
        })
    );
  }

  @Override
  public void vpnLearnMoreRequested() {
    // Logged before navigating; uiId 1 yields an event without purchase troubleshooting.
    mInteractor.logVpnLearnMoreScreen();
    innerNavigate(1);
  }
}
