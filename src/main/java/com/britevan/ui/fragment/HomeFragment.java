/*
 * Home screen listing note groups. The constructor sets up two ViewModel lazies, MainViewModel
 * kept in this fragment's own store through the Owner providers and ActivityViewModel kept in the
 * host activity's store through the Activity providers. onCreateView marks onboarding as done,
 * inflates the layout and builds the binding, and onViewCreated starts loading groups and clearing
 * note selection, shows the pro entry points to non-premium users, builds the group adapter and
 * drag helper, wires click handlers and LiveData observers, logs a screen-enter event and launches
 * background work. onResume may show a blocking update dialog, and prefs and analytics must be
 * assigned before the view is created, since their getters throw when they are unset.
 */
package com.britevan.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.notes.coroutines.NoteGroupAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.TabConfigurator;

import kotlin.jvm.internal.Intrinsics;

import clicks.BackClickListener;
import clicks.MenuClickListener;
import clicks.SearchClickListener;

import com.britevan.R;
import com.britevan.ui.ActivityViewModel;
import com.britevan.ui.MainViewModel;

import app.ui.AppPreferences;
import common.ClickActionListener;

import kotlin.Lazy;
import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;

import kotlin.LazyKt;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import helpers.CoroutineBuilders;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import layouts.HomeFragmentBinding;

import observers.NoteEventsObserver;
import observers.SelectedGroupObserver;

import screens.BackupDialogAction;
import screens.DiamondClickAction;
import screens.DismissDialogAction;
import screens.GroupClickAction;
import screens.GroupDragHelper;
import screens.GroupLongClickAction;
import screens.GroupOptionsAction;
import screens.HomeBackgroundWork;
import screens.NewGroupLongClickListener;
import screens.ProClickAction;
import screens.ThemedFragment;
import screens.UpdateDialogAction;

import support.Extensions;

import app.tasks.GetNoteGroupsTask;
import app.tasks.UnSelectNotesTask;
import tasks.UpdateGroupsOrderTask;

import tracking.AnalyticsTracker;

import watchers.NoteGroupsObserver;

public final class HomeFragment extends ThemedFragment {

    public static final int INITIAL_INDEX = 0;

    /**
     * Created through a single Lazy owner that resolves to this fragment, so MainViewModel lives
     * in the fragment's store and is shared by every view this fragment creates.
     */
    public final ViewModelLazy mainViewModel;
    /**
     * Kept in the activity's store, so other fragments of the same activity that request
     * ActivityViewModel from the activity get the same instance; noteEvents and counterEvents are
     * observed from it.
     */
    public final ViewModelLazy activityViewModel;
    public HomeFragmentBinding binding;
    /**
     * Created in onViewCreated; ReloadGroupsAction reads its groups list, so that action must not
     * run before the view has been created.
     */
    public NoteGroupAdapter adapter;

    /**
     * Only ReloadGroupsAction reads this flag: it saves the group order only while the flag is
     * true and then clears it, so one raised flag yields one save.
     */
    public boolean needsGroupReload;

    /**
     * Read through getAnalytics in onViewCreated and onDestroyView, which throw if it was never
     * assigned.
     */
    public AnalyticsTracker analytics;
    /**
     * Read through getPrefs as the first step of onCreateView, so it must be assigned before the
     * view is created.
     */
    public AppPreferences prefs;

    public final ScrollListener scrollListener;
    public final ReloadGroupsAction reloadGroups;

