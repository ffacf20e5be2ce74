/*
 * Maps layout resource ids to binding classes for Android data binding. getDataBinder turns the
 * layout id into a local index, checks that the root view's tag names the same layout, and builds
 * the matching binding; layout ids it does not know give null. getLayoutId goes the other way,
 * from a tag string to a layout id, and convertBrIdToString names binding variable ids.
 * collectDependencies returns the base adapters mapper as the only dependency.
 */
package com.dranenor.engine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.syrario.android.speedtest.databinding.FragmentSideMenuDividerBindingImpl;
import org.syrario.android.speedtest.databinding.FragmentSideMenuItemBindingImpl;
import org.syrario.android.speedtest.databinding.FragmentSideMenuPolicyBindingImpl;
import org.syrario.android.speedtest.databinding.FragmentVpnLearnMoreItemBindingImpl;
import org.syrario.android.speedtest.databinding.LearnMoreBindingImpl;
import org.syrario.android.speedtest.databinding.SideMenuBinding;
import org.syrario.android.speedtest.databinding.SideMenuBinding3;
import org.syrario.android.speedtest.databinding.SideMenuSupportBinding;

/**
 * Data binding mapper for the side menu and VPN learn-more layouts of this module.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stands for an
   * unknown layout.
   */
  private static final int LAYOUT_FRAGMENTSIDEMENU = 1;

  private static final int LAYOUT_FRAGMENTSIDEMENUDIVIDER = 2;

  private static final int LAYOUT_FRAGMENTSIDEMENUHOME = 3;

  private static final int LAYOUT_FRAGMENTSIDEMENUITEM = 4;

  private static final int LAYOUT_FRAGMENTSIDEMENUPOLICY = 5;

  private static final int LAYOUT_FRAGMENTSIDEMENUSUPPORT = 6;

  private static final int LAYOUT_FRAGMENTVPNLEARNMORE = 7;

  private static final int LAYOUT_FRAGMENTVPNLEARNMOREITEM = 8;

  /**
   * The capacity matches the eight layouts registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Each R.layout id maps to exactly one index, and these indices are the case labels of the
    // switch in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranenor.engine.R.layout.fragment_side_menu, LAYOUT_FRAGMENTSIDEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranenor.engine.R.layout.fragment_side_menu_divider, LAYOUT_FRAGMENTSIDEMENUDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranenor.engine.R.layout.fragment_side_menu_home, LAYOUT_FRAGMENTSIDEMENUHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranenor.engine.R.layout.fragment_side_menu_item, LAYOUT_FRAGMENTSIDEMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranenor.engine.R.layout.fragment_side_menu_policy, LAYOUT_FRAGMENTSIDEMENUPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranenor.engine.R.layout.fragment_side_menu_support, LAYOUT_FRAGMENTSIDEMENUSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranenor.engine.R.layout.fragment_vpn_learn_more, LAYOUT_FRAGMENTVPNLEARNMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranenor.engine.R.layout.fragment_vpn_learn_more_item, LAYOUT_FRAGMENTVPNLEARNMOREITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is missing here, gives 0, skips the block and ends in return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag throws before any case is compared; the cases below expect strings of the form
      // "layout/<name>_0".
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSIDEMENU: {
          // Because equals is called on the literal, a tag of any other type or text throws
          // IllegalArgumentException naming what was received. For example, the fragment_side_menu
          // id with the tag "layout/fragment_side_menu_divider_0" throws.
          if ("layout/fragment_side_menu_0".equals(tag)) {
            // Each case fixes the class it builds; this case and the home, support and learn-more
            // cases use class names that differ from their layout names.
            return new SideMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_side_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIDEMENUDIVIDER: {
          if ("layout/fragment_side_menu_divider_0".equals(tag)) {
            return new FragmentSideMenuDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_side_menu_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIDEMENUHOME: {
          if ("layout/fragment_side_menu_home_0".equals(tag)) {
            return new SideMenuBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_side_menu_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIDEMENUITEM: {
          if ("layout/fragment_side_menu_item_0".equals(tag)) {
            return new FragmentSideMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_side_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIDEMENUPOLICY: {
          if ("layout/fragment_side_menu_policy_0".equals(tag)) {
            return new FragmentSideMenuPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_side_menu_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIDEMENUSUPPORT: {
          if ("layout/fragment_side_menu_support_0".equals(tag)) {
            return new SideMenuSupportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_side_menu_support is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVPNLEARNMORE: {
          if ("layout/fragment_vpn_learn_more_0".equals(tag)) {
            return new LearnMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vpn_learn_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVPNLEARNMOREITEM: {
          if ("layout/fragment_vpn_learn_more_item_0".equals(tag)) {
            return new FragmentVpnLearnMoreItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vpn_learn_more_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case here, so after the tag check every call with a known id returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_vpn_learn_more_0" gives R.layout.fragment_vpn_learn_more, and a
    // tag not listed in InnerLayoutIdLookup gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 7.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so the Java class loader fills this table on the first convertBrIdToString
   * call. Index 0 is "_all".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "imageSrc");
      sKeys.put(2, "learnMoreContent");
      sKeys.put(3, "learnMoreTitle");
      sKeys.put(4, "sideMenuDividerHasMargin");
      sKeys.put(5, "sideMenuItemIcon");
      sKeys.put(6, "sideMenuItemText");
      sKeys.put(7, "supportUserIntents");
    }
  }

  /**
   * The keys are the same eight tag strings that getDataBinder compares, so both places must
   * change together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/fragment_side_menu_0", com.dranenor.engine.R.layout.fragment_side_menu);
      sKeys.put("layout/fragment_side_menu_divider_0", com.dranenor.engine.R.layout.fragment_side_menu_divider);
      sKeys.put("layout/fragment_side_menu_home_0", com.dranenor.engine.R.layout.fragment_side_menu_home);
      sKeys.put("layout/fragment_side_menu_item_0", com.dranenor.engine.R.layout.fragment_side_menu_item);
      sKeys.put("layout/fragment_side_menu_policy_0", com.dranenor.engine.R.layout.fragment_side_menu_policy);
      sKeys.put("layout/fragment_side_menu_support_0", com.dranenor.engine.R.layout.fragment_side_menu_support);
      sKeys.put("layout/fragment_vpn_learn_more_0", com.dranenor.engine.R.layout.fragment_vpn_learn_more);
      sKeys.put("layout/fragment_vpn_learn_more_item_0", com.dranenor.engine.R.layout.fragment_vpn_learn_more_item);
    }
  }
}
