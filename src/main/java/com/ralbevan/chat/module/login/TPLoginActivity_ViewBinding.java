/*
 * Butter Knife view binding for TPLoginActivity. The constructor finds the required views, assigns
 * the two bound view fields into the activity, and sends clicks on four views to activity.click
 * through debouncing listeners. It keeps references to the click views so unbind can remove their
 * listeners and null the activity's fields. unbind works once, and a second call throws.
 */
package com.ralbevan.chat.module.login;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbevan.chat.R;

/**
 * Holds the target and the views whose listeners unbind must remove.
 */
public class TPLoginActivity_ViewBinding implements Unbinder {
    private TPLoginActivity target;
    private View agreementCheckView;
    private View wenxinView;
    private View qqView;
    private View loginOrRegistView;

    @UiThread
    public TPLoginActivity_ViewBinding(TPLoginActivity activity) {
        // Without an explicit root it searches the whole window's decor view.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public TPLoginActivity_ViewBinding(final TPLoginActivity activity, View source) {
        this.target = activity;
        // findRequiredView throws when the id is missing, and the description string names the
        // field and method in that error.
        View view = Utils.findRequiredView(source, R.id.tv_agreement_check, "field 'tvAgreementCheck' and method 'click'");
        activity.tvAgreementCheck = Utils.castView(view, R.id.tv_agreement_check, "field 'tvAgreementCheck'", TextView.class);
        this.agreementCheckView = view;
        // The debouncing listener ignores repeat clicks within the same frame, on top of
        // DoubleUtils' check inside click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.click(clicked);
            }
        });
        // Bound as a field only; agreement_ll gets no click listener.
        view = Utils.findRequiredView(source, R.id.agreement_ll, "field 'agreement_ll'");
        activity.agreement_ll = view;
        View clickView = Utils.findRequiredView(source, R.id.fr_wenxin, "method 'click'");
        this.wenxinView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.click(clicked);
            }
        });
        clickView = Utils.findRequiredView(source, R.id.fr_qq, "method 'click'");
        this.qqView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.click(clicked);
            }
        });
        clickView = Utils.findRequiredView(source, R.id.tv_login_or_regist, "method 'click'");
        this.loginOrRegistView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.click(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TPLoginActivity activity = this.target;
        // target doubles as the bound flag: it is nulled on the first unbind, so a repeat call
        // reaches the throw.
        if (activity != null) {
            this.target = null;
            activity.tvAgreementCheck = null;
            activity.agreement_ll = null;
            this.agreementCheckView.setOnClickListener(null);
            this.agreementCheckView = null;
            this.wenxinView.setOnClickListener(null);
            this.wenxinView = null;
            this.qqView.setOnClickListener(null);
            this.qqView = null;
            this.loginOrRegistView.setOnClickListener(null);
            this.loginOrRegistView = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
