package com.britevan.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.n_2;
import androidx.fragment.app.s0_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.h_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.j0_2;
import androidx.lifecycle.k0_2;

import app.adapter.CallbackAdapter;
import analytics.AnalyticsTracker;
import callback.SwitchingResultCallback;

import com.britevan.R;
import com.britevan.ui.ActivityViewModel;
import com.britevan.ui.MainViewModel;

import app.ui.AppPreferences;

import databinding.FragmentGroupAddEditBinding;

import f6.c0_2;

import fragments.AddEditGroupArgs;
import fragments.AppFragment;
import fragments.FragmentClickListener;
import fragments.PermissionResultCallback;

import java.io.File;

import ma.c_2;

import app.notes.NoteGroup;

import observer.SwitchingObserver;

import sheets.ClearTitleClickListener;
import sheets.DeleteGroupClickListener;
import sheets.GroupImageClickListener;

import app.tasks.EditNoteGroupTask;
import app.tasks.GetNoteGroupByIdTask;

import app.util.AppUtils;

import xa.r_2;

/**
 * Screen for creating or editing a note group; the isEditing argument picks the mode.
 */
public final class AddEditGroupFragment extends AppFragment {

    public FragmentGroupAddEditBinding binding;

    public final h0_2 activityViewModel = (h0_2) s0_2.c(this, r_2.a(ActivityViewModel.class), () -> {
        j0_2 store = d0().w();
        return store;
    }, () -> d0().p(), () -> {
        i0_2.b_2 factory = d0().o();
        return factory;
    });

    // lazily resolved owner of this screen's own view models
    private final c_2 viewModelOwner = b8.a_2.d(() -> (k0_2) this);

    /**
     * Store, extras and factory all come from viewModelOwner; extras fall back to z0.a_2.a_3.b and
     * the factory to o() when the owner is not an h_2 or supplies null.
     */
    public final h0_2 mainViewModel = (h0_2) s0_2.c(this, r_2.a(MainViewModel.class), () -> {
        k0_2 owner = s0_2.b(viewModelOwner);
        j0_2 store = owner.w();
        return store;
    }, () -> {
        k0_2 owner = s0_2.b(viewModelOwner);
        h_2 factoryOwner = owner instanceof h_2 ? (h_2) owner : null;
        z0.a_2 extras = factoryOwner != null ? factoryOwner.p() : null;
        return extras == null ? z0.a_2.a_3.b : extras;
    }, () -> {
        k0_2 owner = s0_2.b(viewModelOwner);
        h_2 factoryOwner = owner instanceof h_2 ? (h_2) owner : null;
        i0_2.b_2 factory = (factoryOwner == null || (factory = factoryOwner.o()) == null) ? o() : factory;
        return factory;
    });

    /**
     * Resolved lazily on first getArgs(), which throws IllegalStateException if the fragment has
     * no arguments bundle.
     */
    public final c1.f_2 args = new c1.f_2<>(r_2.a(AddEditGroupArgs.class), () -> {
        Bundle bundle = s;
        if (bundle == null) throw new IllegalStateException("Fragment " + this + " has null arguments");
        return bundle;
    });

    /**
     * Stays null until createImageFile() runs; it is passed to EditNoteGroupTask together with
     * imageChanged.
     */
    public String photoPath;
    public boolean imageChanged;

    public AppPreferences prefs;
    public AnalyticsTracker analytics;

    public static final int DEFAULT_VALUE = 0;

    public final n_2 pickImageLauncher = (n_2) c0(new b.c_2(), new SwitchingResultCallback(this, 10));
    public n_2 takePictureLauncher = (n_2) c0(new b.d_2(), new CallbackAdapter(this, 10));
    public n_2 permissionLauncher = (n_2) c0(new b.d_2(), new PermissionResultCallback(this));

