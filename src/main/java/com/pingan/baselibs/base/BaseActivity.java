package com.pingan.baselibs.base;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

/**
 * Screen base: sets the content, binds the views, then runs init() and initView().
 */
public abstract class BaseActivity extends FragmentActivity {

    /**
     * Dark status bar text; a screen with a dark background sets it false in its setup.
     */
    protected boolean isStatusBarTextBlack = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!showTitleBar()) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View contentView = getContentView();
        if (contentView != null) {
            setContentView(contentView);
        } else {
            int layoutId = getContentViewId();
            if (layoutId != 0) {
                setContentView(layoutId);
            }
        }
        ButterKnife.bind(this);
        init();
        initView();
        if (isStatusBarTextBlack) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * A ready view to show; null means the layout of getContentViewId() is used.
     */
    public View getContentView() {
        return null;
    }

    protected boolean showTitleBar() {
        return true;
    }

    public abstract int getContentViewId();

    public abstract void init();

    public abstract void initView();
}
