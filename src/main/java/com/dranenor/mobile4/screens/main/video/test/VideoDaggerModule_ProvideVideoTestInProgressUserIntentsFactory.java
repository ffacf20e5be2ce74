/*
 * Creates VideoTestUserIntents from four collaborators: the harness, the VPN data-usage disclaimer
 * manager, video preferences and the autoplayer. get resolves each provider at call time in that
 * order and hands the results to the module by position, and the static helper rejects a null
 * result. Nothing is cached here, so each get returns whatever the module produces from the
 * objects the providers supply on that call.
 */
package com.dranenor.mobile4.screens.main.video.test;

import com.dranenor.mobile4.screens.main.VideoPrefsManager;
import com.dranenor.mobile4.screens.main.internet.VpnDataUsageDisclaimerManager;
import com.dranenor.speedtest.video.VideoTestAutoplayer;
import com.dranenor.speedtest.video.VideoTestHarness;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoDaggerModule_ProvideVideoTestInProgressUserIntentsFactory implements Factory<VideoTestUserIntents> {
  private final VideoDaggerModule module;

  /**
   * In the component this provider is shared with five other factories and reads AppComponent
   * again each time it is asked.
   */
  private final Provider<VideoTestHarness> videoTestHarnessProvider;

  private final Provider<VpnDataUsageDisclaimerManager> vpnDataUsageDisclaimerManagerProvider;

  private final Provider<VideoPrefsManager> videoPrefsManagerProvider;

  private final Provider<VideoTestAutoplayer> videoTestAutoplayerProvider;

  public VideoDaggerModule_ProvideVideoTestInProgressUserIntentsFactory(VideoDaggerModule module,
      Provider<VideoTestHarness> videoTestHarnessProvider,
      Provider<VpnDataUsageDisclaimerManager> vpnDataUsageDisclaimerManagerProvider,
      Provider<VideoPrefsManager> videoPrefsManagerProvider,
      Provider<VideoTestAutoplayer> videoTestAutoplayerProvider) {
    this.module = module;
    this.videoTestHarnessProvider = videoTestHarnessProvider;
    this.vpnDataUsageDisclaimerManagerProvider = vpnDataUsageDisclaimerManagerProvider;
    this.videoPrefsManagerProvider = videoPrefsManagerProvider;
    this.videoTestAutoplayerProvider = videoTestAutoplayerProvider;
  }

  @Override
  public VideoTestUserIntents get() {
    // Resolution order is harness, disclaimer manager, prefs, then autoplayer; an exception from
    // an earlier provider stops the later ones from being called.
    return provideVideoTestInProgressUserIntents(module, videoTestHarnessProvider.get(), vpnDataUsageDisclaimerManagerProvider.get(), videoPrefsManagerProvider.get(), videoTestAutoplayerProvider.get());
  }

  /**
   * Like the constructor it only stores references and performs no lookups.
   */
  public static VideoDaggerModule_ProvideVideoTestInProgressUserIntentsFactory create(
      VideoDaggerModule module, Provider<VideoTestHarness> videoTestHarnessProvider,
      Provider<VpnDataUsageDisclaimerManager> vpnDataUsageDisclaimerManagerProvider,
      Provider<VideoPrefsManager> videoPrefsManagerProvider,
      Provider<VideoTestAutoplayer> videoTestAutoplayerProvider) {
    return new VideoDaggerModule_ProvideVideoTestInProgressUserIntentsFactory(module, videoTestHarnessProvider, vpnDataUsageDisclaimerManagerProvider, videoPrefsManagerProvider, videoTestAutoplayerProvider);
  }

  /**
   * Parameter names differ from the provider names: the harness arrives as videoTestStepMediator
   * and the autoplayer as autostartAutoplay, so only the positional order links them.
   * checkNotNullFromProvides throws a NullPointerException if the module returns null.
   */
  public static VideoTestUserIntents provideVideoTestInProgressUserIntents(VideoDaggerModule instance,
      VideoTestHarness videoTestStepMediator, VpnDataUsageDisclaimerManager vpnDisclaimerManager,
      VideoPrefsManager videoPrefsManager, VideoTestAutoplayer autostartAutoplay) {
    return Preconditions.checkNotNullFromProvides(instance.provideVideoTestInProgressUserIntents(videoTestStepMediator, vpnDisclaimerManager, videoPrefsManager, autostartAutoplay));
  }
}
