/*
 * Builds a bare AppCompatActivity with Robolectric, wraps it in the theme read from the manifest,
 * and inflates every layout through that one inflater. Each layout is inflated detached from a
 * shared FrameLayout, which only supplies layout params. A failed inflate, a missing required view
 * or a wrong binding type fails the single test at that step, so the layouts after it are not
 * checked. Drawer and settings-row bindings are bound on the root of the layout that contains
 * them, so each passes only when that layout holds their views.
 */
package org.syrario.android.speedtest.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.provider.Settings;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.dranenor.mobile4.screens.main.MainViewActivity;
import com.dranenor.mobile4.screens.main.sidemenu.SideMenuFragment;
import com.dranenor.mobile4.screens.main.sidemenu.results.main.details.ResultDetailLayout;

import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.syrario.android.speedtest.gworld.R;

/**
 * The main screens' layouts, inflated in the theme the manifest gives MainViewActivity and bound
 * as their activity and fragments bind them: view bindings by their bind/inflate, the side menu's
 * data bindings through DataBindingUtil and the app's mappers.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenBindingsTest {

    /**
     * Inflates detached and hands the root to the given bind method. The assertSame proves the
     * binding wraps this very view. The binding is returned so that a drawer's binding can be
     * bound on its root.
     */
    private static <T extends ViewBinding> T bind(LayoutInflater inflater, FrameLayout parent, int layout,
            Function<View, T> binder) {
        View root = inflater.inflate(layout, parent, false);
        T binding = binder.apply(root);
        assertSame(root, binding.getRoot());
        return binding;
    }

    /**
     * DataBindingUtil asks the app's mappers for this layout id and answers null when none knows
     * it, so an unknown layout fails the instanceof checks below.
     */
    private static ViewDataBinding dataBind(LayoutInflater inflater, FrameLayout parent, int layout) {
        return DataBindingUtil.inflate(inflater, layout, parent, false);
    }

    @Test
    public void mainScreensInflateAndBindInTheAppTheme() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // getActivityInfo throws NameNotFoundException when the manifest does not declare
        // MainViewActivity, hence the throws clause. getThemeResource falls back to the
        // application theme when the activity sets none.
        int theme = app.getPackageManager()
                .getActivityInfo(new ComponentName(app, MainViewActivity.class), 0).getThemeResource();
        // a device has an id; the Downdetector tab's nav host builds its first page with it
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        // LayoutInflater.from on a ContextThemeWrapper clones the host's inflater into the
        // wrapper. The clone keeps the host's view factories, so views take the manifest theme
        // while a fragment declared in a layout still goes to the host's fragment manager.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(host, theme));
        // Never attached to anything; every inflate that takes it passes attachToParent false.
        FrameLayout parent = new FrameLayout(inflater.getContext());

        ActivityMainViewBinding main = ActivityMainViewBinding.inflate(inflater);
        assertSame(main.getRoot(), main.drawerLayout);
        assertNotNull(main.mainView.findViewById(R.id.fragment_container));
        // A fragment of another type under this id fails the cast. A missing fragment gives null,
        // so the next line throws, and requireView also throws while the fragment has no view.
        SideMenuFragment sideMenu = (SideMenuFragment) host.getSupportFragmentManager().findFragmentById(R.id.side_menu_fragment);
        assertNotNull(sideMenu.requireView().findViewById(R.id.side_menu_close_button));

        // the tabs, their first pages, and the drawers their view holders bind on the tab's root
        bind(inflater, parent, R.layout.fragment_main_internet, FragmentMainInternetBinding::bind);
        FragmentInternetBinding internet = FragmentInternetBinding.inflate(inflater, parent, false);
        // A view binding's bind looks up its required views by id under the given root and throws
        // NullPointerException when one is missing. This therefore checks that the internet page
        // holds all of that layout's views.
        BottomSheetContentBinding.bind(internet.getRoot());
        bind(inflater, parent, R.layout.fragment_video_test, FragmentVideoTestBinding::bind);
        DowndetectorDrawerBinding.bind(
                bind(inflater, parent, R.layout.fragment_downdetector, FragmentDowndetectorBinding::bind).getRoot());
        bind(inflater, parent, R.layout.fragment_site_list, FragmentSiteListBinding::bind);
        bind(inflater, parent, R.layout.fragment_site_detail, FragmentSiteDetailBinding::bind);
        CoverageDrawerBinding.bind(bind(inflater, parent, R.layout.fragment_maps, FragmentMapsBinding::bind).getRoot());
        VpnServerDrawerBinding.bind(bind(inflater, parent, R.layout.view_vpn, ViewVpnBinding::bind).getRoot());

        // the side menu's pages
        // (the types their fragments cast DataBindingUtil's result to)
        assertTrue(dataBind(inflater, parent, R.layout.fragment_side_menu) instanceof CrossFadingBinding);
        assertTrue(dataBind(inflater, parent, R.layout.fragment_side_menu_home) instanceof BaseDialogBinding);
        assertTrue(dataBind(inflater, parent, R.layout.fragment_side_menu_support) instanceof SupportSideMenuBinding);
        assertTrue(dataBind(inflater, parent, R.layout.fragment_side_menu_policy) instanceof FragmentSideMenuPolicyBinding);
        assertTrue(dataBind(inflater, parent, R.layout.fragment_vpn_learn_more) instanceof CardScrollBinding);
        bind(inflater, parent, R.layout.main_results_fragment, MainResultsFragmentBinding::bind);
        assertTrue(inflater.inflate(R.layout.fragment_result_details, parent, false) instanceof ResultDetailLayout);
        // Every row binding below is bound on this one root, so each passes only if the settings
        // layout holds that row's views.
        View settings = SettingsBinding.inflate(inflater, parent, false).getRoot();
        RemoveAdsSettingsBinding.bind(settings);
        SettingsRestorePurchasesBinding.bind(settings);
        SettingsBackgroundTestingBinding.bind(settings);
        VpnSettingsBinding.bind(settings);
        SettingsPrivacyCenterBinding.bind(settings);
        DeleteAccountBinding.bind(settings);
        HomeScreenSettingBinding.bind(settings);
    }
}
