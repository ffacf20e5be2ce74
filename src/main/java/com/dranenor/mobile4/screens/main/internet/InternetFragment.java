/*
 * Hosts the speed test screen as a fragment whose view rendering is wired up on start and torn
 * down on stop. Dependencies are injected on attach through a subcomponent found in the context
 * chain. Each view creation builds a fresh view scope, while ad lifecycle components are
 * registered once per fragment. Hooking builds the view layer and a render engine with its
 * renderers, then routes two streams into the engine: view layer states through ViewLayerToRender
 * and app states from the renderable layer through AppStateToRenderer. Unhooking reverses this,
 * and a dialog fragment starting or stopping over the screen unhooks and rehooks in the same way
 * as stop and start.
 */
package com.dranenor.mobile4.screens.main.internet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.dranenor.framework.EventListener;
import com.dranenor.framework.FindInContextChain;
import com.dranenor.framework.FragmentComponentScopeMixin;
import com.dranenor.framework.VisibleForTesting;
import com.dranenor.mobile4.app.UserSuiteEngine;
import com.dranenor.mobile4.screens.RenderEngine;
import com.dranenor.mobile4.screens.Renderer;
import com.dranenor.mobile4.screens.ViewLayer;
import com.dranenor.mobile4.screens.main.RSApp;
import com.dranenor.mobile4.screens.main.RenderableLayer;
import com.dranenor.mobile4.screens.main.internet.renderer.AdsRenderer;
import com.dranenor.mobile4.screens.main.internet.renderer.BackgroundCurtainRenderer;
import com.dranenor.mobile4.screens.main.internet.renderer.BottomSheetUnitAndScaleRenderer;
import com.dranenor.mobile4.screens.main.internet.renderer.CancelSuiteEngineStateRenderer;
import com.dranenor.mobile4.screens.main.internet.renderer.ConnectingEngineStateRenderer;
import com.dranenor.mobile4.screens.main.internet.renderer.ContextualIndicatorsStateRenderer;
import com.dranenor.mobile4.screens.main.internet.renderer.DownloadCompletedEngineStateRenderer;
import com.dranenor.mobile4.screens.main.internet.renderer.DownloadStageEngineStateRenderer;
import com.dranenor.mobile4.screens.main.internet.renderer.ErrorEngineStateRenderer;
import com.dranenor.mobile4.screens.main.internet.renderer.HostProviderAssemblyConnectionsRenderer;
import com.dranenor.mobile4.screens.main.internet.renderer.HostProviderAssemblyDotsRenderer;
import com.dranenor.mobile4.screens.main.internet.renderer.HostProviderAssemblyProviderRenderer;
import com.dranenor.mobile4.screens.main.internet.renderer.HostProviderAssemblyServerRenderer;
import com.dranenor.mobile4.screens.main.internet.renderer.HostProviderClickableStateRenderer;
import com.dranenor.mobile4.screens.main.internet.renderer.IdleEngineStateRenderer;
import com.dranenor.mobile4.screens.main.internet.renderer.NetworkStatusStateRenderer;
import com.dranenor.mobile4.screens.main.internet.renderer.PingCompletedEngineStateRenderer;
import com.dranenor.mobile4.screens.main.internet.renderer.RestartSuiteEngineStateRenderer;
import com.dranenor.mobile4.screens.main.internet.renderer.SuiteCompletedEngineStateRenderer;
import com.dranenor.mobile4.screens.main.internet.renderer.TestIdReceivedStateRenderer;
import com.dranenor.mobile4.screens.main.internet.renderer.TopBarRenderer;
import com.dranenor.mobile4.screens.main.internet.renderer.UploadCompletedEngineStateRenderer;
import com.dranenor.mobile4.screens.main.internet.renderer.UploadStageEngineStateRenderer;
import com.dranenor.mobile4.screens.main.internet.renderer.VpnUsageDisclaimerEngineStateRenderer;
import com.dranenor.mobile4.screens.main.internet.viewholder.InternetFragmentViewHolderFactory;
import com.dranenor.mobile4.screens.main.navigation.BackButtonDelegate;
import com.dranenor.mobile4.screens.main.navigation.DialogFragmentLifecycleObserver;
import com.dranenor.mobile4.screens.main.navigation.FragmentStackNavigator;
import com.dranenor.mobile4.views.BottomSheetCoordinatorLayout;
import com.dranenor.speedtest.ads.AdsManager;
import com.dranenor.speedtest.ads.dfp.adloader.AdLoaderManager;
import com.dranenor.speedtest.app.ScreenWakePolicy;
import com.dranenor.speedtest.bannerad.BannerAd;
import com.dranenor.speedtest.nativead.NativeAdManager;
import com.dranenor.speedtest.nativead.google.DfpBannerRequestFactory;
import com.dranenor.speedtest.refresh.RefreshTracker;
import com.dranenor.speedtestengine.reporting.AutomationUsageManager;
import com.dranenor.tools.logging.O2EventLog;
import com.dranenor.utils.CollectionUtils;
import com.dranenor.view.viewscope.FragmentScopedViewScopeLifecycle;
import com.dranenor.view.viewscope.ViewScopeImpl;
import com.dranenor.view.viewscope.ViewScopeRegistry;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.jvm.functions.Function1;