    @Override public final View N(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_group_add_edit, container, false);
        // binds the views by hand; the id of the first missing one is reported
        int id = R.id.etGroupTitle;
        AppCompatEditText etGroupTitle = (AppCompatEditText) c.c_2.b(view, R.id.etGroupTitle);
        if (etGroupTitle != null) {
            id = R.id.ivBack;
            AppCompatImageView ivBack = (AppCompatImageView) c.c_2.b(view, R.id.ivBack);
            if (ivBack != null) {
                id = R.id.ivClearTitle;
                AppCompatImageView ivClearTitle = (AppCompatImageView) c.c_2.b(view, R.id.ivClearTitle);
                if (ivClearTitle != null) {
                    id = R.id.ivDeleteGroup;
                    AppCompatImageView ivDeleteGroup = (AppCompatImageView) c.c_2.b(view, R.id.ivDeleteGroup);
                    if (ivDeleteGroup != null) {
                        id = R.id.ivEditDone;
                        AppCompatImageView ivEditDone = (AppCompatImageView) c.c_2.b(view, R.id.ivEditDone);
                        if (ivEditDone != null) {
                            id = R.id.ivGroupImage;
                            AppCompatImageView ivGroupImage = (AppCompatImageView) c.c_2.b(view, R.id.ivGroupImage);
                            if (ivGroupImage != null) {
                                id = R.id.topDivider;
                                if (c.c_2.b(view, R.id.topDivider) != null) {
                                    id = R.id.tvAppBarTitle;
                                    AppCompatTextView tvAppBarTitle = (AppCompatTextView) c.c_2.b(view, R.id.tvAppBarTitle);
                                    if (tvAppBarTitle != null) {
                                        id = R.id.tvOptionalTip;
                                        AppCompatTextView tvOptionalTip = (AppCompatTextView) c.c_2.b(view, R.id.tvOptionalTip);
                                        if (tvOptionalTip != null) {
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            binding = new FragmentGroupAddEditBinding(root, etGroupTitle, ivBack,
                                                    ivClearTitle, ivDeleteGroup, ivEditDone, ivGroupImage,
                                                    tvAppBarTitle, tvOptionalTip);
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The base method is not called here, so the flag is set by hand; the binding is dropped
     * before logging, which needs no views.
     */
    @Override public final void P() {
        // what the base onDestroyView() does: flags the lifecycle call as made
        Q = true;
        binding = null;
        getAnalytics().logEvent("group_add_edit_screen_exit", null);
    }

    @Override public final void Z(View view) {
        // Editing fills in the current title and puts the cursor after its last character, so
        // "Work" gives selection 4. A new group shows the title only as a hint, so it is not part
        // of the typed text.
        if (getArgs().isEditing) {
            binding.tvAppBarTitle.setText(A(R.string.edit_note_group));
            binding.etGroupTitle.setText(getArgs().groupTitle);
            binding.etGroupTitle.setSelection(binding.etGroupTitle.length());
            binding.etGroupTitle.requestFocus();
            AppUtils.postToView(binding.etGroupTitle);
        } else {
            binding.tvAppBarTitle.setText(A(R.string.new_note_group));
            binding.etGroupTitle.setHint(getArgs().groupTitle);
            // The tip shows for any id up to 6, including 0 and negative ids.
            binding.tvOptionalTip.setVisibility(getArgs().groupId <= 6L ? View.VISIBLE : View.GONE);
        }

        // A new observer is registered each time this runs.
        getMainViewModel().selectedGroup.e(C(), new SwitchingObserver(this, 12));

        binding.ivBack.setOnClickListener(new FragmentClickListener(this, 0));
        binding.ivGroupImage.setOnClickListener(new GroupImageClickListener(this, 1));
        binding.ivDeleteGroup.setOnClickListener(new DeleteGroupClickListener(this, 1));
        binding.ivClearTitle.setOnClickListener(new ClearTitleClickListener(this, 1));
        binding.ivEditDone.setOnClickListener(new FragmentClickListener(this, 1));

        // fetches the group on the view model's coroutine scope
        MainViewModel model = getMainViewModel();
        // saveGroup() reads selectedGroup and does nothing while it is still null.
        c0_2.f(c.c_2.e(model), null, new GetNoteGroupByIdTask(model, getArgs().groupId, null), 3);

        getAnalytics().logEventWithParams("group_add_edit_screen_enter", c.e_2.d(
                new ma.e_2<>("GROUP_ID", getArgs().groupId)));
    }

    public final File createImageFile() {
        // The leading "/" in the child name still resolves inside the files directory, giving a
        // path that ends in /NTS_123456.jpg when the time is 123456 ms.
        File photoFile = new File(d0().getFilesDir(), "/" + "NTS_" + System.currentTimeMillis() + ".jpg");
        // Each call replaces photoPath, so only the latest picture is kept.
        photoPath = photoFile.getAbsolutePath();
        return photoFile;
    }

    public final AnalyticsTracker getAnalytics() {
        if (analytics == null) throw new NullPointerException("AnalyticsTracker is null");
        return analytics;
    }

    public final AddEditGroupArgs getArgs() {
        return (AddEditGroupArgs) this.args.getValue();
    }

    public final MainViewModel getMainViewModel() {
        return (MainViewModel) mainViewModel.getValue();
    }

    public final void launchCamera() {
        File photoFile = createImageFile();

        if (photoFile == null) return;

        // A content Uri is handed out instead of the raw path; EXTRA_OUTPUT tells the camera app
        // to write the full image into this file.
        Uri photoURI = FileProvider.b(e0(), photoFile);
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

        takePictureLauncher.a(takePictureIntent);
    }

    public final void showImage(Bitmap bitmap) {
        com.bumptech.glide.b_2
                .f(this)
                .m(bitmap)
                .b()
                .f(R.drawable.ic_group_image_placeholder)
                .C(j2.d_2.b())
                .i(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .y(binding.ivGroupImage);
    }

    /**
     * Starts the edit task without waiting for it, then navigates at once. Nothing happens, not
     * even navigation, when no group is selected.
     */
    public final void saveGroup(String groupTitle) {
        NoteGroup noteGroup = getMainViewModel().selectedGroup.d();
        if (noteGroup != null) {
            MainViewModel model = getMainViewModel();
            c0_2.f(c.c_2.e(model), null,
                    new EditNoteGroupTask(noteGroup, model, groupTitle, photoPath, imageChanged, null), 3);
            ((ActivityViewModel)activityViewModel.getValue()).noteEvent.j(null);

            if (getArgs().isEditing) {
                c.b_2.f(this).m();
            } else {
                // Only the screen arguments are forwarded, not the typed groupTitle; scrollToUUID
                // is always null here.
                long groupId = getArgs().groupId;
                String groupUuid = getArgs().groupUuid;
                String _groupTitle = getArgs().groupTitle;
                c1.l_2 navController = c.b_2.f(this);
                Bundle bundle = new Bundle();
                bundle.putLong("groupId", groupId);
                bundle.putString("groupUuid", groupUuid);
                bundle.putString("groupTitle", _groupTitle);
                bundle.putString("scrollToUUID", null);
                navController.l(R.id.action_addEditGroup_to_notesFragment, bundle);

                getAnalytics().logEventWithParams("group_opened", c.e_2.d(
                        new ma.e_2<>("GROUP_ID", getArgs().groupId)));
            }
        }
    }
}
