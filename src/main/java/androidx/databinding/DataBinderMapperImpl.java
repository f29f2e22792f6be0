/*
 * Answers data-binding lookups from a flat list of mappers that is built once, at construction.
 * The app module's mapper comes first, followed by every mapper reachable through
 * collectDependencies(). Each lookup asks the mappers in list order and returns the first answer
 * that is not null or not zero. If two mappers know the same layout or id, the one earlier in the
 * list wins.
 */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The mapper that DataBindingUtil asks, as the data-binding compiler generates it for the app:
 * MAIN's mapper, then each mapper it depends on. The first one that knows a layout answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private final List<DataBinderMapper> mappers = new ArrayList<>();

    public DataBinderMapperImpl() {
        add(new com.teltelin.swagbucksmobile.DataBinderMapperImpl());
    }

    /**
     * Appends the mapper before recursing into its dependencies, so the list is in depth-first
     * pre-order: A, then A's first dependency and that dependency's own dependencies, then A's
     * second dependency. A mapper reached twice is added twice.
     */
    private void add(DataBinderMapper mapper) {
        mappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            add(dependency);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mappers) {
            int layoutId = mapper.getLayoutId(tag);
            // Zero is the "unknown tag" result, so a mapper returning 0 passes the question to the
            // next one.
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mappers) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }
}
