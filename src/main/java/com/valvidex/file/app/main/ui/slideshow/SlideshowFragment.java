/*
 * Shows a single text in a fragment, taken from a view model and written to a TextView each time
 * that text changes.
 */
package com.valvidex.file.app.main.ui.slideshow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.valvidex.file.manage.explore.R;

public class SlideshowFragment extends Fragment {

    private SlideshowViewModel slideshowViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment, so a recreated view gets the same view model and its current
        // text instead of a fresh one.
        slideshowViewModel =
                new ViewModelProvider(this).get(SlideshowViewModel.class);
        View root = inflater.inflate(R.layout.f1, container, false);
        final TextView textView = root.findViewById(R.id.aad);
        // Observing with the view's lifecycle owner stops updates once the view is destroyed, so
        // no callback writes to a discarded TextView; the latest value arrives when the view
        // becomes active.
        slideshowViewModel.getText().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                textView.setText(s);
            }
        });
        return root;
    }
}
