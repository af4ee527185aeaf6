package com.ralbevan.chat.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Fragment base: shows getContentView, or else the layout getContentViewId names, binds its views
 * through ButterKnife, then runs init and initView. The bindings go with the view, and so do the
 * page's requests: an answer still to come is dropped.
 */
public abstract class BaseFragment extends Fragment {
    protected final CompositeDisposable disposables = new CompositeDisposable();
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getContentView();
        return view != null ? view : inflater.inflate(getContentViewId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        init();
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
        unbinder.unbind();
    }

    /**
     * A ready-made view to show; null means the layout of getContentViewId.
     */
    public View getContentView() {
        return null;
    }

    public abstract int getContentViewId();

    /**
     * Whether the page wants a toolbar above its content; this base draws none.
     */
    protected boolean needsToolbar() {
        return false;
    }

    public abstract void init();

    public abstract void initView();
}
