/*
 * Subclasses supply a layout and fill its views, while the listener and the cancel-outside choice
 * are set by chained calls before showDialog. Both are kept in fields: the listener is read by the
 * subclass when it answers, and the flag is applied in onStart.
 */
package com.pingan.baselibs.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Dialog base: inflates getLayoutId() and hands the view to initView(View). T is the subclass,
 * so the setters chain.
 */
public abstract class BaseDialogFragment<T extends BaseDialogFragment<T>> extends DialogFragment {

    protected ResultListener resultListener;
    /**
     * Defaults to true, so a tap outside closes the dialog unless setCancelOutside(false) is
     * called.
     */
    private boolean cancelOutside = true;

    /**
     * Receives the dialog's result (TPLoginActivity: AgreementTipsDialog.RESULT_ACCEPTED means the
     * agreement was accepted).
     */
    public interface ResultListener {
        void onAgreementResult(int resultCode, Intent data);
    }

    @SuppressWarnings("unchecked")
    public T setResultListener(ResultListener listener) {
        resultListener = listener;
        // The unchecked cast holds because T is the subclass itself, as in AgreementTipsDialog
        // extends BaseDialogFragment<AgreementTipsDialog>.
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T setCancelOutside(boolean cancelOutside) {
        this.cancelOutside = cancelOutside;
        return (T) this;
    }

    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        initView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not shown as a dialog, so the flag is applied
        // only when one exists.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(cancelOutside);
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view);
}
