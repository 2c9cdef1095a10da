/*
 * Each time its view is created, inflates the layout without attaching it, binds it, then calls
 * onInitViews and loadData in that order before returning rootView to the framework. The binding
 * is released in onDestroyView, so bound fields are valid only between these two callbacks.
 */
package com.app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Inflates getLayoutId() into rootView, binds it with ButterKnife, then runs onInitViews and
 * loadData.
 */
public abstract class BaseFragment extends Fragment {

    public View rootView;
    public Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void onInitViews(Bundle savedInstanceState);

    public abstract void loadData();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        onInitViews(savedInstanceState);
        // Runs before onCreateView returns, so loading starts before the view is attached.
        loadData();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
