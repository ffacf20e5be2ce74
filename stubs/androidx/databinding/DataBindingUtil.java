// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime, not served): inflates a layout and makes its
// binding through the app's mappers. The app's root mapper is the class
// androidx.databinding.DataBinderMapperImpl, which the app holds; the mappers it depends on are
// asked in turn.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataBindingUtil {
    private static final String ROOT_MAPPER = "androidx.databinding.DataBinderMapperImpl";

    private static DataBindingComponent sDefaultComponent;
    private static List<DataBinderMapper> sMappers;

    private DataBindingUtil() {
    }

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    private static synchronized List<DataBinderMapper> mappers() {
        if (sMappers == null) {
            List<DataBinderMapper> mappers = new ArrayList<>();
            try {
                addWithDependencies((DataBinderMapper) Class.forName(ROOT_MAPPER).getDeclaredConstructor().newInstance(),
                        mappers, new HashSet<>());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No data binding mapper " + ROOT_MAPPER, e);
            }
            sMappers = mappers;
        }
        return sMappers;
    }

    private static void addWithDependencies(DataBinderMapper mapper, List<DataBinderMapper> mappers, Set<Class<?>> seen) {
        if (seen.add(mapper.getClass())) {
            mappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addWithDependencies(dependency, mappers, seen);
            }
        }
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (parent != null && attachToParent) {
            // Only the last child is bound here. The library binds every view the inflate added,
            // so a layout whose root is merge gets all its roots bound.
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(bindingComponent, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }
}
