package com.file.handler.common;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog fragment whose dialog comes from {@link #createDialog(Bundle)}, whose content is
 * {@link #getLayoutId()} inflated into {@link #rootView}, and which then runs {@link #onViewCreated(Bundle)}.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    protected View rootView;

    public abstract int getLayoutId();

    @NonNull
    public abstract Dialog createDialog(@Nullable Bundle savedInstanceState);

    public abstract void onViewCreated(@Nullable Bundle savedInstanceState);

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return createDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(savedInstanceState);
    }
}
