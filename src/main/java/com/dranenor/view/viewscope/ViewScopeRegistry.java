/*
 * Maps registered views to ViewScopes and resolves the scope for any view by checking which
 * registered views are its ancestors. The registry is looked up from a Context through a
 * system-service key, and viewScopeOf chains that lookup with findScopeForView. Entries hold their
 * views until removeViewScope drops them.
 */
package com.dranenor.view.viewscope;

import android.content.Context;
import android.view.View;

import com.dranenor.func.FArg1;
import com.dranenor.mobile4.screens.ViewHierarchyUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import timber.log.Timber;

public class ViewScopeRegistry {

    public static final String VIEW_SCOPE_REGISTRY_SERVICE =
            "com.dranenor.view.viewscope.VIEW_SCOPE_REGISTRY_SERVICE";

    /**
     * Public and non-final, so the lookup can be replaced; the default casts whatever
     * getSystemService returns for the key.
     */
    public static FArg1<ViewScopeRegistry, Context> sFnFromContext =
            (context) ->
                    (ViewScopeRegistry) context.getSystemService(VIEW_SCOPE_REGISTRY_SERVICE);

    public static ViewScopeRegistry fromContext(Context context) {
        return sFnFromContext.exec(context);
    }

    private final HashMap<View, ViewScope> mViewScopes = new HashMap<>();

    /**
     * Resolves the ViewScope that applies to view
     *
     * @param view The view for which you seek a ViewScope. Must
     *             be currently attached to a context.
     *             (getContext() != null)
     * @return The ViewScope that applies to view
     */
    public static ViewScope viewScopeOf(View view) {
        ViewScopeRegistry registry = fromContext(view.getContext());
        return registry.findScopeForView(view);
    }

    public void addViewScope(View view, ViewScope viewScope) {
        // Rejects any view that already resolves to a scope through a registered ancestor.
        if (this.findScopeForView(view) != null) {
            throw new IllegalArgumentException(
                    "Scope already registered for this view or ancestor");
        }

        mViewScopes.put(view, viewScope);
    }

    public ViewScope findScopeForView(View view) {
        ViewScope bestFit = null;
        // Scans every entry; if several registered views are ancestors, the last one met in
        // HashMap iteration order wins.
        for (View owner : mViewScopes.keySet()) {
            if (owner == null) {
                continue;
            }
            if (ViewHierarchyUtils.isAncestor(owner, view)) {
                bestFit = mViewScopes.get(owner);
            }
        }

        if (bestFit == null) {
            Timber.d("No scope found for view=" + view);
        }

        return bestFit;
    }

    public void removeViewScope(ViewScope viewScope) {
        // Uses the iterator's remove so entries can be dropped mid-loop; every view mapped to this
        // scope by identity is removed.
        Iterator<Map.Entry<View, ViewScope>> it = mViewScopes.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<View, ViewScope> next = it.next();
            if (next.getValue() == viewScope) {
                it.remove();
            }
        }
    }
}
