/*
 * Only handles clicks: the lifecycle hooks from BaseFragment are empty. doClick maps the tapped
 * entry's id to a type and starts FormatActivity with it.
 */
package com.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.app.activity.FormatActivity;
import com.app.base.BaseFragment;
import com.houcad.dwg.R;

/**
 * Drawings tab: each entry opens FormatActivity with its type, 1 the CAD viewer, 2 QQ, 3 WeChat.
 */
public class TuzhiFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tuzhi;
    }

    @Override
    public void onInitViews(Bundle savedInstanceState) {

    }

    @Override
    public void loadData() {

    }

    /**
     * The generated TuzhiFragment_ViewBinding routes all three ids to this method.
     */
    @OnClick({R.id.tv_cad, R.id.tv_qq, R.id.tv_wx})
    public void doClick(View view) {
        // Starts at 1, so any view other than tv_qq and tv_wx, in practice tv_cad, opens type 1.
        int type = 1;
        if (view.getId() == R.id.tv_qq) {
            type = 2;
        } else if (view.getId() == R.id.tv_wx) {
            type = 3;
        }
        Intent intent = new Intent(getActivity(), FormatActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }
}
