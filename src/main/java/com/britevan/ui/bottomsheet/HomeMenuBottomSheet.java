/*
 * Shows the home menu as a bottom sheet. onCreateView builds a binding from the menu layout;
 * onViewCreated wires each row and icon to a listener and shows the user's name, picture, pro
 * panels, theme choice and notes-lock switch from AppPreferences; onDestroyView clears the
 * binding. The binding is shared state that every later step reads without a null check, so
 * onViewCreated and the biometric callbacks must run while the view exists. As the
 * BiometricAuthenticator callback, the class flips the stored BIOMETRIC_AUTH flag on success,
 * resets the switch on every result and sends the flag to analytics as a user property. Enter and
 * exit events are logged around the view's lifetime.
 */
package com.britevan.ui.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.ViewModelLazy;

import analytics.AnalyticsTracker;
import analytics.SetUserPropertiesCoroutine;

import app.notes.sheets.ActionClickListener;
import app.notes.sheets.BaseBottomSheet;
import app.notes.sheets.BiometricSwitchListener;
import app.notes.sheets.ContactLongClickListener;
import app.notes.sheets.GetProClickListener;
import app.notes.sheets.MenuItemClickListener;
import app.notes.sheets.PopulateProgressCoroutine;
import app.notes.sheets.ProClickListener;
import app.notes.sheets.ProfileClickListener;
import app.notes.sheets.SocialClickListener;
import app.notes.sheets.ThemeChangeListener;
import app.ui.AppPreferences;
import app.ui.BiometricAuthenticator;
import app.ui.ClickHandler;
import app.ui.PreferencesStorage;
import app.util.AppUtils;
import app.util.ViewBindingUtils;

import builders.CoroutineLauncher;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.britevan.R;
import com.britevan.ui.MainViewModel;

import kotlinx.coroutines.Dispatchers;

import databinding.BottomsheetHomeMenuBinding;


import javax.inject.Inject;

import kotlin.jvm.internal.Reflection;

import kotlin.Pair;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Lazy;

