/*
 * Binds the suite-completed feedback layout, whose root is a ConstraintLayout it creates itself,
 * unlike bindings that merge into a parent. The inflate overloads build that root, optionally add
 * it to a parent, and pass it to bind. bind requires only the rate provider layout, which it wraps
 * in its own nested RateProviderLayoutBinding. It then collects six more views whose lookups may
 * return null, so those fields need null checks before use.
 */
package org.syrario.android.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.go.GoButton;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.R;

public final class SuiteCompletedFeedbackAssemblyBinding implements ViewBinding {
  /**
   * The ConstraintLayout the layout itself creates, and the view bind searched; getRoot returns it
   * with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built from the child view with id rate_provider_layout, so that child's views
   * are reached through this field.
   */
  @NonNull
  public final RateProviderLayoutBinding rateProviderLayout;

  /**
   * Set from the root itself, not found by id, so it is always the same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout suiteCompletedFeedbackAssembly;

  /**
   * Nullable because bind keeps a null lookup result instead of failing; callers must check each
   * of these six fields before use.
   */
  @Nullable
  public final ImageView suiteCompletedFeedbackAssemblyConnectionType;

  @Nullable
  public final ImageView suiteCompletedFeedbackAssemblyEggBusterSymbol;

  @Nullable
  public final O2TextView suiteCompletedFeedbackAssemblyEggFinalLayout;

  @Nullable
  public final TextView suiteCompletedFeedbackAssemblyProvider;

  @Nullable
  public final TextView suiteCompletedFeedbackAssemblyTestAgain;

  @Nullable
  public final GoButton suiteCompletedGoButton;

  /**
   * Private, so instances come only from bind, which guarantees that the rate provider binding and
   * the root are non-null.
   */
  private SuiteCompletedFeedbackAssemblyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RateProviderLayoutBinding rateProviderLayout,
      @NonNull ConstraintLayout suiteCompletedFeedbackAssembly,
      @Nullable ImageView suiteCompletedFeedbackAssemblyConnectionType,
      @Nullable ImageView suiteCompletedFeedbackAssemblyEggBusterSymbol,
      @Nullable O2TextView suiteCompletedFeedbackAssemblyEggFinalLayout,
      @Nullable TextView suiteCompletedFeedbackAssemblyProvider,
      @Nullable TextView suiteCompletedFeedbackAssemblyTestAgain,
      @Nullable GoButton suiteCompletedGoButton) {
    this.rootView = rootView;
    this.rateProviderLayout = rateProviderLayout;
    this.suiteCompletedFeedbackAssembly = suiteCompletedFeedbackAssembly;
    this.suiteCompletedFeedbackAssemblyConnectionType = suiteCompletedFeedbackAssemblyConnectionType;
    this.suiteCompletedFeedbackAssemblyEggBusterSymbol = suiteCompletedFeedbackAssemblyEggBusterSymbol;
    this.suiteCompletedFeedbackAssemblyEggFinalLayout = suiteCompletedFeedbackAssemblyEggFinalLayout;
    this.suiteCompletedFeedbackAssemblyProvider = suiteCompletedFeedbackAssemblyProvider;
    this.suiteCompletedFeedbackAssemblyTestAgain = suiteCompletedFeedbackAssemblyTestAgain;
    this.suiteCompletedGoButton = suiteCompletedGoButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuiteCompletedFeedbackAssemblyBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root: passing a null parent and false means no parent's layout params
    // apply and nothing is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuiteCompletedFeedbackAssemblyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the new ConstraintLayout
    // root rather than the parent. That lets bind search the right view, and layout params still
    // come from parent when one is given.
    View root = inflater.inflate(R.layout.suite_completed_feedback_assembly, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuiteCompletedFeedbackAssemblyBinding bind(@NonNull View rootView) {
    // Only the rate provider layout is required; the other views are optional.
    int id;
    // Only the check below can break out of this block, so any exception this method throws names
    // rate_provider_layout.
    missingId: {
      id = R.id.rate_provider_layout;
      View rateProviderLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateProviderLayout == null) {
        break missingId;
      }
      // Wraps the found child in its own binding, so the nested layout's views are looked up under
      // that child, not under this root.
      RateProviderLayoutBinding binding_rateProviderLayout = RateProviderLayoutBinding.bind(rateProviderLayout);

      // Requires the root to be a ConstraintLayout; any other view type makes this cast throw
      // ClassCastException.
      ConstraintLayout suiteCompletedFeedbackAssembly = (ConstraintLayout) rootView;

      // From here on, id is reassigned only to pass to each lookup. None of these results is
      // checked, so a missing view simply leaves its field null.
      id = R.id.suite_completed_feedback_assembly_connection_type;
      ImageView suiteCompletedFeedbackAssemblyConnectionType = ViewBindings.findChildViewById(rootView, id);

      id = R.id.suite_completed_feedback_assembly_egg_buster_symbol;
      ImageView suiteCompletedFeedbackAssemblyEggBusterSymbol = ViewBindings.findChildViewById(rootView, id);

      id = R.id.suite_completed_feedback_assembly_egg_final_layout;
      O2TextView suiteCompletedFeedbackAssemblyEggFinalLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.suite_completed_feedback_assembly_provider;
      TextView suiteCompletedFeedbackAssemblyProvider = ViewBindings.findChildViewById(rootView, id);

      id = R.id.suite_completed_feedback_assembly_test_again;
      TextView suiteCompletedFeedbackAssemblyTestAgain = ViewBindings.findChildViewById(rootView, id);

      id = R.id.suite_completed_go_button;
      GoButton suiteCompletedGoButton = ViewBindings.findChildViewById(rootView, id);

      // The root is cast a second time for the constructor's rootView, so rootView and
      // suiteCompletedFeedbackAssembly are the same object.
      return new SuiteCompletedFeedbackAssemblyBinding((ConstraintLayout) rootView,
          binding_rateProviderLayout, suiteCompletedFeedbackAssembly,
          suiteCompletedFeedbackAssemblyConnectionType, suiteCompletedFeedbackAssemblyEggBusterSymbol,
          suiteCompletedFeedbackAssemblyEggFinalLayout, suiteCompletedFeedbackAssemblyProvider,
          suiteCompletedFeedbackAssemblyTestAgain, suiteCompletedGoButton);
    }
    // getResourceName resolves the id to its name, so the message identifies the missing rate
    // provider layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