import org.syrario.android.speedtest.databinding.FragmentInternetBinding;

public class InternetFragment extends Fragment implements BackButtonDelegate, BottomSheetCoordinatorLayout.CloseBottomSheetDelegate {

  @Inject
  @Named("banner")
  AdLoaderManager mAdLoaderFactoryBanner;

  @Inject
  @Named("endOfTest")
  AdLoaderManager mAdLoaderFactoryEot;

  @Inject
  DfpBannerRequestFactory mDfpBannerRequestFactory;

  @Inject
  FragmentStackNavigator mFragmentStackNavigator;

  @Inject
  InternetFragmentViewHolderFactory mViewHolderFactory;

  @Inject
  AutomationUsageManager mAutomationUsageManager;

  @Inject
  InternetFragmentUserEventHandler mUserEventHandler;

  @Inject
  AdsManager mAdsManager;

  @Inject
  NativeAdManager mNativeAdManager;

  @Inject
  BannerAd mBannerAd;

  @Inject
  RenderableLayer<RSApp> mRenderableLayer;

  @Inject
  RefreshTracker mLoadedLatencyRefreshTracker;

  @Inject
  InternetFragmentConnectionModeHandler mConnectionModeHandler;

  @Inject
  InternetFragmentUnitsAndScaleHandler mInternetFragmentUnitsAndScaleHandler;

  @Inject
  UserSuiteEngine mUserSuiteEngine;

  @Inject
  ScreenWakePolicy mScreenWakePolicy;

  /**
   * Non-null only between hook and unhook; unhook sets it back to null.
   */
  @VisibleForTesting
  public RenderEngine<RSApp, InternetFragmentViewLayer.VLState> mRenderEngine;

  /**
   * Each inner router compares itself with these fields before acting, so clearing or replacing
   * them disconnects an old router even if an event still reaches it.
   */
  protected AppStateToRenderer mCurrentAppStateToRenderer;
  protected ViewLayerToRender mCurrentViewLayerToRenderer;
  private InternetFragmentViewLayer mViewLayer;
  private InternetVLTransitionStateListener mInternetVLTransitionStateListener;
  private FragmentInternetBinding binding;
  private final InternetFragmentDialogFragmentLifecycleObserver mInternetFragmentDialogFragmentLifecycleObserver = new InternetFragmentDialogFragmentLifecycleObserver();

  private ViewScopeImpl mViewScope;
  private FragmentScopedViewScopeLifecycle mFragmentScopedViewScopeLifecycle;
  private final FragmentComponentScopeMixin mFragmentScope = new FragmentComponentScopeMixin();
  /**
   * Guards hook and unhook so repeated onStart, onStop or dialog callbacks take effect once per
   * cycle.
   */
  private boolean mIsViewRenderingHooked = false;
  /**
   * Survives view recreation, so the ad components are added to the fragment scope only on the
   * first onCreateView.
   */
  private boolean mAreAdComponentsInitialized = false;

  public static InternetFragment newInstance() {
    return new InternetFragment();
  }