import kotlin.LazyKt;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class HomeMenuBottomSheet extends BaseBottomSheet implements BiometricAuthenticator.Callback {

    public static final int $stable = 0;

    /**
     * Field-injected. Read it through getAnalytics, which throws if injection has not happened
     * yet.
     */
    @Inject
    public AnalyticsTracker analytics;
    @Inject
    public AppPreferences prefs;
    public BiometricAuthenticator biometricAuthenticator;
    /**
     * Non-null only from onCreateView until onDestroyView. onViewCreated, onAuthenticationResult
     * and the Glide target all read it without a null check.
     */
    public BottomsheetHomeMenuBinding binding;

    /**
     * Set to true on every onAuthenticationResult call, and nothing in this class clears it.
     */
    public boolean authResultHandled;
    /**
     * Built in the constructor by createViewModelLazy. The ViewModel is only created when the
     * Lazy's value is first read, after the fragment can supply its store.
     */
    public final ViewModelLazy mainViewModel;

    public HomeMenuBottomSheet() {
        // The producer returns this fragment, so MainViewModel is kept in this bottom sheet's own
        // ViewModelStore.
        HomeMenuBottomSheet$FragmentProvider fragmentProvider = new HomeMenuBottomSheet$FragmentProvider(this);
        // One Lazy owner is shared by the store, extras and factory providers, so the owner
        // producer runs at most once no matter which provider asks first.
        Lazy ownerLazy = LazyKt.lazy(new HomeMenuBottomSheet$ViewModelOwnerProvider(fragmentProvider));
        mainViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(MainViewModel.class),
                new HomeMenuBottomSheet$ViewModelStoreProvider(ownerLazy),
                new HomeMenuBottomSheet$CreationExtrasProvider(ownerLazy),
                new HomeMenuBottomSheet$ViewModelFactoryProvider(this, ownerLazy));
    }

    /**
     * Inflates the layout without attaching it to container, then looks up each required child in
     * a fixed order. Before each lookup, id is set to the view being checked, so a null result
     * drops out of the nesting with id naming that view. For example, if ivClose is missing, id is
     * R.id.ivClose when the code falls through, and the exception message ends with its resource
     * name. On success the binding is stored and the root is returned.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottomsheet_home_menu, container, false);
        int id = R.id.divider1;

        // divider1, ivDiamond, tvNotesLock and tvPro are only checked for presence. The binding
        // keeps no reference to them.
        if (ViewBindingUtils.findChildViewById(view, R.id.divider1) != null) {
            id = R.id.flGetPro;
            FrameLayout flGetPro = (FrameLayout) ViewBindingUtils.findChildViewById(view, R.id.flGetPro);

            if (flGetPro != null) {
                id = R.id.flPro;
                FrameLayout flPro = (FrameLayout) ViewBindingUtils.findChildViewById(view, R.id.flPro);

                if (flPro != null) {
                    id = R.id.ivClose;
                    AppCompatImageView ivClose = (AppCompatImageView) ViewBindingUtils.findChildViewById(view, R.id.ivClose);

                    if (ivClose != null) {
                        id = R.id.ivDiamond;

                        if (ViewBindingUtils.findChildViewById(view, R.id.ivDiamond) != null) {
                            id = R.id.ivEditProfile;
                            AppCompatImageView ivEditProfile = (AppCompatImageView) ViewBindingUtils.findChildViewById(view, R.id.ivEditProfile);

                            if (ivEditProfile != null) {
                                id = R.id.ivEmail;
                                AppCompatImageView ivEmail = (AppCompatImageView) ViewBindingUtils.findChildViewById(view, R.id.ivEmail);

                                if (ivEmail != null) {
                                    id = R.id.ivInstagram;
                                    AppCompatImageView ivInstagram = (AppCompatImageView) ViewBindingUtils.findChildViewById(view, R.id.ivInstagram);

                                    if (ivInstagram != null) {
                                        id = R.id.ivProfileImage;
                                        AppCompatImageView ivProfileImage = (AppCompatImageView) ViewBindingUtils.findChildViewById(view, R.id.ivProfileImage);

                                        if (ivProfileImage != null) {
                                            id = R.id.ivTwitter;
                                            AppCompatImageView ivTwitter = (AppCompatImageView) ViewBindingUtils.findChildViewById(view, R.id.ivTwitter);

                                            if (ivTwitter != null) {
                                                id = R.id.radioDark;
                                                RadioButton radioDark = (RadioButton) ViewBindingUtils.findChildViewById(view, R.id.radioDark);

                                                if (radioDark != null) {
                                                    id = R.id.radioGroupTheme;
                                                    RadioGroup radioGroupTheme = (RadioGroup) ViewBindingUtils.findChildViewById(view, R.id.radioGroupTheme);

                                                    if (radioGroupTheme != null) {
                                                        id = R.id.radioLight;
                                                        RadioButton radioLight = (RadioButton) ViewBindingUtils.findChildViewById(view, R.id.radioLight);

                                                        if (radioLight != null) {
                                                            id = R.id.radioSystem;
                                                            RadioButton radioSystem = (RadioButton) ViewBindingUtils.findChildViewById(view, R.id.radioSystem);

                                                            if (radioSystem != null) {
                                                                id = R.id.swNotesLock;
                                                                SwitchCompat swNotesLock = (SwitchCompat) ViewBindingUtils.findChildViewById(view, R.id.swNotesLock);

                                                                if (swNotesLock != null) {
                                                                    id = R.id.tvAppTheme;
                                                                    AppCompatTextView tvAppTheme = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, R.id.tvAppTheme);

                                                                    if (tvAppTheme != null) {
                                                                        id = R.id.tvBackupRestore;
                                                                        AppCompatTextView tvBackupRestore = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, R.id.tvBackupRestore);

                                                                        if (tvBackupRestore != null) {
                                                                            id = R.id.tvContact;
                                                                            AppCompatTextView tvContact = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, R.id.tvContact);

                                                                            if (tvContact != null) {
                                                                                id = R.id.tvFeedback;
                                                                                AppCompatTextView tvFeedback = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, R.id.tvFeedback);

                                                                                if (tvFeedback != null) {
                                                                                    id = R.id.tvName;
                                                                                    AppCompatTextView tvName = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, R.id.tvName);

                                                                                    if (tvName != null) {
                                                                                        id = R.id.tvNotesLock;

                                                                                        if (ViewBindingUtils.findChildViewById(view, R.id.tvNotesLock) != null) {
                                                                                            id = R.id.tvPro;

                                                                                            if (ViewBindingUtils.findChildViewById(view, R.id.tvPro) != null) {
                                                                                                id = R.id.tvShare;
                                                                                                AppCompatTextView tvShare = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, R.id.tvShare);

                                                                                                if (tvShare != null) {
                                                                                                    id = R.id.tvTextSize;
                                                                                                    AppCompatTextView tvTextSize = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, R.id.tvTextSize);

                                                                                                    if (tvTextSize != null) {
                                                                                                        id = R.id.tvYouHaveNotes;
                                                                                                        AppCompatTextView tvYouHaveNotes = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, R.id.tvYouHaveNotes);

                                                                                                        if (tvYouHaveNotes != null) {
                                                                                                            // The layout's root must be a ConstraintLayout, or
                                                                                                            // this cast throws ClassCastException.
                                                                                                            ConstraintLayout root = (ConstraintLayout) view;
                                                                                                            // The argument order must match the
                                                                                                            // BottomsheetHomeMenuBinding constructor. Views that
                                                                                                            // are checked only for presence are left out.
                                                                                                            this.binding = new BottomsheetHomeMenuBinding(root, flGetPro, flPro, ivClose, ivEditProfile, ivEmail, ivInstagram, ivProfileImage, ivTwitter, radioDark, radioGroupTheme, radioLight, radioSystem, swNotesLock, tvAppTheme, tvBackupRestore, tvContact, tvFeedback, tvName, tvShare, tvTextSize, tvYouHaveNotes);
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
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. id names the first missing view in lookup
        // order, not every missing one.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Runs super.onDestroyView() first, then drops the binding. From here on binding is null, so nothing may
     * read it afterwards. The exit event is logged once per call.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Dropping the reference lets the destroyed view hierarchy be released while the fragment
        // object itself lives on.
        this.binding = null;
        this.getAnalytics().logEvent("home_menu_screen_exit", null);
    }

    /**
     * Reads binding without a null check, so it must run after onCreateView and before onDestroyView.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // A local copy for the listener wiring. Later steps read this.binding, which is the same
        // object during this call.
        BottomsheetHomeMenuBinding binding = this.binding;

        FrameLayout flPro = binding.flPro;
        // Only the two pro panels have their listeners wrapped in ClickHandler; every other view
        // gets its listener directly.
        flPro.setOnClickListener(new ClickHandler(new ProClickListener(this)));

        FrameLayout flGetPro = binding.flGetPro;
        flGetPro.setOnClickListener(new ClickHandler(new GetProClickListener(this)));

        binding.ivClose.setOnClickListener(new MenuItemClickListener(this, 0));
        binding.ivEditProfile.setOnClickListener(new MenuItemClickListener(this, 1));
        binding.ivProfileImage.setOnClickListener(new ProfileClickListener(this, 1));
        binding.tvName.setOnClickListener(new SocialClickListener(this, 1));
        binding.tvBackupRestore.setOnClickListener(new ActionClickListener(this, 0));
        binding.tvTextSize.setOnClickListener(new MenuItemClickListener(this, 2));
        binding.tvAppTheme.setOnClickListener(new ProfileClickListener(this, 2));
        binding.tvShare.setOnClickListener(new SocialClickListener(this, 2));
        binding.tvFeedback.setOnClickListener(new ActionClickListener(this, 1));
        binding.ivEmail.setOnClickListener(new MenuItemClickListener(this, 3));
        binding.ivInstagram.setOnClickListener(new ProfileClickListener(this, 0));
        binding.ivTwitter.setOnClickListener(new SocialClickListener(this, 0));
        // tvContact gets only a long-press listener here, no plain click listener.
        binding.tvContact.setOnLongClickListener(new ContactLongClickListener(this));
        // tvName shows the stored user name and also has the click listener set above.
        binding.tvName.setText(getPrefs().getUserName());

        FrameLayout flPro2 = binding.flPro;
        // The two panels are exclusive. With isPro true, flPro is VISIBLE and flGetPro is GONE;
        // with false it is the reverse. Both reads go to preferences, so a change between them
        // could show both panels or neither.
        flPro2.setVisibility(getPrefs().isPro() ? View.VISIBLE : View.GONE);

        FrameLayout flGetPro2 = binding.flGetPro;
        flGetPro2.setVisibility(getPrefs().isPro() ? View.GONE : View.VISIBLE);

        // Loads the picture source stored under APP_USER_PIC, cropped to a circle, with ic_smiley
        // shown as the placeholder and a cross-fade when the image arrives.
        RequestBuilder<?> requestBuilder = Glide.with(this)
                .load(getPrefs().storage.sharedPreferences.getString("APP_USER_PIC", ""))
                .circleCrop()
                .placeholder(R.drawable.ic_smiley)
                .transition(DrawableTransitionOptions.withCrossFade())
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE);
        // The target is this.binding.ivProfileImage, which exists here because onCreateView has
        // already set binding.
        requestBuilder.into(this.binding.ivProfileImage);

        LifecycleCoroutineScope lifecycleScope = ViewBindingUtils.lifecycleScope(this);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Launches PopulateProgressCoroutine on the main dispatcher in the scope from
        // ViewBindingUtils.lifecycleScope. This method does not wait for it.
        CoroutineLauncher.launch(lifecycleScope, Dispatchers.getMain(), new PopulateProgressCoroutine(this, null), 2);

        PreferencesStorage storage = getPrefs().storage;
        // -1 is the default when APP_THEME has never been stored, and it selects the system
        // option.
        int theme = storage.sharedPreferences.getInt("APP_THEME", -1);

        // Mapping: 1 checks radioLight, 2 checks radioDark and -1 checks radioSystem. Any other
        // stored value leaves the group as inflated.
        if (theme == 1) {
            this.binding.radioLight.setChecked(true);
        } else {

            if (theme != -1) {
                if (theme == 2) {
                    this.binding.radioDark.setChecked(true);
                }
            } else {
                this.binding.radioSystem.setChecked(true);
            }
        }

        SwitchCompat notesLockSwitch = this.binding.swNotesLock;
        // The switch starts from the stored flag, so it shows what preferences hold, not the last
        // thing the user tapped.
        notesLockSwitch.setChecked(getPrefs().isBiometricEnabled());

        // Both listeners are attached only after the radio group and switch have been set from
        // preferences, so restoring those states does not fire ThemeChangeListener or
        // BiometricSwitchListener.
        RadioGroup themeGroup = this.binding.radioGroupTheme;
        themeGroup.setOnCheckedChangeListener(new ThemeChangeListener(this));

        SwitchCompat biometricSwitch = this.binding.swNotesLock;
        biometricSwitch.setOnCheckedChangeListener(new BiometricSwitchListener(this));

        // Re-sends the current biometric flag to analytics every time the view is created.
        this.updateBiometricUserProperty();

        this.getAnalytics().logEvent("home_menu_screen_enter", null);
    }

    /**
     * On success, flips the stored BIOMETRIC_AUTH flag and re-sends it to analytics. For example,
     * if the flag was false, it becomes true and safety_on_restart_the_app is shown; if it was
     * true, it becomes false and notes_lock_off is shown. The message is chosen by re-reading the
     * flag after the write, so it matches the new value.
     */
    @Override
    public final void onAuthenticationSucceeded() {
        AppPreferences preferences = getPrefs();
        boolean enabled = !getPrefs().isBiometricEnabled();
        preferences.storage.putBoolean("BIOMETRIC_AUTH", enabled);
        this.updateBiometricUserProperty();

        String message = getString(getPrefs().isBiometricEnabled() ?
                R.string.safety_on_restart_the_app
                : R.string.notes_lock_off);

        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // this callback arrives.
        AppUtils.showMessage(requireContext(), message);
    }

    /**
     * Returns the injected tracker. Before injection the field is null, and the call throws
     * UninitializedPropertyAccessException naming analytics.
     */
    public final AnalyticsTracker getAnalytics() {
        AnalyticsTracker tracker = this.analytics;
        if (tracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
            throw null;
        }
        return tracker;
    }

    /**
     * Runs for every authentication outcome. It first resets the switch to the stored flag,
     * whatever the user's tap did, then shows a message for Error, Failed and NotAvailable. Any
     * other result type only resets the switch and sets authResultHandled.
     */
    @Override
    public final void onAuthenticationResult(BiometricAuthenticator.BiometricResult result) {
        this.authResultHandled = true;

        // Reads binding without a null check, so the result must arrive while the view exists.
        SwitchCompat notesLockSwitch = this.binding.swNotesLock;
        notesLockSwitch.setChecked(getPrefs().isBiometricEnabled());

        // The error text goes through String.valueOf, so a null errorString is shown as the text
        // null.
        if (result instanceof BiometricAuthenticator.BiometricResult.Error) {
            BiometricAuthenticator.BiometricResult.Error error = (BiometricAuthenticator.BiometricResult.Error) result;
            AppUtils.showMessage(requireContext(), String.valueOf(error.errorString));

            // Error code 10 also finishes the host activity after the message is shown. Other
            // codes only show the message.
            if (error.errorCode == 10) {
                requireActivity().finish();
            }
        } else if (result instanceof BiometricAuthenticator.BiometricResult.Failed) {
            AppUtils.showMessage(requireContext(), this.requireContext().getString(R.string.authentication_failed_retry));
        } else if (result instanceof BiometricAuthenticator.BiometricResult.NotAvailable) {
            AppUtils.showMessage(requireContext(), this.requireContext().getString(R.string.biometrics_not_available));
        }
    }

    /**
     * The same guard as getAnalytics, applied to the injected prefs field.
     */
    public final AppPreferences getPrefs() {
        AppPreferences preferences = this.prefs;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        return preferences;
    }

    /**
     * Sends is_biometric_on with the stored flag as a user property. It launches
     * SetUserPropertiesCoroutine in the tracker's own scope on the default dispatcher and returns
     * without waiting. The value is read when this method runs, so call it after any write to
     * BIOMETRIC_AUTH.
     */
    public final void updateBiometricUserProperty() {
        Pair property = new Pair<>("is_biometric_on", getPrefs().isBiometricEnabled());
        AnalyticsTracker tracker = getAnalytics();
        Pair[] properties = {property};
        CoroutineScope scope = tracker.scope;
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        AnalyticsTracker.ErrorHandler errorHandler = tracker.errorHandler;
        // plus adds the tracker's errorHandler to the coroutine context next to the default
        // dispatcher.
        CoroutineLauncher.launch(scope, dispatcher.plus(errorHandler),
                new SetUserPropertiesCoroutine(null, properties, tracker), 2);
    }
}
