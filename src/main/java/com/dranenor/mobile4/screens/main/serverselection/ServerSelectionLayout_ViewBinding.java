/*
 * Binds seven fields of ServerSelectionLayout and wires four click targets to its handler methods
 * through debouncing listeners. The search-box card calls onSearchBoxContainerClick, the
 * select-automatically text calls onSelectAutoClick, and both the close and back icons call
 * onBackClicked. References to the clicked views are kept here, separate from the layout's fields,
 * so that unbind can detach the listeners after the layout's fields are nulled.
 */
package com.dranenor.mobile4.screens.main.serverselection;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranenor.mobile4.views.TopBarButton;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.R;

public class ServerSelectionLayout_ViewBinding implements Unbinder {
  private ServerSelectionLayout target;

  /**
   * These four are set only for views that have a click listener, and unbind uses them to remove
   * those listeners.
   */
  private View mSearchBoxContainerView;

  private View mSelectAutoView;

  private View mCloseIconView;

  private View mBackIconView;

  @UiThread
  public ServerSelectionLayout_ViewBinding(ServerSelectionLayout target) {
    // The layout itself is the search root, so every bound id must lie inside it.
    this(target, target);
  }

  @UiThread
  public ServerSelectionLayout_ViewBinding(final ServerSelectionLayout target, View source) {
    this.target = target;

    // One local is reused for each clickable view: found as a plain View, cast into the target
    // field, stored here and given its listener.
    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.dranenor_recyclerview_fragment_server_selection_server_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mSearchBox = Utils.findRequiredViewAsType(source, R.id.dranenor_edittext_fragment_server_selection_search_box, "field 'mSearchBox'", SearchView.class);
    // The description names both the field and the method, so a missing view reports both bindings
    // that depend on it.
    view = Utils.findRequiredView(source, R.id.dranenor_cardview_server_selection_search_box_container, "field 'mSearchBoxContainer' and method 'onSearchBoxContainerClick'");
    target.mSearchBoxContainer = Utils.castView(view, R.id.dranenor_cardview_server_selection_search_box_container, "field 'mSearchBoxContainer'", CardView.class);
    mSearchBoxContainerView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a quick double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchBoxContainerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.dranenor_textview_fragment_server_selection_select_automatically, "field 'mSelectAutoView' and method 'onSelectAutoClick'");
    target.mSelectAutoView = Utils.castView(view, R.id.dranenor_textview_fragment_server_selection_select_automatically, "field 'mSelectAutoView'", O2TextView.class);
    mSelectAutoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectAutoClick();
      }
    });
    target.mNoResultsView = Utils.findRequiredViewAsType(source, R.id.dranenor_textview_fragment_server_selection_no_results, "field 'mNoResultsView'", O2TextView.class);
    // The close icon and the back icon share onBackClicked, so both lead to the same action.
    view = Utils.findRequiredView(source, R.id.serverSelectionCloseIcon, "field 'mCloseIcon' and method 'onBackClicked'");
    target.mCloseIcon = Utils.castView(view, R.id.serverSelectionCloseIcon, "field 'mCloseIcon'", TopBarButton.class);
    mCloseIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.backIcon, "field 'mBackIcon' and method 'onBackClicked'");
    target.mBackIcon = Utils.castView(view, R.id.backIcon, "field 'mBackIcon'", TopBarButton.class);
    mBackIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerSelectionLayout target = this.target;
    // A second unbind throws here before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSearchBox = null;
    target.mSearchBoxContainer = null;
    target.mSelectAutoView = null;
    target.mNoResultsView = null;
    target.mCloseIcon = null;
    target.mBackIcon = null;

    // Each stored view's listener captures the layout, so removing the listeners releases that
    // reference; this must come after the null check, because the stored views are cleared too and
    // a repeat would fail.
    mSearchBoxContainerView.setOnClickListener(null);
    mSearchBoxContainerView = null;
    mSelectAutoView.setOnClickListener(null);
    mSelectAutoView = null;
    mCloseIconView.setOnClickListener(null);
    mCloseIconView = null;
    mBackIconView.setOnClickListener(null);
    mBackIconView = null;
  }
}
