/*
 * Shows a bottom sheet for picking the text size. It inflates the layout, binds a slider, two size
 * labels and a save button, and starts the slider at the text size stored in AppPreferences.
 * Slider changes go to SliderChangeListener and save taps go to SheetClickListener, each built
 * with this sheet. Opening and closing the sheet each log an analytics event with the stored size
 * at that moment, so prefs and analytics must be set before the view is created.
 */
package com.britevan.ui.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import sheets.SliderLabelFormatter;
import analytics.AnalyticsTracker;

import app.util.c_2;

import com.google.android.material.slider.Slider;
import com.britevan.R;

import app.ui.AppPreferences;

import databinding.BottomsheetTextSizeBinding;

import sheets.BaseBottomSheet;
import sheets.SheetClickListener;
import sheets.SliderChangeListener;

public final class TextSizeBottomSheet extends BaseBottomSheet {

    public BottomsheetTextSizeBinding binding;

    public AppPreferences prefs;
    public AnalyticsTracker analytics;

    public static final int DEFAULT_VALUE = 0;

    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        var view = inflater.inflate(R.layout.bottomsheet_text_size, container, false);
        // binds the views by hand; the id of the first missing one is reported
        int id = R.id.slider;
        // A null result skips to the throw below, and a non-null one moves id on to the next
        // required view. The message therefore names the first view that was not found.
        Slider slider = (Slider) c_2.b(view, R.id.slider);
        if (slider != null) {
            id = R.id.tvLargeFont;
            AppCompatTextView tvLargeFont = (AppCompatTextView) c_2.b(view, R.id.tvLargeFont);
            if (tvLargeFont != null) {
                id = R.id.tvSave;
                AppCompatTextView tvSave = (AppCompatTextView) c_2.b(view, R.id.tvSave);
                if (tvSave != null) {
                    id = R.id.tvSmallFont;
                    AppCompatTextView tvSmallFont = (AppCompatTextView) c_2.b(view, R.id.tvSmallFont);
                    if (tvSmallFont != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        binding = new BottomsheetTextSizeBinding(root, slider, tvLargeFont, tvSave, tvSmallFont);
                        return root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override public final void onDestroyView() {
        // This is logged before super.onDestroyView() and before the binding is cleared. It reads
        // the stored size from prefs, not the slider's position.
        getAnalytics().logEvent("text_size_sheet_exit", String.valueOf(getPrefs().getTextSize()));
        super.onDestroyView();
        // From here until onCreateView() runs again, any access to binding throws.
        binding = null;
    }

    @Override public final void onViewCreated(View view, Bundle savedInstanceState) {
        binding.slider.setLabelFormatter(SliderLabelFormatter.INSTANCE);
        // The value is restored before the listener is added, so setting the saved size is not
        // delivered to SliderChangeListener as a change.
        binding.slider.setValue(getPrefs().getTextSize());
        // adds the change listener straight to the slider's listener list
        binding.slider.addOnChangeListener(new SliderChangeListener(this));
        binding.tvSave.setOnClickListener(new SheetClickListener(this, 2));

        getAnalytics().logEvent("text_size_sheet_enter", String.valueOf(getPrefs().getTextSize()));
    }

    public final AnalyticsTracker getAnalytics() {
        // Fails fast with a message naming the missing dependency. Both lifecycle methods log
        // through here, so a sheet shown without analytics set throws in onViewCreated.
        if (analytics == null) throw new NullPointerException("AnalyticsTracker is null");
        return analytics;
    }

    public final AppPreferences getPrefs() {
        if (prefs == null) throw new NullPointerException("AppPreferences is null");
        return prefs;
    }
}
