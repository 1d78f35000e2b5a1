/*
 * Lets the user edit the stored name and picture. onCreateView finds the four views and builds the
 * binding; onViewCreated then fills in the name from prefs, loads the picture and wires the back,
 * picture and save taps. A picture tap goes through pickImageLauncher to savePicture, which copies
 * the content into the app's files directory, stores the file's path and calls showPicture again.
 * binding can only be used between onCreateView and onDestroyView, and prefs and analytics must be
 * set before the view is created.
 */
package com.britevan.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.fragment.NavHostFragment;

import analytics.AnalyticsTracker;

import app.inject.ProfileFragmentBase;
import app.ui.AppPreferences;
import app.util.ViewBindingUtils;

import com.britevan.R;
import com.bumptech.glide.Glide;

import databinding.FragmentProfileBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * The user's profile, opened from the home menu: the name (APP_USER_NAME, stored on save) and the
 * picture (picked from the gallery, copied into the app's files and stored as APP_USER_PIC).
 */
public final class ProfileFragment extends ProfileFragmentBase {

    /**
     * Null before onCreateView and after onDestroyView; the click handlers and showPicture read
     * it, so they must only run while the view exists.
     */
    public FragmentProfileBinding binding;

    public AnalyticsTracker analytics;
    public AppPreferences prefs;

    /**
     * Created in a field initialiser, so registration happens before the fragment is created, as
     * the Activity Result API requires; the picked Uri, or null when the user backs out of the
     * picker, goes to savePicture.
     */
    public final ActivityResultLauncher<String> pickImageLauncher =
            registerForActivityResult(new ActivityResultContracts.GetContent(), this::savePicture);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        // binds the views by hand; the id of the first missing one is reported
        int id = R.id.etName;
        AppCompatEditText etName = (AppCompatEditText) ViewBindingUtils.findChildViewById(view, R.id.etName);
        if (etName != null) {
            id = R.id.ivBack;
            AppCompatImageView ivBack = (AppCompatImageView) ViewBindingUtils.findChildViewById(view, R.id.ivBack);
            if (ivBack != null) {
                id = R.id.ivProfileImage;
                AppCompatImageView ivProfileImage = (AppCompatImageView) ViewBindingUtils.findChildViewById(view, R.id.ivProfileImage);
                if (ivProfileImage != null) {
                    id = R.id.tvSave;
                    AppCompatTextView tvSave = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, R.id.tvSave);
                    if (tvSave != null) {
                        // The cast holds only while the layout's root element is a
                        // ConstraintLayout; any other root throws ClassCastException here.
                        ConstraintLayout root = (ConstraintLayout) view;
                        binding = new FragmentProfileBinding(root, etName, ivBack, ivProfileImage, tvSave);
                        return root;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id then holds that view's id, so a layout
        // without tvSave puts the resource name of R.id.tvSave in the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.etName.setText(prefs.getUserName());
        showPicture();
        binding.ivBack.setOnClickListener(v -> NavHostFragment.findNavController(this).navigateUp());
        binding.ivProfileImage.setOnClickListener(v -> pickImageLauncher.launch("image/*"));
        binding.tvSave.setOnClickListener(v -> {
            // The text is trimmed before it is written, so an entry of "  my name " is stored as
            // "my name".
            prefs.storage.putString("APP_USER_NAME", String.valueOf(binding.etName.getText()).trim());
            NavHostFragment.findNavController(this).navigateUp();
        });
        // Logged on every view creation, so returning to this screen from the back stack logs the
        // enter event again.
        analytics.logEvent("profile_screen_enter", null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        analytics.logEvent("profile_screen_exit", null);
    }

    /**
     * Copies the picked picture into the app's files (a new name each time, so the menu's image
     * loader sees a new picture) and stores its path. Nothing is picked: nothing changes.
     */
    public void savePicture(Uri uri) {
        if (uri == null) return;
        File file = new File(requireContext().getFilesDir(), "NTS_profile_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            kotlin.io.ByteStreamsKt.copyTo(in, out, 8192);
        } catch (IOException e) {
            // Returning before the preference write keeps the stored path as it was, so a failed
            // copy leaves the previous picture on screen.
            e.printStackTrace();
            return;
        }
        prefs.storage.putString("APP_USER_PIC", file.getAbsolutePath());
        showPicture();
    }

    /**
     * Loads whatever path APP_USER_PIC holds into the round image view, showing ic_smiley until
     * the load finishes and then cross-fading. It runs from onViewCreated and after each save, and
     * needs binding to be non-null.
     */
    public void showPicture() {
        Glide.with(this)
                .load(prefs.storage.sharedPreferences.getString("APP_USER_PIC", ""))
                .circleCrop()
                .placeholder(R.drawable.ic_smiley)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.ivProfileImage);
    }
}
