/*
 * Fixes the order every subclass relies on: content view first, then ButterKnife binding, then
 * init, so init can use bound views. onDestroy releases the binding after the framework's own
 * teardown.
 */
package com.app.base;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Sets the layout, binds its views with ButterKnife and hands on to init().
 */
public abstract class BaseActivity extends FragmentActivity {

    public Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is set only in onCreate, so this assumes onCreate got past the bind.
        unbinder.unbind();
    }

    public Context getContext() {
        return this;
    }
}
