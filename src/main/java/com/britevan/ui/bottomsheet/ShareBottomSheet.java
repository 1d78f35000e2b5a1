/*
 * Shows the share prompt as a bottom sheet. onCreateView builds a binding from the share layout,
 * onViewCreated sets SHARE_ACTION_TAKEN and wires the share-now, no-thanks and close controls, and
 * onDestroyView clears the binding. An enter event is logged when the view is created and an exit
 * event when it is destroyed.
 */
package com.britevan.ui.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import analytics.AnalyticsTracker;

import app.notes.sheets.BaseShareBottomSheet;
import app.notes.sheets.CloseClickListener;
import app.notes.sheets.NoThanksClickListener;
import app.notes.sheets.ShareNowClickListener;
import app.ui.AppPreferences;
import app.util.ViewBindingUtils;

import kotlin.jvm.internal.Intrinsics;

import com.britevan.R;

import databinding.BottomsheetShareBinding;

import javax.inject.Inject;

public final class ShareBottomSheet extends BaseShareBottomSheet {

    public static final int $stable = 0;

    @Inject
    public AnalyticsTracker analytics;
    @Inject
    public AppPreferences prefs;
    public BottomsheetShareBinding binding;

    /**
     * Looks up the required children in order, setting id before each lookup. A missing view
     * therefore ends the chain with id naming it: if btnShareNow is absent, the exception message
     * ends with btnShareNow's resource name.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottomsheet_share, container, false);

        int id = R.id.btnNoThanks;
        AppCompatTextView btnNoThanks = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, R.id.btnNoThanks);

        if (btnNoThanks != null) {
            id = R.id.btnShareNow;
            AppCompatButton btnShareNow = (AppCompatButton) ViewBindingUtils.findChildViewById(view, R.id.btnShareNow);

            if (btnShareNow != null) {
                id = R.id.ivClose;
                AppCompatImageView ivClose = (AppCompatImageView) ViewBindingUtils.findChildViewById(view, R.id.ivClose);

                if (ivClose != null) {
                    id = R.id.tvIfYes;

                    // tvIfYes and tvTitle are only checked for presence; the binding does not hold
                    // them.
                    if (ViewBindingUtils.findChildViewById(view, R.id.tvIfYes) != null) {
                        id = R.id.tvTitle;

                        if (ViewBindingUtils.findChildViewById(view, R.id.tvTitle) != null) {
                            // The layout's root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            ConstraintLayout root = (ConstraintLayout) view;
                            this.binding = new BottomsheetShareBinding(root, btnNoThanks, btnShareNow, ivClose);
                            return root;
                        }
                    }
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Drops the binding after super.onDestroyView(); binding is null from here on and must not be read. Logs
     * the exit event once per call.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Dropping the reference lets the old view hierarchy be released while the fragment object
        // lives on.
        this.binding = null;
        this.getAnalytics().logEvent("share_bottomsheet_exit", null);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // prefs is guarded inline here rather than through a getter. If it was never injected,
        // UninitializedPropertyAccessException is thrown before anything else in this method runs.
        AppPreferences preferences = this.prefs;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        // The flag is written as soon as the view is created, before the user taps anything, so
        // closing the sheet without a choice still leaves it true.
        preferences.storage.putBoolean("SHARE_ACTION_TAKEN", true);

        // Read without a null check, which is valid because onCreateView has just set binding.
        BottomsheetShareBinding binding = this.binding;

        AppCompatButton btnShareNow = binding.btnShareNow;
        btnShareNow.setOnClickListener(new ShareNowClickListener(this, 0));

        AppCompatTextView btnNoThanks = binding.btnNoThanks;
        btnNoThanks.setOnClickListener(new NoThanksClickListener(this, 0));

        AppCompatImageView ivClose = binding.ivClose;
        ivClose.setOnClickListener(new CloseClickListener(this, 1));
        this.getAnalytics().logEvent("share_bottomsheet_enter", null);
    }

    /**
     * Returns the injected tracker, or throws UninitializedPropertyAccessException naming
     * analytics when injection has not happened.
     */
    public final AnalyticsTracker getAnalytics() {
        AnalyticsTracker tracker = this.analytics;
        if (tracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
            throw null;
        }
        return tracker;
    }
}