  /**
   * Registers every renderer with the engine in list order, giving each the view layer first.
   * Requires a non-null view layer, which exists only during hooking. The context goes to the
   * restart renderer, and the refresh tracker goes to the download and upload stage renderers.
   */
  private static void configureRenderEngine(
      Context context,
      InternetFragmentViewLayer fragmentViewLayer,
      RenderEngine<RSApp, InternetFragmentViewLayer.VLState> renderEngine,
      AdsManager adsManager,
      RefreshTracker refreshTracker
  ) {
    if (fragmentViewLayer == null) {
      throw new IllegalStateException("RenderEngine can not be configured at this point");
    }

    List<Renderer> renderers = new ArrayList<>();
    renderers.add(new BottomSheetUnitAndScaleRenderer());
    renderers.add(new AdsRenderer(adsManager));
    renderers.add(new HostProviderAssemblyServerRenderer());
    renderers.add(new HostProviderAssemblyProviderRenderer());
    renderers.add(new HostProviderAssemblyConnectionsRenderer());
    renderers.add(new HostProviderAssemblyDotsRenderer());
    renderers.add(new HostProviderClickableStateRenderer());
    renderers.add(new IdleEngineStateRenderer());
    renderers.add(new ConnectingEngineStateRenderer());
    renderers.add(new PingCompletedEngineStateRenderer());
    renderers.add(new DownloadStageEngineStateRenderer(refreshTracker));
    renderers.add(new DownloadCompletedEngineStateRenderer());
    renderers.add(new UploadStageEngineStateRenderer(refreshTracker));
    renderers.add(new UploadCompletedEngineStateRenderer());
    renderers.add(new SuiteCompletedEngineStateRenderer());
    renderers.add(new TestIdReceivedStateRenderer());
    renderers.add(new RestartSuiteEngineStateRenderer(context));
    renderers.add(new CancelSuiteEngineStateRenderer());
    renderers.add(new ErrorEngineStateRenderer());
    renderers.add(new TopBarRenderer());
    renderers.add(new BackgroundCurtainRenderer());
    renderers.add(new VpnUsageDisclaimerEngineStateRenderer());
    renderers.add(new NetworkStatusStateRenderer());
    renderers.add(new ContextualIndicatorsStateRenderer());

    for (Renderer renderer : renderers) {
      renderer.setViewLayer(fragmentViewLayer);
      renderEngine.addRender(renderer);
    }
  }

  @Override
  public void closeBottomSheet() {
    // Delegates to the view layer, which is set only between hook and unhook.
    mViewLayer.onBackPressed();
  }

  /**
   * Treats a dialog fragment shown over this screen like the screen being hidden: the dialog's
   * start unhooks rendering and its stop rehooks it.
   */
  private class InternetFragmentDialogFragmentLifecycleObserver implements DialogFragmentLifecycleObserver {
    @Override
    public void onDialogFragmentStarted(DialogFragment dialogFragment) {
      unhookFragmentStateDependantComponents();
    }

    @Override
    public void onDialogFragmentStopped(DialogFragment dialogFragment) {
      hookFragmentStateDependantComponents();
    }
  }

  @VisibleForTesting
  void initDagger(Context context) {
    Injector.inject(this);
  }

  /**
   * Runs on every onCreateView. A new view scope and its lifecycle component are added each time,
   * because onDestroyView removes them.
   */
  private void initializeComponents() {
    mViewScope = new ViewScopeImpl();
    mFragmentScopedViewScopeLifecycle = new FragmentScopedViewScopeLifecycle(mViewScope);
    mFragmentScope.addComponent(mFragmentScopedViewScopeLifecycle);
    // The ad components stay registered across view recreations, and this flag limits them to one
    // registration per fragment instance.
    if (mAreAdComponentsInitialized) {
      return;
    }
    mFragmentScope.addComponent(mBannerAd);
    mFragmentScope.addComponent(NativeAdManager.adaptLifecycleToFragmentScope(mNativeAdManager));
    mFragmentScope.addComponent(AdLoaderManager.adaptLifecycleToFragmentScope(mAdLoaderFactoryEot));
    mFragmentScope.addComponent(AdLoaderManager.adaptLifecycleToFragmentScope(mAdLoaderFactoryBanner));
    mFragmentScope.addComponent(DfpBannerRequestFactory.adaptLifecycleToFragmentScope(mDfpBannerRequestFactory));
    mDfpBannerRequestFactory.observeDependencies();
    mAreAdComponentsInitialized = true;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    mFragmentScope.notifyOnActivityCreated(getActivity());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initDagger(context);
  }

