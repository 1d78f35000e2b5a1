/*
 * Inflates fragment_new_user, requires four child views and keeps the root, btnStartNew and
 * tvRestoreFromBackup in a FragmentNewUserBinding. onViewCreated attaches a click listener to each
 * of the two kept views and logs an enter event. Its ActivityViewModel is resolved through
 * producers that all read the hosting activity, so the instance lives in the activity's store
 * rather than this fragment's. binding is valid from onCreateView until onDestroyView, which
 * clears it and logs the exit event.
 */
package com.britevan.ui.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.s0_2;
import androidx.lifecycle.ViewModelLazy;

import analytics.AnalyticsTracker;

import base.BaseNewUserFragment;

import app.util.c_2;

import com.britevan.ui.ActivityViewModel;

import databinding.FragmentNewUserBinding;

import listeners.ActionClickListener;
import listeners.ScreenClickListener;

import kotlin.jvm.internal.Reflection;

public final class NewUserFragment extends BaseNewUserFragment {
    public AnalyticsTracker analytics;
    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    public FragmentNewUserBinding binding;
    // Shared with the hosting activity
    public final ViewModelLazy viewModel = (ViewModelLazy) s0_2.c(this, Reflection.getOrCreateKotlinClass(ActivityViewModel.class),
            new NewUserFragment$StoreProducer(this), new NewUserFragment$ExtrasProducer(this),
            new NewUserFragment$FactoryProducer(this));

    /**
     * Lookups run in order and stop at the first null, leaving i at that id. Example: with tvQuote
     * missing, the message names R.id.tvQuote and tvRestoreFromBackup is never looked up.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = inflater.inflate(com.britevan.R.layout.fragment_new_user, group, false);
        // id of the view being looked up, reported if it is missing
        int i = com.britevan.R.id.btnStartNew;
        AppCompatButton button = (AppCompatButton) c_2.b(view, com.britevan.R.id.btnStartNew);
        if (button != null) {
            i = com.britevan.R.id.tvAppName;
            // tvAppName and tvQuote are required but not kept in the binding.
            if ((AppCompatTextView) c_2.b(view, com.britevan.R.id.tvAppName) != null) {
                i = com.britevan.R.id.tvQuote;
                if ((AppCompatTextView) c_2.b(view, com.britevan.R.id.tvQuote) != null) {
                    i = com.britevan.R.id.tvRestoreFromBackup;
                    AppCompatTextView tvRestoreFromBackup = (AppCompatTextView) c_2.b(view,
                            com.britevan.R.id.tvRestoreFromBackup);
                    if (tvRestoreFromBackup != null) {
                        ConstraintLayout layout;
                        // The inflated root is cast to ConstraintLayout, so any other root type
                        // fails here with ClassCastException.
                        binding = new FragmentNewUserBinding(layout = (ConstraintLayout) view, button,
                                tvRestoreFromBackup);
                        return layout;
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full resource name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // onViewCreated dereferences this.binding without a null check, so it must run after
        // onCreateView and before this point.
        binding = null;
        getAnalytics().logEvent("new_user_screen_exit", null);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The field is read once per listener; nothing between the two reads reassigns it, so both
        // reads return the same binding.
        FragmentNewUserBinding binding = this.binding;
        binding.btnStartNew.setOnClickListener(new ScreenClickListener(this, 5));
        FragmentNewUserBinding currentBinding = this.binding;
        currentBinding.tvRestoreFromBackup.setOnClickListener(new ActionClickListener(this, 3));
        // Logged after both listeners are attached. The matching exit event is logged in onDestroyView.
        getAnalytics().logEvent("new_user_screen_enter", null);
    }

    /**
     * Returns the analytics field as is; both lifecycle events are logged through it.
     */
    public final AnalyticsTracker getAnalytics() {
        return this.analytics;
    }
}
