/*
 * Drives the screen that creates a new note group or edits an existing one: title, optional image
 * and delete. onCreateView binds the views. onViewCreated switches between edit and new mode from
 * the navigation args, observes the selected group, wires the click listeners and starts
 * GetNoteGroupByIdTask for args.groupId. A new image can come from the content picker or from the
 * camera; launchCamera records the target file in photoPath first. saveGroup passes the title,
 * photoPath and imageChanged to EditNoteGroupTask, then either returns up or opens the notes
 * screen. It does all of this only once selectedGroup holds a group.
 */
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
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.s0_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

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

import kotlin.Lazy;

import app.notes.NoteGroup;

import observer.SwitchingObserver;

import sheets.ClearTitleClickListener;
import sheets.DeleteGroupClickListener;
import sheets.GroupImageClickListener;

import app.tasks.EditNoteGroupTask;
import app.tasks.GetNoteGroupByIdTask;

import app.util.AppUtils;

import kotlin.jvm.internal.Reflection;

public final class AddEditGroupFragment extends AppFragment {

    public FragmentGroupAddEditBinding binding;

    /**
     * Store, extras and factory all come from requireActivity(), so this resolves the
     * activity-scoped instance other screens of that activity can share. The lazy is first
     * resolved on getValue(), which throws IllegalStateException if the fragment is not attached.
     */
    public final ViewModelLazy activityViewModel = (ViewModelLazy) s0_2.c(this, Reflection.getOrCreateKotlinClass(ActivityViewModel.class), () -> {
        ViewModelStore store = requireActivity().getViewModelStore();
        return store;
    }, () -> requireActivity().getDefaultViewModelCreationExtras(), () -> {
        ViewModelProvider.Factory factory = requireActivity().getDefaultViewModelProviderFactory();
        return factory;
    });

    // lazily resolved owner of this screen's own view models
    private final Lazy viewModelOwner = kotlin.LazyKt.lazy(() -> (ViewModelStoreOwner) this);