  @Override
  public boolean onBackPressed() {
    return mViewLayer.onBackPressed();
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    initializeComponents();
    binding = FragmentInternetBinding.inflate(inflater, container, false);
    ConstraintLayout fragmentLayout = binding.getRoot();
    // Registers the view scope for the inflated root in the activity's registry; onDestroyView
    // removes it again.
    ViewScopeRegistry.fromContext(getActivity())
        .addViewScope(fragmentLayout, mViewScope);
    return fragmentLayout;
  }

  @Override
  public void onDestroy() {
    // Components are notified before the connection mode handler is released and before the
    // superclass runs; the binding is cleared last.
    mFragmentScope.notifyOnDestroy();
    mConnectionModeHandler.release();
    super.onDestroy();
    binding = null;
  }

  @Override
  public void onDestroyView() {
    mFragmentScope.notifyOnDestroyView();
    // The registry entry is removed before the scope is dropped. The lifecycle component is also
    // removed, so the next onCreateView can add a fresh one for its new scope.
    ViewScopeRegistry.fromContext(getActivity()).removeViewScope(mViewScope);
    mViewScope = null;
    mFragmentScope.removeComponent(mFragmentScopedViewScopeLifecycle);
    super.onDestroyView();
  }

  @Override
  public void onPause() {
    // Detaches the wake policy before the components pause, the reverse of the order in onResume.
    mScreenWakePolicy.detachActivity(getActivity());
    mFragmentScope.notifyOnPause();
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    mScreenWakePolicy.attachActivity(getActivity());
    mScreenWakePolicy.setTestUIVisibility(true);
    mFragmentScope.notifyOnResume();
    // Logs an openScreen event with screen=speedtest on every resume, not only the first.
    O2EventLog.addEvent("openScreen", CollectionUtils.toMap("screen", "speedtest"));
  }

  @Override
  public void onStart() {
    super.onStart();
    // The observer is registered before hooking so that a dialog shown in this start cycle unhooks
    // rendering. onStop removes it before unhooking.
    mFragmentStackNavigator.addDialogFragmentLifecycleObserver(mInternetFragmentDialogFragmentLifecycleObserver);
    hookFragmentStateDependantComponents();
    mUserEventHandler.onViewVisible();
  }

  @Override
  public void onStop() {
    mUserEventHandler.onViewHidden();
    mFragmentStackNavigator.removeDialogFragmentLifecycleObserver(mInternetFragmentDialogFragmentLifecycleObserver);
    unhookFragmentStateDependantComponents();
    super.onStop();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mFragmentScope.notifyOnViewCreated(view);
  }

  /**
   * Builds all rendering state for one visible cycle. Callers are onStart and a dialog stopping,
   * and the flag makes a second call do nothing.
   */
  private void hookFragmentStateDependantComponents() {
    if (mIsViewRenderingHooked) {
      // hook only once
      return;
    }

    mUserEventHandler.setFragmentStackNavigator(mFragmentStackNavigator);
    // A new view layer is built on each hook from the current view scope and view, so getView()
    // must be non-null, which holds between onCreateView and onDestroyView.
    mViewLayer = new InternetFragmentViewLayer(mViewScope, mViewHolderFactory, mAutomationUsageManager);
    mViewLayer.setViewHierarchy(getView());
    mViewLayer.setUserEventHandler(mUserEventHandler);
    ViewLayerToRender viewLayerToRender = new ViewLayerToRender();
    // The router is attached before it becomes current, so any state the view layer emits during
    // the setup below is captured instead of being sent to an engine that has not been configured
    // yet.
    mViewLayer.addListener(viewLayerToRender);

    mInternetVLTransitionStateListener = new InternetVLTransitionStateListener();
    // The suite engine is told when view layer transitions complete.
    mInternetVLTransitionStateListener.addTransitionCompletedListener(mUserSuiteEngine);
    mViewLayer.addListener(mInternetVLTransitionStateListener);

    mViewScope.addToScope(mInternetVLTransitionStateListener);
    mViewScope.addToScope(mUserSuiteEngine);
    mViewScope.addToScope(mViewHolderFactory);

    mRenderEngine = new RenderEngine<>();
    // Marks the first state this new engine receives as the initial render.
    mRenderEngine.setNextIsInitialRender();
    configureRenderEngine(getContext(), mViewLayer, mRenderEngine, mAdsManager, mLoadedLatencyRefreshTracker);
    // Fragment-scope components receive onStart here rather than in onStart itself, so they also
    // restart when a dialog closes.
    mFragmentScope.notifyOnStart();

    // Route RSApp events to the render engine
    mCurrentAppStateToRenderer = new AppStateToRenderer();
    mRenderableLayer.addListener(mCurrentAppStateToRenderer);

    // View layer states captured until now are rendered once the listener becomes active
    mCurrentViewLayerToRenderer = viewLayerToRender;
    mCurrentViewLayerToRenderer.resume();
    mIsViewRenderingHooked = true;
  }

