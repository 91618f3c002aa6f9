package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

// This class serves as a base for Fragments using data binding.
public abstract class BaseBindingFragment<T extends androidx.databinding.ViewDataBinding> extends Fragment {

    public T binding;

    // Abstract method to be implemented by subclasses to provide the layout resource ID
    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // getLayoutInflater() goes through onGetLayoutInflater, so Hilt subclasses inflate with
        // their wrapped context, and the inflater parameter goes unused. attachToRoot is false
        // because the fragment manager attaches the root.
        T inflated = DataBindingUtil.inflate(getLayoutInflater(),
                getLayoutId(), container, false, null);
        binding = inflated;
        // Fails here when the layout is not a data-binding layout.
        Intrinsics.checkNotNull(inflated);
        return inflated.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // binding stays null until the next onCreateView. Anything reading it after the view is
        // gone gets null.
        binding = null;
        clearViewCache();
    }

    public Map<Integer, View> viewCache = new LinkedHashMap();

    // Override this method if you need to clear binding-related caches
    public void clearViewCache() {
        viewCache.clear();
    }
}