    /**
     * Store, extras and factory all come from viewModelOwner; extras fall back to z0.a_2.a_3.b and
     * the factory to getDefaultViewModelProviderFactory() when the owner is not a
     * HasDefaultViewModelProviderFactory or supplies null.
     */
    public final ViewModelLazy mainViewModel = (ViewModelLazy) s0_2.c(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), () -> {
        // viewModelOwner's lambda returns this fragment, so MainViewModel lives in this fragment's
        // own ViewModelStore rather than the activity's.
        ViewModelStoreOwner owner = s0_2.b(viewModelOwner);
        ViewModelStore store = owner.getViewModelStore();
        return store;
    }, () -> {
        ViewModelStoreOwner owner = s0_2.b(viewModelOwner);
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        androidx.lifecycle.viewmodel.CreationExtras extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
        return extras == null ? androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE : extras;
    }, () -> {
        ViewModelStoreOwner owner = s0_2.b(viewModelOwner);
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory factory = factoryOwner == null ? null : factoryOwner.getDefaultViewModelProviderFactory();
        // The fragment's own default factory is used whenever the owner supplies none.
        if (factory == null) factory = getDefaultViewModelProviderFactory();
        return factory;
    });

    /**
     * Args are parsed once from the arguments bundle on first access. Opening the screen without a
     * bundle fails here with the fragment named in the message.
     */
    public final androidx.navigation.NavArgsLazy args = new androidx.navigation.NavArgsLazy<>(Reflection.getOrCreateKotlinClass(AddEditGroupArgs.class), () -> {
        Bundle bundle = getArguments();
        if (bundle == null) throw new IllegalStateException("Fragment " + this + " has null arguments");
        return bundle;
    });

    /**
     * photoPath is null until createImageFile runs. Both fields go to EditNoteGroupTask in
     * saveGroup.
     */
    public String photoPath;
    public boolean imageChanged;

    public AppPreferences prefs;
    public AnalyticsTracker analytics;

    public static final int DEFAULT_VALUE = 0;

    /**
     * All three launchers are registered while the fragment is constructed, as the Activity Result
     * API requires registration before the fragment reaches STARTED.
     */
    public final ActivityResultLauncher pickImageLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new SwitchingResultCallback(this, 10));
    public ActivityResultLauncher takePictureLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackAdapter(this, 10));
    public ActivityResultLauncher permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultCallback(this));

    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_group_add_edit, container, false);
        // binds the views by hand; the id of the first missing one is reported
        int id = R.id.etGroupTitle;
        // A null result skips to the throw below, and a non-null one moves id on to the next
        // required view, so the message names the first view that was not found. topDivider is
        // only checked, not kept in the binding.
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

    /** The binding is dropped before logging, which needs no views. */
    @Override public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
        getAnalytics().logEvent("group_add_edit_screen_exit", null);
    }

    @Override public final void onViewCreated(View view, Bundle savedInstanceState) {
        // In edit mode the existing title fills the field with the cursor at its end; editing
        // "Work" puts the selection at 4. In new mode the title is only a hint, so the field
        // starts empty.
        if (getArgs().isEditing) {
            binding.tvAppBarTitle.setText(getString(R.string.edit_note_group));
            binding.etGroupTitle.setText(getArgs().groupTitle);
            binding.etGroupTitle.setSelection(binding.etGroupTitle.length());
            binding.etGroupTitle.requestFocus();
            AppUtils.postToView(binding.etGroupTitle);
        } else {
            binding.tvAppBarTitle.setText(getString(R.string.new_note_group));
            binding.etGroupTitle.setHint(getArgs().groupTitle);
            // The tip shows only for small ids: groupId 4 gives VISIBLE and groupId 7 gives GONE.
            binding.tvOptionalTip.setVisibility(getArgs().groupId <= 6L ? View.VISIBLE : View.GONE);
        }

        // The observer is tied to the view's lifecycle, so it stops with onDestroyView instead of
        // outliving the cleared binding.
        getMainViewModel().selectedGroup.observe(getViewLifecycleOwner(), new SwitchingObserver(this, 12));

        binding.ivBack.setOnClickListener(new FragmentClickListener(this, 0));
        binding.ivGroupImage.setOnClickListener(new GroupImageClickListener(this, 1));
        binding.ivDeleteGroup.setOnClickListener(new DeleteGroupClickListener(this, 1));
        binding.ivClearTitle.setOnClickListener(new ClearTitleClickListener(this, 1));
        binding.ivEditDone.setOnClickListener(new FragmentClickListener(this, 1));

        // fetches the group on the view model's coroutine scope
        MainViewModel model = getMainViewModel();
        c0_2.f(c.c_2.e(model), null, new GetNoteGroupByIdTask(model, getArgs().groupId, null), 3);

        getAnalytics().logEventWithParams("group_add_edit_screen_enter", androidx.core.os.BundleKt.bundleOf(
                new kotlin.Pair<>("GROUP_ID", getArgs().groupId)));
    }

    public final File createImageFile() {
        // The current time in milliseconds makes each name distinct, for example NTS_123.jpg under
        // the app's files directory. new File only builds the path and does not create the file on
        // disk.
        File photoFile = new File(requireActivity().getFilesDir(), "/" + "NTS_" + System.currentTimeMillis() + ".jpg");
        // This overwrites any earlier path, so only the most recent camera target is passed to
        // EditNoteGroupTask.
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

        // getUriForFile throws IllegalArgumentException unless a FileProvider with this authority
        // is declared and covers the files directory.
        Uri photoURI = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".fileprovider", photoFile);
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT makes the camera app write the full image to this URI, which is the file
        // named by photoPath.
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

        takePictureLauncher.launch(takePictureIntent);
    }

    public final void showImage(Bitmap bitmap) {
        // The picture is cropped to a circle with a cross-fade, and the placeholder shows while
        // loading. Integer.MIN_VALUE is Glide's original-size value, so no resize is requested.
        com.bumptech.glide.Glide
                .with(this)
                .load(bitmap)
                .circleCrop()
                .placeholder(R.drawable.ic_group_image_placeholder)
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .into(binding.ivGroupImage);
    }

    public final void saveGroup(String groupTitle) {
        NoteGroup noteGroup = getMainViewModel().selectedGroup.getValue();
        // With no group loaded yet, nothing is saved and the screen stays put, because
        // GetNoteGroupByIdTask from onViewCreated is what fills selectedGroup.
        if (noteGroup != null) {
            MainViewModel model = getMainViewModel();
            c0_2.f(c.c_2.e(model), null,
                    new EditNoteGroupTask(noteGroup, model, groupTitle, photoPath, imageChanged, null), 3);
            ((ActivityViewModel)activityViewModel.getValue()).noteEvents.setValue(null);

            if (getArgs().isEditing) {
                // Editing returns to the previous screen. A new group goes on to its notes screen
                // instead.
                androidx.navigation.fragment.NavHostFragment.findNavController(this).navigateUp();
            } else {
                // The saved title heads the notes screen; scrollToUUID is always null here.
                long groupId = getArgs().groupId;
                String groupUuid = getArgs().groupUuid;
                String _groupTitle = groupTitle;
                androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this);
                Bundle bundle = new Bundle();
                // The bundle keys must match the argument names the notes destination reads. Here
                // they carry this screen's groupId and groupUuid with the new title.
                bundle.putLong("groupId", groupId);
                bundle.putString("groupUuid", groupUuid);
                bundle.putString("groupTitle", _groupTitle);
                bundle.putString("scrollToUUID", null);
                navController.navigate(R.id.action_addEditGroup_to_notesFragment, bundle);

                // Logged after navigation with the same groupId, so each new group records a
                // group_opened event.
                getAnalytics().logEventWithParams("group_opened", androidx.core.os.BundleKt.bundleOf(
                        new kotlin.Pair<>("GROUP_ID", getArgs().groupId)));
            }
        }
    }
}