    public HomeFragment() {
        super();
        final Fragment fragment = this;
        FragmentProvider fragmentProvider = new FragmentProvider(fragment);
        // LazyKt.lazy defers resolving the owner until MainViewModel is first requested, and the
        // same Lazy is given to the store, extras and factory providers, so all three resolve to
        // one owner.
        final Lazy owner = LazyKt.lazy(new OwnerStoreProvider(fragmentProvider));
        mainViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(fragment,
                Reflection.getOrCreateKotlinClass(MainViewModel.class),
                new OwnerViewModelStoreProvider(owner), new OwnerCreationExtrasProvider(owner),
                new OwnerViewModelFactoryProvider(fragment, owner));

        // These providers call requireActivity when invoked, so getActivityViewModel must only be
        // called while the fragment is attached.
        activityViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(fragment,
                Reflection.getOrCreateKotlinClass(ActivityViewModel.class),
                new ActivityViewModelStoreProvider(this), new ActivityViewModelStoreOwnerProvider(this),
                new ActivityViewModelFactoryProvider(this));

        // Built once per fragment instance and handed to a new GroupDragHelper on every
        // onViewCreated, so the same callbacks serve each re-created view.
        scrollListener = new ScrollListener();
        reloadGroups = new ReloadGroupsAction();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Written on every view creation, so reaching this screen once records onboarding as done.
        getPrefs().store.putBoolean("ONBOARDING_DONE", true);
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // id follows each lookup so the exception below can name the first missing child;
        // tvAppName is checked for presence but is not kept in the binding.
        int id = R.id.ivDiamond;
        AppCompatImageView ivDiamond = (AppCompatImageView) Extensions.findChildViewById(view, R.id.ivDiamond);
        if (ivDiamond != null) {
            ConstraintLayout root = (ConstraintLayout) view;
            id = R.id.rvNoteGroups;
            RecyclerView rvNoteGroups = (RecyclerView) Extensions.findChildViewById(view, R.id.rvNoteGroups);
            if (rvNoteGroups != null) {
                id = R.id.tvAppName;
                if ((AppCompatTextView) Extensions.findChildViewById(view, R.id.tvAppName) != null) {
                    id = R.id.tvMenu;
                    AppCompatTextView tvMenu = (AppCompatTextView) Extensions.findChildViewById(view, R.id.tvMenu);
                    if (tvMenu != null) {
                        id = R.id.tvNew;
                        AppCompatImageView tvNew = (AppCompatImageView) Extensions.findChildViewById(view, R.id.tvNew);
                        if (tvNew != null) {
                            id = R.id.tvPro;
                            AppCompatTextView tvPro = (AppCompatTextView) Extensions.findChildViewById(view, R.id.tvPro);
                            if (tvPro != null) {
                                id = R.id.tvSearch;
                                AppCompatTextView tvSearch = (AppCompatTextView) Extensions.findChildViewById(view,
                                        R.id.tvSearch);
                                if (tvSearch != null) {
                                    id = R.id.tvWelcomeMessage;
                                    AppCompatTextView tvWelcomeMessage = (AppCompatTextView) Extensions.findChildViewById(view,
                                            R.id.tvWelcomeMessage);
                                    if (tvWelcomeMessage != null) {
                                        binding = new HomeFragmentBinding(root, ivDiamond, rvNoteGroups, tvMenu, tvNew,
                                                tvPro, tvSearch, tvWelcomeMessage);
                                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if tvMenu is missing, id is
        // R.id.tvMenu here.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        MainViewModel model = getMainViewModel();
        // Both tasks are launched in the ViewModel's scope, so they are tied to the ViewModel's
        // lifetime rather than to this view's.
        CoroutineBuilders.launch(Extensions.getViewModelScope(model), null, new GetNoteGroupsTask(model, null), 3);
        MainViewModel viewModel = getMainViewModel();
        CoroutineBuilders.launch(Extensions.getViewModelScope(viewModel), null, new UnSelectNotesTask(viewModel, null), 3);
        // For premium users both entry points keep whatever visibility the layout gives them; only
        // non-premium users have them forced visible here.
        if (!getPrefs().isPremium()) {
            binding.ivDiamond.setVisibility(View.VISIBLE);
            binding.tvPro.setVisibility(View.VISIBLE);
        }

        // A new adapter is made on each view creation, replacing the one that ReloadGroupsAction
        // would otherwise have read.
        adapter = new NoteGroupAdapter(
                new GroupClickAction(this), new GroupLongClickAction(this), new GroupOptionsAction(this));
        binding.rvNoteGroups.setAdapter(adapter);
        // The helper is not stored; it receives the context, the list view and the two callbacks
        // defined at the end of this class.
        new GroupDragHelper(this, requireContext(), binding.rvNoteGroups, scrollListener, reloadGroups);

        binding.tvNew.setOnClickListener(new BackClickListener(this, 3));
        binding.tvMenu.setOnClickListener(new MenuClickListener(this, 2));
        binding.tvSearch.setOnClickListener(new SearchClickListener(this, 3));
        binding.tvPro.setOnClickListener(new ClickActionListener(new ProClickAction(this)));
        binding.ivDiamond.setOnClickListener(new ClickActionListener(new DiamondClickAction(this)));
        binding.tvNew.setOnLongClickListener(new NewGroupLongClickListener(this));

        // Every observer is tied to the view lifecycle owner, so it is removed when the view is
        // destroyed and is not added twice when onViewCreated runs again.
        getMainViewModel().noteGroupList.observe(
                getViewLifecycleOwner(), new NoteGroupsObserver(this, 12));
        getMainViewModel().selectedGroup.observe(
                getViewLifecycleOwner(), new SelectedGroupObserver(this, 12));
        getActivityViewModel().noteEvents.observe(
                getViewLifecycleOwner(), new NoteEventsObserver(this, 7));
        getActivityViewModel().counterEvents.observe(
                getViewLifecycleOwner(), new TabConfigurator(this, 14));

        // Paired with the exit event logged in onDestroyView.
        getAnalytics().logEvent("group_list_screen_enter", null);

        // Runs on Dispatchers.Default, off the main thread, in the scope Extensions returns for
        // this fragment rather than in a ViewModel scope.
        CoroutineBuilders.launch(Extensions.getLifecycleScope(this), Dispatchers.getDefault(),
                new HomeBackgroundWork(this, null), 2);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every onResume call, so once the cutoff has passed the dialog can appear again each
        // time.
        showOutdatedDialog();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        getAnalytics().logEvent("group_list_screen_exit", null);
        // The binding is dropped here, so it is null after onDestroyView and must not be touched until the
        // view is created again.
        binding = null;
    }

    /**
     * Returns without showing anything while the current time is before the fixed cutoff. From the
     * cutoff on, it builds a dialog that back presses and outside touches cannot dismiss, so the
     * user has to choose update, close or backup.
     */
    public final void showOutdatedDialog() {
        // Ask the user to update once this build has expired
        if (1730266200000L > System.currentTimeMillis()) return;
        AlertDialog.Builder builder =
                new AlertDialog.Builder(requireContext());
        builder.setCancelable(false);
        String string = getString(R.string.app_name);
        builder.setTitle(string);
        String string2 = getString(R.string.app_outdated_message);
        builder.setMessage(string2);

        String string3 = getString(R.string.update);
        UpdateDialogAction updateAction = new UpdateDialogAction(this, 1);
        builder.setPositiveButton(string3, updateAction);

        String string4 = getString(R.string.close);
        DismissDialogAction dismissAction = DismissDialogAction.INSTANCE;
        builder.setNegativeButton(string4, dismissAction);

        String string5 = getString(R.string.backup);
        BackupDialogAction backupAction = new BackupDialogAction(this);
        builder.setNeutralButton(string5, backupAction);

        builder.create().show();
    }

    /**
     * Each call goes through the lazy: the first one obtains the ViewModel from the activity's
     * store, and later calls return the cached instance.
     */
    public final ActivityViewModel getActivityViewModel() {
        return (ActivityViewModel) activityViewModel.getValue();
    }

    /**
     * Throws UninitializedPropertyAccessException when analytics was never assigned; the throw
     * null after it is never reached, because that call always throws.
     */
    public final AnalyticsTracker getAnalytics() {
        AnalyticsTracker tracker = analytics;
        if (tracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
            throw null;
        }
        return tracker;
    }

    public final MainViewModel getMainViewModel() {
        return (MainViewModel) mainViewModel.getValue();
    }

    /**
     * Same access rule as getAnalytics: an unassigned prefs throws instead of returning null.
     */
    public final AppPreferences getPrefs() {
        AppPreferences preferences = prefs;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        return preferences;
    }

    /**
     * Two-argument callback given boxed from and to positions; for example (3, 0) launches
     * ReorderNoteGroupContinuation for a move from 3 to 0 on the main dispatcher and returns Unit
     * at once, without waiting for that work.
     */
    private final class ScrollListener
            extends Lambda
            implements Function2 {

        ScrollListener() {
            super(2);
        }

        @Override
        public final Object invoke(Object fromValue, Object toValue) {
            int from = ((Number) fromValue).intValue(), to = ((Number) toValue).intValue();

            CoroutineBuilders.launch(Extensions.getLifecycleScope(HomeFragment.this),
                    Dispatchers.getMain(),
                    new ReorderNoteGroupContinuation(HomeFragment.this,
                            from, to, null), 2);
            return Unit.INSTANCE;
        }
    }

    /**
     * Saves the adapter's current group order through UpdateGroupsOrderTask in the ViewModel
     * scope, but only while needsGroupReload is set; any other call returns Unit and does nothing.
     */
    private final class ReloadGroupsAction
            extends Lambda
            implements Function0 {

        ReloadGroupsAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            if (needsGroupReload) {
                MainViewModel viewModel = getMainViewModel();
                ArrayList groups = adapter.groups;
                CoroutineBuilders.launch(Extensions.getViewModelScope(viewModel), null,
                        new UpdateGroupsOrderTask(groups, viewModel, null), 3);
                // Cleared right after the launch rather than after the task finishes, so a second
                // call that arrives while the save is still running does not start another one.
                needsGroupReload = false;
            }
            return Unit.INSTANCE;
        }
    }

}