  private void unhookFragmentStateDependantComponents() {
    if (!mIsViewRenderingHooked) {
      // unhook only once
      return;
    }

    // Listeners are detached and the routers cleared before the engine drops its renderers and is
    // set to null, so no routed event reaches a null engine. Handlers are then terminated and the
    // scope components receive onStop.
    mRenderableLayer.removeListener(mCurrentAppStateToRenderer);
    mCurrentAppStateToRenderer = null;
    mUserEventHandler.setFragmentStackNavigator(null);
    mConnectionModeHandler.terminate();
    mInternetFragmentUnitsAndScaleHandler.terminate();
    mViewLayer.removeListeners();
    mCurrentViewLayerToRenderer = null;
    mRenderEngine.removeRenderers();
    mViewScope.removeFromScope(mInternetVLTransitionStateListener);
    mFragmentScope.notifyOnStop();
    mViewLayer = null;
    mRenderEngine = null;
    mIsViewRenderingHooked = false;
  }

  // Helper class that routes the ViewLayer state to the renderer.
  private class ViewLayerToRender implements ViewLayer.ViewLayerStateListener<InternetFragmentViewLayer.VLState> {
    /**
     * Holds only the latest state seen while inactive. Each new state overwrites the previous one,
     * so resume replays at most one state.
     */
    private InternetFragmentViewLayer.VLState mCapturedViewLayerState;

    /**
     * Must be called on the active router. The captured state is cleared before replay, so the
     * replayed call, now made while active, goes straight to the engine instead of being captured
     * again.
     */
    public void resume() {
      if (this != mCurrentViewLayerToRenderer) {
        throw new IllegalStateException("Resume called on non-active listener");
      }

      if (mCapturedViewLayerState != null) {
        InternetFragmentViewLayer.VLState state = mCapturedViewLayerState;
        mCapturedViewLayerState = null;
        onViewLayerStateChanged(state);
      }
    }

    /**
     * Route the view layer state to the render engine
     *
     * @param state The ViewLayer's state
     */
    @Override
    public void onViewLayerStateChanged(InternetFragmentViewLayer.VLState state) {
      if (this != mCurrentViewLayerToRenderer) {
        // Not the active listener: capture the state to catch up on resume.
        mCapturedViewLayerState = state;
      } else {
        // Reached only while this router is current, which is when hook has set mRenderEngine.
        mRenderEngine.onViewStateChanged(state);
      }
    }
  }

  private class AppStateToRenderer implements EventListener<RSApp> {
    @Override
    public void onEvent(RSApp event) {
      // Unlike view layer states, app events for a router that is not current are dropped rather
      // than captured. After unhook, this keeps them away from the null engine.
      if (this != mCurrentAppStateToRenderer) {
        return;
      }

      mRenderEngine.onRenderableStateChanged(event);
    }
  }

  @VisibleForTesting
  static class Injector {
    /**
     * The default injector finds the subcomponent provider in the fragment's context chain,
     * creates a subcomponent bound to this fragment and injects its fields. It returns null
     * because a Function1 typed with Void still needs a return value.
     */
    private static volatile Function1<InternetFragment, Void> sInject = (fragment) -> {
      InternetSubComponent.InternetSubComponentProvider subcomponentProvider = FindInContextChain.findContextWith(
          fragment.getContext(),
          InternetSubComponent.InternetSubComponentProvider.class);

      subcomponentProvider
          .createInternetSubComponent(fragment)
          .inject(fragment);
      return null;
    };

    public static void inject(InternetFragment fragment) {
      sInject.invoke(fragment);
    }
  }
}
