/*
 * Inflates fragment_create_notes, checks that eight child views exist and keeps the root plus four
 * of them in an OnboardingBinding. onViewCreated then observes MainViewModel.notesCreated,
 * attaches a click listener to btnLetsGo, starts a CreateNotesCoroutine on that view model and
 * moves onboardingProgress to 70. The view model comes from viewModel, built in the constructor
 * from producers whose owner is this fragment, reached through FragmentProducer and OwnerProducer.
 * Calls must come in lifecycle order: binding is set in onCreateView, read in onViewCreated and
 * cleared in onDestroyView, which also logs the exit event.
 */
package com.britevan.ui.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.s0_2;
import androidx.lifecycle.ViewModelLazy;

import analytics.AnalyticsTracker;

import base.BaseCreateNotesFragment;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.britevan.ui.MainViewModel;

import databinding.OnboardingBinding;

import listeners.FragmentClickListener;

import observers.FragmentObserver;

import app.ui.AppPreferences;

import tasks.CreateNotesCoroutine;

import kotlin.jvm.internal.Reflection;

public final class CreateNotesFragment extends BaseCreateNotesFragment {
    public AnalyticsTracker analytics;
    public AppPreferences prefs;
    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    public OnboardingBinding binding;
    public final ViewModelLazy viewModel;

    /**
     * One Lazy of the owner is shared by the store, extras and factory producers, so
     * FragmentProducer runs at most once however many of them are invoked.
     */
    public CreateNotesFragment() {
        CreateNotesFragment$FragmentProducer fragmentProducer = new CreateNotesFragment$FragmentProducer(this);
        kotlin.Lazy lazyOwner = kotlin.LazyKt.lazy(new CreateNotesFragment$OwnerProducer(fragmentProducer));
        // The extras producer falls back to CreationExtras.Empty and the factory producer to this
        // fragment's own factory when the owner gives none.
        viewModel = (ViewModelLazy) s0_2.c(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new CreateNotesFragment$StoreProducer(lazyOwner),
                new CreateNotesFragment$ExtrasProducer(lazyOwner), new CreateNotesFragment$FactoryProducer(this, lazyOwner));
    }

    /**
     * Views are looked up in order, and a null at any step skips straight to the throw; only when
     * all eight are found is the binding built. Example: if tvDone is missing, i holds R.id.tvDone
     * and the message names that resource.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = inflater.inflate(com.britevan.R.layout.fragment_create_notes, group, false);
        // id of the view being looked up, reported if it is missing
        int i = com.britevan.R.id.btnLetsGo;
        AppCompatButton button = (AppCompatButton) c.c_2.b(view, com.britevan.R.id.btnLetsGo);
        if (button != null) {
            i = com.britevan.R.id.grpCreatingNotes;
            Group grpCreatingNotes = (Group) c.c_2.b(view, com.britevan.R.id.grpCreatingNotes);
            if (grpCreatingNotes != null) {
                i = com.britevan.R.id.onboardingProgress;
                LinearProgressIndicator indicator = (LinearProgressIndicator) c.c_2.b(view,
                        com.britevan.R.id.onboardingProgress);
                if (indicator != null) {
                    i = com.britevan.R.id.progressBar;
                    // progressBar, tvAlmostDone, tvCreatingNotes and tvWelcomeMessage are only
                    // checked for presence and are not kept in the binding.
                    if ((ProgressBar) c.c_2.b(view, com.britevan.R.id.progressBar) != null) {
                        i = com.britevan.R.id.tvAlmostDone;
                        if ((AppCompatTextView) c.c_2.b(view, com.britevan.R.id.tvAlmostDone) != null) {
                            i = com.britevan.R.id.tvCreatingNotes;
                            if ((AppCompatTextView) c.c_2.b(view, com.britevan.R.id.tvCreatingNotes) != null) {
                                i = com.britevan.R.id.tvDone;
                                AppCompatTextView tvDone = (AppCompatTextView) c.c_2.b(view,
                                        com.britevan.R.id.tvDone);
                                if (tvDone != null) {
                                    i = com.britevan.R.id.tvWelcomeMessage;
                                    if ((AppCompatTextView) c.c_2.b(view, com.britevan.R.id.tvWelcomeMessage)
                                            != null) {
                                        ConstraintLayout layout;
                                        // The inflated root is cast to ConstraintLayout, so a
                                        // layout with any other root type fails here with
                                        // ClassCastException.
                                        binding = new OnboardingBinding(layout = (ConstraintLayout) view, button,
                                                grpCreatingNotes, indicator, tvDone);
                                        return layout;
                                    }
                                }
                            }
                        }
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
        // onViewCreated reads this.binding without a null check, so it must run after onCreateView
        // has built the binding and before this clears it.
        binding = null;
        getAnalytics().logEvent("create_notes_db_screen_exit", null);
    }

    /**
     * notesCreated is observed with getViewLifecycleOwner(), so the observation is tied to this
     * view rather than to the fragment or the view model.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ((MainViewModel) viewModel.getValue()).notesCreated.observe(getViewLifecycleOwner(), new FragmentObserver(this, 14));
        OnboardingBinding binding = this.binding;
        binding.btnLetsGo.setOnClickListener(new FragmentClickListener(this, 5));
        MainViewModel value = (MainViewModel) viewModel.getValue();
        // The creation task is launched every time onViewCreated runs, so a recreated view starts it again on
        // the same MainViewModel.
        f6.c0_2.f(c.c_2.e(value), null, new CreateNotesCoroutine(value, null), 3);
        OnboardingBinding currentBinding = this.binding;
        // The second argument asks the indicator to animate to 70 rather than jump there.
        currentBinding.onboardingProgress.setProgress(70, true);
        // The enter event is logged only after setup. The matching exit event is logged in onDestroyView.
        getAnalytics().logEvent("create_notes_db_screen_enter", null);
    }

    /**
     * Returns the analytics field as is; both lifecycle events are logged through it.
     */
    public final AnalyticsTracker getAnalytics() {
        return this.analytics;
    }
}
