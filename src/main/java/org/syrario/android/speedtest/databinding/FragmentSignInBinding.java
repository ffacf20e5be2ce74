/*
 * Keeps direct references to the ten views of the sign-in form, found under a ConstraintLayout
 * root, so callers don't repeat findViewById. bind is the only way to build an instance: it takes
 * an already-inflated view, resolves each child id in a fixed chain and hands the results to the
 * private constructor. The constructor only stores what bind found. getRoot returns that same
 * root.
 */
package org.syrario.android.speedtest.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranenor.mobile4.views.PillButtonV2;
import com.dranenor.speedtest.view.O2TextView;

import org.syrario.android.speedtest.gworld.R;

/**
 * Binding for the login form. All ten children are required. Resource ids mix camelCase and
 * snake_case, and signInButton comes from signInBtn.
 */
public final class FragmentSignInBinding implements ViewBinding {
    /**
     * This is a ConstraintLayout rather than a text view, so it is a container in its own right.
     * It is found by create_account_link.
     */
    public final ConstraintLayout createAccountLink;
    public final O2TextView createOneAccount;
    public final O2TextView forgotPasswordTextLink;
    public final O2TextView loginEmailLabel;
    /**
     * The two EditText fields are the only inputs. Every other text child is an O2TextView, and
     * the button is a PillButtonV2.
     */
    public final EditText loginEmailText;
    public final O2TextView loginErrorText;
    public final O2TextView loginPwdLabel;
    public final EditText loginPwdText;
    public final O2TextView noAccountText;
    public final PillButtonV2 signInButton;
    /**
     * Private and reached only through getRoot. bind casts the passed view into this type.
     */
    private final ConstraintLayout rootView;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private FragmentSignInBinding(
            ConstraintLayout rootView,
            ConstraintLayout createAccountLink,
            O2TextView createOneAccount,
            O2TextView forgotPasswordTextLink,
            O2TextView loginEmailLabel,
            EditText loginEmailText,
            O2TextView loginErrorText,
            O2TextView loginPwdLabel,
            EditText loginPwdText,
            O2TextView noAccountText,
            PillButtonV2 signInButton) {
        this.rootView = rootView;
        this.createAccountLink = createAccountLink;
        this.createOneAccount = createOneAccount;
        this.forgotPasswordTextLink = forgotPasswordTextLink;
        this.loginEmailLabel = loginEmailLabel;
        this.loginEmailText = loginEmailText;
        this.loginErrorText = loginErrorText;
        this.loginPwdLabel = loginPwdLabel;
        this.loginPwdText = loginPwdText;
        this.noAccountText = noAccountText;
        this.signInButton = signInButton;
    }

    /**
     * Lookups run in this fixed order and stop at the first null. If both loginEmailText and
     * signInBtn are missing, for example, only loginEmailText is reported.
     */
    public static FragmentSignInBinding bind(View rootView) {
        // If this first lookup fails, id still holds create_account_link, and that resource name
        // goes into the exception.
        int id = R.id.create_account_link;
        // findChildViewById searches below rootView, not rootView itself. The explicit cast throws
        // ClassCastException if a view with this id has a different type, and that happens before
        // any null check.
        ConstraintLayout createAccountLink = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (createAccountLink != null) {
            id = R.id.create_one_account;
            O2TextView createOneAccount = (O2TextView) ViewBindings.findChildViewById(rootView, id);
            if (createOneAccount != null) {
                id = R.id.forgot_password_text_link;
                O2TextView forgotPasswordTextLink = (O2TextView) ViewBindings.findChildViewById(rootView, id);
                if (forgotPasswordTextLink != null) {
                    id = R.id.loginEmailLabel;
                    O2TextView loginEmailLabel = (O2TextView) ViewBindings.findChildViewById(rootView, id);
                    if (loginEmailLabel != null) {
                        id = R.id.loginEmailText;
                        EditText loginEmailText = (EditText) ViewBindings.findChildViewById(rootView, id);
                        if (loginEmailText != null) {
                            id = R.id.login_error_text;
                            O2TextView loginErrorText = (O2TextView) ViewBindings.findChildViewById(rootView, id);
                            if (loginErrorText != null) {
                                id = R.id.loginPwdLabel;
                                O2TextView loginPwdLabel = (O2TextView) ViewBindings.findChildViewById(rootView, id);
                                if (loginPwdLabel != null) {
                                    id = R.id.loginPwdText;
                                    EditText loginPwdText = (EditText) ViewBindings.findChildViewById(rootView, id);
                                    if (loginPwdText != null) {
                                        id = R.id.no_account_text;
                                        O2TextView noAccountText = (O2TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (noAccountText != null) {
                                            id = R.id.signInBtn;
                                            PillButtonV2 signInButton = (PillButtonV2) ViewBindings.findChildViewById(rootView, id);
                                            // Reaching this branch means all ten lookups returned
                                            // non-null views of the expected types.
                                            if (signInButton != null) {
                                                // The root cast happens only after all ten lookups
                                                // succeed, so a missing child is always reported
                                                // before a wrong root type.
                                                return new FragmentSignInBinding(
                                                        (ConstraintLayout) rootView,
                                                        createAccountLink,
                                                        createOneAccount,
                                                        forgotPasswordTextLink,
                                                        loginEmailLabel,
                                                        loginEmailText,
                                                        loginErrorText,
                                                        loginPwdLabel,
                                                        loginPwdText,
                                                        noAccountText,
                                                        signInButton);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Uses the resource name of the last id assigned, which is the view whose lookup failed.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the layout type
     * without a cast.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
