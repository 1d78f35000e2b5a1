/*
 * Shows one image with a group title and a formatted note time, all taken from navigation
 * arguments that getViewModel resolves lazily. onCreateView inflates the layout, checks that every
 * required child view exists and stores them in binding. onViewCreated then fills those views,
 * attaches click listeners and logs an enter event. onDestroyView clears binding and logs an exit
 * event, so binding is non-null only between a successful onCreateView and the next onDestroyView.
 * The analytics field must be assigned before onViewCreated or onDestroyView runs, or both throw.
 */
package com.britevan.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavArgsLazy;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.britevan.R;
import com.otaliastudios.zoom.ZoomLayout;

import tracking.Analytics;

import bindings.FragmentViewImageBinding;

import screens.BaseFragment;
import screens.ViewImageArgs;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

public final class ViewImageFragment extends BaseFragment {

    public static final int STABLE_FLAGS;

    static {
        STABLE_FLAGS = 0;
    }

    /**
     * Built once per fragment instance; the ViewImageArgs value is only produced when getValue is
     * first called through getViewModel, and later calls reuse it.
     */
    public final NavArgsLazy viewModel;
    public FragmentViewImageBinding binding;

    public Analytics analytics;

    public ViewImageFragment() {
        this.viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ViewImageArgs.class), new ArgumentsProvider(this));
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final View inflate = inflater.inflate(R.layout.fragment_view_image, container, false);

        // id of the view looked up last, reported if it is missing
        int missingId = R.id.ivBack;
        // Each view is looked up only if the one before it was found, and missingId is moved
        // forward before each lookup, so the final throw names the first absent view; for example,
        // if ivImage is missing, missingId still holds R.id.ivImage when the chain falls through.
        final AppCompatImageView ivBack2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivBack);
        if (ivBack2 != null) {
            missingId = R.id.ivImage;
            final AppCompatImageView ivImage2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivImage);
            if (ivImage2 != null) {
                missingId = R.id.layoutAppBar;
                final ConstraintLayout layoutAppBar2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layoutAppBar);
                if (layoutAppBar2 != null) {
                    missingId = R.id.tvGroupTitle;
                    final AppCompatTextView tvGroupTitle2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvGroupTitle);
                    if (tvGroupTitle2 != null) {
                        missingId = R.id.tvNoteTime;
                        final AppCompatTextView tvNoteTime2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvNoteTime);
                        if (tvNoteTime2 != null) {
                            missingId = R.id.zoomLayout;
                            final ZoomLayout zoomLayout2 = (ZoomLayout) ViewBindings.findChildViewById(inflate, R.id.zoomLayout);
                            if (zoomLayout2 != null) {
                                // The cast assumes the layout's root element is a
                                // ConstraintLayout; any other root type fails here with a
                                // ClassCastException.
                                final ConstraintLayout root = (ConstraintLayout) inflate;
                                this.binding = new FragmentViewImageBinding(root, ivBack2, ivImage2, layoutAppBar2, tvGroupTitle2, tvNoteTime2, zoomLayout2);
                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After this, the binding checks in onViewCreated throw until onCreateView has built a new binding.
        this.binding = null;
        final Analytics analytics;
        // A still-null analytics field raises UninitializedPropertyAccessException instead of
        // logging the exit event.
        if ((analytics = this.analytics) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
        }
        Analytics.logEvent(analytics, "image_viewer_screen_exit");
    }

    @Override
    public final void onViewCreated(final View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // binding is re-read and null-checked before every use, so calling this after
        // onDestroyView fails on the first check with a NullPointerException.
        FragmentViewImageBinding lmViewBinding = this.binding;
        Intrinsics.checkNotNull(lmViewBinding);
        ((AppCompatTextView)lmViewBinding.tvGroupTitle).setText((CharSequence)this.getViewModel().groupTitle);
        lmViewBinding = this.binding;
        Intrinsics.checkNotNull(lmViewBinding);
        ((AppCompatTextView)lmViewBinding.tvNoteTime).setText((CharSequence)app.util.AppUtilsKt.formatTime(this.getViewModel().noteTime));
        lmViewBinding = this.binding;
        Intrinsics.checkNotNull(lmViewBinding);
        ((AppCompatImageView)lmViewBinding.ivImage).setImageURI(Uri.parse((String)this.getViewModel().imageUri));
        lmViewBinding = this.binding;
        Intrinsics.checkNotNull(lmViewBinding);
        // Each listener receives this fragment plus a numeric code.
        lmViewBinding.ivBack.setOnClickListener(new clicks.ClickAction(this, 3));
        lmViewBinding = this.binding;
        Intrinsics.checkNotNull(lmViewBinding);
        lmViewBinding.ivImage.setOnClickListener(new clicks.ClickCommand(this, 4));
        lmViewBinding = this.binding;
        Intrinsics.checkNotNull(lmViewBinding);
        lmViewBinding.zoomLayout.setOnClickListener(new clicks.ClickHandler(this, 6));

        final Analytics analytics;
        // As in onDestroyView, the enter event is only logged if analytics was assigned earlier.
        if ((analytics = this.analytics) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
        }
        Analytics.logEvent(analytics, "image_viewer_screen_enter");
    }

    /**
     * Returns the navigation arguments rather than a view model; the first call resolves them from
     * the lazy holder.
     */
    public final ViewImageArgs getViewModel() {
        return (ViewImageArgs)this.viewModel.getValue();
    }
}
