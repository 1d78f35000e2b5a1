/*
 * Full-screen bottom-sheet dialog for editing a note. onCreateView inflates the layout and fills
 * an EditNoteBinding, and onViewCreated expands the sheet to the display height, launches
 * PopulateNoteCoroutine, wires the clear, save and touch listeners and records an analytics event.
 * ActivityViewModel and MainViewModel are both created lazily from the activity's store, factory
 * and extras through the supplier classes, so the sheet shares their instances with its activity.
 * Navigation arguments are parsed lazily from the fragment's Bundle. binding is non-null only from
 * onCreateView until onDestroyView, so all binding use must fall inside that window.
 */
package com.britevan.ui.bottomsheet;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import analytics.AnalyticsTracker;

import app.util.c_2;

import androidx.navigation.NavArgsLazy;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.britevan.R;
import com.britevan.ui.ActivityViewModel;
import com.britevan.ui.MainViewModel;

import databinding.EditNoteBinding;

import f6.c0_2;

import app.notes.Note;

import sheet.BaseBottomSheet;
import sheet.ClearClickListener;
import sheet.EditNoteBottomSheetArgs;
import app.notes.sheets.PopulateNoteCoroutine;
import sheet.SaveClickListener;
import sheet.TextTouchListener;

import u.e_2;

import kotlin.jvm.internal.Reflection;

public final class EditNoteBottomSheet extends BaseBottomSheet {
    public final ViewModelLazy activityViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(ActivityViewModel.class), new ActivityStoreSupplier(this), new ActivityFactorySupplier(this),
            new ActivityDefaultFactorySupplier(this));
    /**
     * The Main* suppliers also read requireActivity, so MainViewModel is activity-scoped just like
     * ActivityViewModel, not scoped to this sheet.
     */
    public final ViewModelLazy mainViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(MainViewModel.class), new MainStoreSupplier(this), new MainFactorySupplier(this),
            new MainDefaultFactorySupplier(this));
    public final NavArgsLazy args$delegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(EditNoteBottomSheetArgs.class), new ArgumentsSupplier(this));

    /**
     * Passed as the second constructor argument to both click listeners.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Must be assigned before onViewCreated runs; if it is still null, that method calls e_2.o and
     * then throws instead of tracking.
     */
    public AnalyticsTracker analytics;
    public Note dialogHelper;
    public EditNoteBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        e_2.i(inflater, "inflater");
        // attachToRoot is false because the returned view is attached by the dialog, not by
        // container.
        View view = inflater.inflate(R.layout.bottomsheet_edit_note, container, false);
        // bind the required views, remembering the first one that is missing
        int missingId = R.id.drag_view;
        // Each step sets missingId before its lookup, so a failure reports the first absent view.
        // For example, with drag_view and edit_note_dialog present but etEditNote absent,
        // missingId is etEditNote. drag_view, edit_note_dialog and tvTitle are only checked for
        // presence and are not kept in the binding.
        if (c_2.b(view, R.id.drag_view) != null) {
            missingId = R.id.edit_note_dialog;
            if (c_2.b(view, R.id.edit_note_dialog) != null) {
                missingId = R.id.etEditNote;
                AppCompatEditText etEditNote = (AppCompatEditText) c_2.b(view, R.id.etEditNote);
                if (etEditNote != null) {
                    missingId = R.id.tvClearAll;
                    AppCompatTextView tvClearAll = (AppCompatTextView) c_2.b(view, R.id.tvClearAll);
                    if (tvClearAll != null) {
                        missingId = R.id.tvSaveNote;
                        AppCompatTextView tvSaveNote = (AppCompatTextView) c_2.b(view, R.id.tvSaveNote);
                        if (tvSaveNote != null) {
                            missingId = R.id.tvTitle;
                            if (c_2.b(view, R.id.tvTitle) != null) {
                                // The layout's root must be a CoordinatorLayout, or this cast
                                // throws ClassCastException.
                                CoordinatorLayout root = (CoordinatorLayout) view;
                                binding = new EditNoteBinding(root, etEditNote, tvClearAll, tvSaveNote);
                                e_2.h(root, "binding.root");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Converts the recorded id into its resource name so that the exception message names the
        // absent view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropped so the destroyed view hierarchy is not retained; the next onCreateView builds a
        // fresh binding.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        e_2.i(view, "view");
        // open in full screen
        Dialog dialog = getDialog();
        FrameLayout bottomSheet;
        if (dialog != null) {
            bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        } else {
            bottomSheet = null;
        }
        e_2.f(bottomSheet);
        // Matching the parent height, using the full display height as the peek height and forcing
        // STATE_EXPANDED make the sheet fill the screen in both states. For example, on a 2400 px
        // tall display the peek height is 2400, so even collapsed the sheet is full height.
        bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        e_2.h(behavior, "from(bottomSheet)");
        behavior.setPeekHeight(this.getResources().getDisplayMetrics().heightPixels);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);


        // Started after the sheet is sized and before the listeners are attached, with this sheet
        // passed to the coroutine.
        c0_2.f(c_2.d(this), null, new PopulateNoteCoroutine(this, null), 3);

        // The field is reread for each listener; the local only shadows it and never writes it
        // back.
        EditNoteBinding binding = this.binding;
        e_2.f(binding);
        // The clear and save listeners each receive this sheet and DEFAULT_INDEX.
        binding.tvClearAll.setOnClickListener(new ClearClickListener(this, DEFAULT_INDEX));

        binding = this.binding;
        e_2.f(binding);
        binding.tvSaveNote.setOnClickListener(new SaveClickListener(this, DEFAULT_INDEX));
        binding = this.binding;
        e_2.f(binding);
        // One shared TextTouchListener instance serves every sheet.
        binding.etEditNote.setOnTouchListener(TextTouchListener.INSTANCE);

        AnalyticsTracker tracker = this.analytics;
        if (tracker == null) {
            e_2.o("analytics");
            throw null;
        }
        // Logged each time the view is created, so recreating the view logs the event again; null
        // is passed as the second argument.
        tracker.track("edit_note_enter", null);
    }

    @Override
    public final int getTheme() {
        return R.style.BottomSheetDialogInput;
    }

    /**
     * The first call creates MainViewModel, or fetches the existing one, from the activity's
     * store, and needs the fragment to be attached.
     */
    public final MainViewModel getMainViewModel() {
        return (MainViewModel) mainViewModel$delegate.getValue();
    }

    /**
     * Throws IllegalStateException through ArgumentsSupplier if the fragment has no arguments
     * Bundle.
     */
    public final EditNoteBottomSheetArgs getNavArgs() {
        return (EditNoteBottomSheetArgs) args$delegate.getValue();
    }

}
