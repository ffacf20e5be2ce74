/*
 * Finds the DI component of a requested type by searching the context chain for a
 * ComponentProvider. It starts at the given context and steps outward through base contexts, then
 * to the application context, until a provider's component is an instance of the requested class.
 */
package com.dranenor.mobile4.app;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import com.dranenor.framework.FindInContextChain;

public class DaggerComponentUtil {

    public static <T> T findComponent(Context context,
                                      Class<T> component) {
        try {
            ComponentProvider currentProvider = FindInContextChain.findContextWith(context,
                    ComponentProvider.class);
            Context curContext = context;
            // Each pass that finds a null or non-matching component unwraps one level and searches
            // again from there.
            while (!isComponentProviderOf(currentProvider, component)) {
                curContext = unwrapContextOrNull(curContext);
                currentProvider = FindInContextChain.findContextWith(curContext,
                        ComponentProvider.class);
            }

            //noinspection unchecked
            return (T) currentProvider.getComponent();
        } catch (IllegalStateException e) {
            // Any IllegalStateException raised during the search is replaced by one naming the
            // starting context and the requested class.
            throw new IllegalStateException("Unable to find wrappedContext: " + context +
                    " for component: " + component);
        }
    }

    private static <T> boolean isComponentProviderOf(ComponentProvider<?> provider,
            Class<T> component) {
        if (provider.getComponent() == null) {
            return false;
        }
        // isAssignableFrom lets subclasses match, so requesting an interface accepts any component
        // that implements it.
        return component.isAssignableFrom(provider.getComponent().getClass());
    }

    /**
     * A non-Application wrapper yields its base context; otherwise the step goes to the
     * application context, and null comes back once c already is the application context.
     */
    private static Context unwrapContextOrNull(Context c) {
        if (c instanceof ContextWrapper && !(c instanceof Application)) {
            return ((ContextWrapper) c).getBaseContext();
        }
        if (c != c.getApplicationContext()) {
            return c.getApplicationContext();
        }
        return null;
    }
}
