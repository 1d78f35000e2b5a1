/*
 * Wires the app's objects by hand into a chain of components. AppComponent owns one provider per
 * shared object, each a SwitchingProvider that picks a recipe by integer id and, except id 3, is
 * wrapped in DoubleCheck so the object is built on first use and then reused. Builders and
 * component classes nest below it: retained component, activity component, fragment component, and
 * a view model component made through ViewModelLifecycleHolder. Every lower component keeps a
 * reference to the AppComponent and reads its providers, so injected fields and view model
 * arguments share the same tracker, preferences, authenticator and DAO instances.
 */
package app.inject;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.room.Room;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.britevan.MainActivity;
import com.britevan.db.AppDb;
import com.britevan.ui.ActivityViewModel;
import com.britevan.ui.MainViewModel;
import com.britevan.ui.bottomsheet.EditNoteBottomSheet;
import com.britevan.ui.bottomsheet.HomeMenuBottomSheet;
import com.britevan.ui.bottomsheet.ProBottomSheet;
import com.britevan.ui.bottomsheet.ShareBottomSheet;
import com.britevan.ui.bottomsheet.TextSizeBottomSheet;
import com.britevan.ui.fragment.AddEditGroupFragment;
import com.britevan.ui.fragment.BackupRestoreFragment;
import com.britevan.ui.fragment.HomeFragment;
import com.britevan.ui.fragment.ViewImageFragment;
import com.britevan.ui.fragment.NotesFragment;
import com.britevan.ui.fragment.ProfileFragment;
import com.britevan.ui.fragment.SearchFragment;
import com.britevan.ui.fragment.StartFragment;
import com.britevan.ui.onboarding.CreateNotesFragment;
import com.britevan.ui.onboarding.NewUserFragment;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.MapBuilder;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

import app.backup.BackupFragment;
import app.backup.RestoreFragment;

import app.notes.NoteDao;
import app.notes.NoteGroupDao;
import app.ui.AppPreferences;
import app.ui.BiometricAuthenticator;
import app.ui.PreferencesStorage;

import analytics.AnalyticsTracker;
import analytics.FirebaseTracker;
import analytics.MixpanelTracker;
import data.NoteRepository;
import migration.Migrations;
import modules.AnalyticsModule;

public final class AppComponent extends ActivityRetainedComponentBase {
    /**
     * Despite the name, holds the ApplicationContextModule wrapping the application; every Context
     * and Application used by the providers and view model code comes from it.
     */
    public final ApplicationContextModule savedStateModule;

    /**
     * Self reference handed to ServiceComponentImpl so retained components can reach this
     * component's providers.
     */
    public final AppComponent appComponent = this;
    /**
     * FirebaseTracker from id 1, reached by the AnalyticsTracker only through a Lazy.
     */
    public javax.inject.Provider<FirebaseTracker> trackerProvider;
    /**
     * FirebaseAnalytics from id 2, reached by FirebaseTracker only through a Lazy.
     */
    public javax.inject.Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    /**
     * MixpanelAPI from id 4, passed to each MixpanelTracker that id 3 builds.
     */
    public javax.inject.Provider<MixpanelAPI> mixpanelApiProvider;
    /**
     * Default SharedPreferences from id 7, the base of the preferences chain that runs through ids
     * 6 and 5.
     */
    public javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;
    /**
     * The Room AppDb from id 10; both DAO providers read it, so they share one database instance.
     */
    public javax.inject.Provider<AppDb> databaseProvider;
    /**
     * Holds the BiometricAuthenticator from id 8, injected into MainActivity and
     * HomeMenuBottomSheet.
     */
    public javax.inject.Provider<BiometricAuthenticator> cacheProvider;
    /**
     * PreferencesStorage from id 6, wrapping the SharedPreferences of id 7.
     */
    public javax.inject.Provider<PreferencesStorage> preferencesRepositoryProvider;
    /**
     * AppPreferences from id 5, the object assigned to every prefs field in this file.
     */
    public javax.inject.Provider<AppPreferences> dataSourceProvider;
    /**
     * AnalyticsTracker from id 0, the object assigned to every analytics field in this file.
     */
    public javax.inject.Provider<AnalyticsTracker> repositoryProvider;
    /**
     * NoteDao from id 9 and, below, NoteGroupDao from id 11; every NoteRepository built for view
     * models takes both.
     */
    public javax.inject.Provider<NoteDao> noteDaoProvider;
    public javax.inject.Provider<NoteGroupDao> groupDaoProvider;
    /**
     * Holds the AnalyticsModule; cases 2 and 4 only check it for null.
     */
    public final AnalyticsModule applicationContextModule;
    /**
     * The third module passed in; cases 6 and 7 only check it for null.
     */
    public final u.e_2 hiltModule;
    public SwitchingProvider switchingProvider;

    /**
     * Only stores modules and creates providers; nothing is built until a provider's get() runs,
     * and since SwitchingProvider reads sibling fields from the component at get() time, the
     * assignment order below need not follow dependency order.
     */
    public AppComponent(final AnalyticsModule applicationContextModuleParam,
                        final ApplicationContextModule savedStateModuleParam,
                        final u.e_2 hiltModuleParam) {
        this.savedStateModule = savedStateModuleParam;
        this.applicationContextModule = applicationContextModuleParam;
        this.hiltModule = hiltModuleParam;
        // DoubleCheck builds the value once on the first get(), with locking, and returns that
        // same instance afterwards; the id given to each SwitchingProvider selects its recipe in
        // get().
        this.firebaseAnalyticsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 2));
        this.trackerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 1));
        this.mixpanelApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 4));
        // Unlike the other ids, id 3 is kept without dagger.internal.DoubleCheck.provider. Case 3 builds a new MixpanelTracker
        // on every get() through this field.
        this.switchingProvider = new SwitchingProvider<>(this, 3);
        // Example: the first repositoryProvider.get() runs case 0, which builds one
        // AnalyticsTracker holding Lazy handles to ids 1 and 3; later calls return that same
        // tracker, and FirebaseTracker is created only when the tracker first resolves its Lazy.
        this.repositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 0));
        this.sharedPreferencesProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 7));
        this.preferencesRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 6));
        // Example: the first dataSourceProvider.get() runs case 5, which pulls case 6, which pulls
        // case 7, so one SharedPreferences is wrapped by one PreferencesStorage inside one
        // AppPreferences.
        this.dataSourceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 5));
        this.cacheProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 8));
        this.databaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 10));
        this.noteDaoProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 9));
        this.groupDaoProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 11));
    }

    /**
     * Returns a new builder per call; each ActivityRetainedComponentImpl it builds reads the same
     * AppComponent providers.
     */
    @Override
    public final dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ServiceComponentImpl(appComponent);
    }

    /**
     * An empty set contributes no value to Hilt's FragmentGetContextFix flag.
     */
    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    /**
     * Has no body, so the application gets no fields filled from this component.
     */
    @Override
    public final void injectApp() {
    }

    /**
     * A Provider whose get() switches on providerId to build one object type; ids 0 to 11 are each
     * used by exactly one constructor field and any other id throws AssertionError. The casts to T
     * are unchecked, so a field must be paired with the id that builds its type.
     */
    public static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
        public final AppComponent component;
        public final int providerId;

        public SwitchingProvider(final AppComponent component, final int providerId) {
            this.component = component;
            this.providerId = providerId;
        }

        @Override
        public final T get() {
            switch (providerId) {
                case 0: {
                    // The Lazy wrappers keep Firebase and Mixpanel setup off the path of building
                    // the tracker; a Lazy caches its value, so the unscoped id 3 still yields one
                    // MixpanelTracker for this Lazy.
                    return (T) new AnalyticsTracker(ApplicationContextModule_ProvideContextFactory.provideContext(component.savedStateModule),
                            dagger.internal.DoubleCheck.lazy(component.trackerProvider),
                            dagger.internal.DoubleCheck.lazy(component.switchingProvider));
                }
                case 1: {
                    // Receives FirebaseAnalytics only through a Lazy, so getInstance in case 2
                    // runs when the tracker first uses it.
                    return (T) new FirebaseTracker(dagger.internal.DoubleCheck.lazy(component.firebaseAnalyticsProvider));
                }
                case 2: {
                    // Creates the shared FirebaseAnalytics instance on first use
                    Objects.requireNonNull(component.applicationContextModule);
                    return (T) FirebaseAnalytics.getInstance(ApplicationContextModule_ProvideContextFactory.provideContext(component.savedStateModule));
                }
                case 3: {
                    // This id is unscoped but mixpanelApiProvider is not, so every MixpanelTracker
                    // built here wraps the same MixpanelAPI.
                    return (T) new MixpanelTracker(component.mixpanelApiProvider.get());
                }
                case 4: {
                    // One Mixpanel instance per token and application context; needs the INTERNET permission
                    AnalyticsModule module = component.applicationContextModule;
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.savedStateModule);
                    Objects.requireNonNull(module);
                    return (T) MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN");
                }
                case 5: {
                    // Builds AppPreferences on top of the single PreferencesStorage from id 6.
                    return (T) new AppPreferences(component.preferencesRepositoryProvider.get());
                }
                case 6: {
                    u.e_2 module = component.hiltModule;
                    // Fetches the shared SharedPreferences from id 7; the module is checked for
                    // null but none of its members are used.
                    SharedPreferences preferences = component.sharedPreferencesProvider.get();
                    Objects.requireNonNull(module);
                    u.e_2.i(preferences, "preferences");
                    return (T) new PreferencesStorage(preferences);
                }
                case 7: {
                    u.e_2 module = component.hiltModule;
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.savedStateModule);
                    Objects.requireNonNull(module);
                    // Preferences are obtained through getDefaultSharedPreferences using the context
                    // from savedStateModule.
                    SharedPreferences preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context);
                    u.e_2.h(preferences, "getDefaultSharedPreferences(context)");
                    return (T) preferences;
                }
                case 8: {
                    // Built once through cacheProvider with the application context, so
                    // MainActivity and HomeMenuBottomSheet share it.
                    return (T) new BiometricAuthenticator(ApplicationContextModule_ProvideContextFactory.provideContext(component.savedStateModule));
                }
                case 9: {
                    // Reads the single AppDb from id 10; a null DAO from noteDao() throws
                    // NullPointerException with the message below instead of being injected.
                    AppDb db = component.databaseProvider.get();
                    u.e_2.i(db, "db");
                    NoteDao noteDao = db.noteDao();
                    Objects.requireNonNull(noteDao, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) noteDao;
                }
                case 10: {
                    // The database file is named notetoself.db; Room applies Migrations.MIGRATION
                    // when opening an older version and fails to open if a needed step has no
                    // migration. DoubleCheck on databaseProvider keeps this to one AppDb per
                    // AppComponent.
                    return (T) Room.databaseBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(component.savedStateModule), AppDb.class, "notetoself.db")
                            .addMigrations(Migrations.MIGRATION).build();
                }
                case 11: {
                    // Same AppDb as case 9, so both DAOs work on one database instance; a null
                    // group DAO throws as in case 9.
                    AppDb db = component.databaseProvider.get();
                    u.e_2.i(db, "db");
                    NoteGroupDao groupDao = db.noteGroupDao();
                    Objects.requireNonNull(groupDao, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) groupDao;
                }
                // A new id needs both a case here and a field in the constructor; an id with no
                // case fails on get() with AssertionError.
                default:
                    throw new AssertionError(providerId);
            }
        }
    }

    /**
     * Each build() makes a new ActivityRetainedComponentImpl over the same AppComponent.
     */
    public static final class ServiceComponentImpl implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        public final AppComponent component;

        public ServiceComponentImpl(final AppComponent component) {
            this.component = component;
        }

        @Override
        public final ActivityRetainedComponentImpl build() {
            return new ActivityRetainedComponentImpl(component);
        }
    }

    /**
     * Retained component: owns one ActivityRetainedLifecycle and hands out activity component
     * builders that carry a reference to it.
     */
    public static final class ActivityRetainedComponentImpl extends ViewComponentBase {
        public final AppComponent component;

        public final ActivityRetainedComponentImpl self = this;
        public javax.inject.Provider builderProvider;

        public ActivityRetainedComponentImpl(final AppComponent component) {
            this.component = component;
            // The inner provider builds a new retained Lifecycle on each get(); b() reads it only through
            // dagger.internal.DoubleCheck.provider.
            this.builderProvider = dagger.internal.DoubleCheck.provider(new ActivityRetainedBuilderProvider<>());
        }

        public static final class ActivityRetainedBuilderProvider<T> implements javax.inject.Provider<T> {
            @Override
            public final T get() {
                return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            }
        }

        /**
         * Cast from the raw Provider; DoubleCheck returns the same lifecycle on every call for
         * this retained component.
         */
        @Override
        public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return (ActivityRetainedLifecycle) this.builderProvider.get();
        }

        /**
         * Each call returns a new builder linking this AppComponent and this retained component.
         */
        @Override
        public final dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilder(this.component, this.self);
        }
    }

    public static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        public final AppComponent component;

        public final ActivityRetainedComponentImpl activityRetainedComponent;
        public Activity activity;

        public ActivityComponentBuilder(final AppComponent component,
                                        final ActivityRetainedComponentImpl activityRetainedComponent) {
            this.component = component;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public final ActivityComponentBuilder activity(final Activity activity) {
            this.activity = activity;
            return this;
        }

        /**
         * Each call creates a new ActivityComponentImpl tied to this retained component.
         */
        @Override
        public final ActivityComponentImpl build() {
            return new ActivityComponentImpl(component, activityRetainedComponent);
        }
    }

    /**
     * View model component: holds one unscoped provider per view model, so each get() constructs a
     * new view model.
     */
    public static final class ViewModelComponentImpl extends ViewModelComponentBase {
        public final AppComponent component;

        public ViewModelProvider activityViewModelProvider;
        public ViewModelProvider mainViewModelProvider;

        public static final class ViewModelProvider<T> implements javax.inject.Provider<T> {
            public final AppComponent component;
            public final ViewModelComponentImpl viewModelComponent;
            public final int index;

            public ViewModelProvider(final AppComponent component,
                                     final ViewModelComponentImpl viewModelComponent,
                                     final int index) {
                this.component = component;
                this.viewModelComponent = viewModelComponent;
                this.index = index;
            }

            @Override
            public final T get() {
                // Index 0 builds ActivityViewModel and index 1 MainViewModel, matching the indexes
                // set in the constructor below.
                switch (this.index) {
                    case 0: {
                        NoteRepository repository = ViewModelComponentImpl.createViewModelDependencies(this.viewModelComponent);
                        return (T) new ActivityViewModel(repository);
                    }
                    case 1: {
                        // MainViewModel needs the Application; a null Application throws
                        // NullPointerException with the message below.
                        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.component.savedStateModule);
                        Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
                        NoteRepository repository = ViewModelComponentImpl.createViewModelDependencies(this.viewModelComponent);
                        // The analytics tracker is the app-wide singleton, unlike the repository
                        // built just above.
                        AnalyticsTracker analytics = this.component.repositoryProvider.get();
                        return (T) new MainViewModel(application, repository, analytics);
                    }
                    default:
                        throw new AssertionError(this.index);
                }
            }
        }

        public ViewModelComponentImpl(final AppComponent component,
                                      final ActivityRetainedComponentImpl activityRetainedComponent) {
            this.component = component;
            this.activityViewModelProvider = new ViewModelProvider<>(component, this, 0);
            this.mainViewModelProvider = new ViewModelProvider<>(component, this, 1);
        }

        /**
         * Builds a new NoteRepository per call around the two singleton DAOs, so view models get
         * separate repositories over the same database.
         */
        public static NoteRepository createViewModelDependencies(ViewModelComponentImpl viewModelComponent) {
            return new NoteRepository(viewModelComponent.component.noteDaoProvider.get(),
                    viewModelComponent.component.groupDaoProvider.get());
        }

        @Override
        public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // The keys are fully qualified class names and must match those listed in
            // ActivityComponentImpl.getHiltInternalFactoryFactory().
            return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(2)
                    .put("com.britevan.ui.ActivityViewModel", activityViewModelProvider)
                    .put("com.britevan.ui.MainViewModel", mainViewModelProvider).build();
        }
    }

    /**
     * Activity component: injects MainActivity, supplies the view model factory and creates
     * fragment components that share its retained component.
     */
    public static final class ActivityComponentImpl extends ActivityComponentBase {
        public final AppComponent component;

        public final ActivityRetainedComponentImpl activityRetainedComponent;
        public final ActivityComponentImpl self = this;

        public ActivityComponentImpl(final AppComponent component,
                                     final ActivityRetainedComponentImpl activityRetainedComponent) {
            this.component = component;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        /**
         * Each call returns a new FragmentComponentBuilder bound to this activity component.
         */
        @Override
        public final dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentComponentBuilder(this.component, this.activityRetainedComponent,
                    this.self);
        }

        @Override
        public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // A null Application throws NullPointerException with the given message.
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.component.savedStateModule);
            Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
            // These are the same two names used as map keys in ViewModelComponentImpl.getHiltViewModelMap(); keep
            // both lists in step.
            Set<String> viewModelKeys = SetBuilder.<String>newSetBuilder(2).add("com.britevan.ui.ActivityViewModel")
                    .add("com.britevan.ui.MainViewModel").build();
            // The holder is the builder the factory uses; each build() on it returns a new
            // ViewModelComponentImpl over the same AppComponent.
            ViewModelLifecycleHolder holder = new ViewModelLifecycleHolder(this.component, this.activityRetainedComponent);
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, viewModelKeys, holder);
        }

        /**
         * All three values come from DoubleCheck providers, so repeated injection, or injection
         * into another activity, receives the same instances.
         */
        @Override
        public final void injectMainActivity(MainActivity activity) {
            activity.analytics = this.component.repositoryProvider.get();
            activity.prefs = this.component.dataSourceProvider.get();
            activity.biometricAuthenticator = this.component.cacheProvider.get();
        }
    }

    public static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        public final AppComponent component;

        public final ActivityRetainedComponentImpl activityRetainedComponent;
        public final ActivityComponentImpl activityComponent;
        public androidx.fragment.app.Fragment fragment;

        public FragmentComponentBuilder(final AppComponent component,
                                        final ActivityRetainedComponentImpl activityRetainedComponent,
                                        final ActivityComponentImpl activityComponent) {
            this.component = component;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public final FragmentComponentBuilder fragment(final androidx.fragment.app.Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        /**
         * Each call creates a new FragmentComponentImpl sharing the activity component, whose view
         * model factory it reuses.
         */
        @Override
        public final FragmentComponentImpl build() {
            return new FragmentComponentImpl(component, activityComponent);
        }
    }

    /**
     * Fragment component: one inject method per fragment or sheet type, each reading only the
     * app-level singleton providers, so every fragment sees the same tracker, preferences and
     * authenticator.
     */
    public static final class FragmentComponentImpl extends SingletonComponentBase {
        public final AppComponent component;

        public final ActivityComponentImpl activityComponent;

        public FragmentComponentImpl(final AppComponent component,
                                     final ActivityComponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public final void injectImageViewerFragment(ViewImageFragment fragment) {
            fragment.analytics = this.component.repositoryProvider.get();
        }

        @Override
        public final void injectTextSizeBottomSheet(TextSizeBottomSheet sheet) {
            sheet.prefs = this.component.dataSourceProvider.get();
            sheet.analytics = this.component.repositoryProvider.get();
        }

        @Override
        public final void injectHomeFragment(HomeFragment fragment) {
            fragment.analytics = this.component.repositoryProvider.get();
            fragment.prefs = this.component.dataSourceProvider.get();
        }

        @Override
        public final void injectSearchFragment(SearchFragment fragment) {
            fragment.analytics = this.component.repositoryProvider.get();
        }

        @Override
        public final void injectCreateNotesFragment(CreateNotesFragment fragment) {
            fragment.analytics = this.component.repositoryProvider.get();
            fragment.prefs = this.component.dataSourceProvider.get();
        }

        @Override
        public final void injectEditNoteBottomSheet(EditNoteBottomSheet sheet) {
            sheet.analytics = this.component.repositoryProvider.get();
        }

        @Override
        public final void injectShareBottomSheet(ShareBottomSheet sheet) {
            sheet.analytics = this.component.repositoryProvider.get();
            sheet.prefs = this.component.dataSourceProvider.get();
        }

        @Override
        public final void injectBackupRestoreFragment(BackupRestoreFragment fragment) {
            AnalyticsTracker analytics = this.component.repositoryProvider.get();
            Objects.requireNonNull(fragment);
        }

        @Override
        public final void injectBackupFragment(BackupFragment fragment) {
            fragment.analytics = this.component.repositoryProvider.get();
            fragment.prefs = this.component.dataSourceProvider.get();
        }

        @Override
        public final void injectRestoreFragment(RestoreFragment fragment) {
            fragment.analytics = this.component.repositoryProvider.get();
        }

        @Override
        public final void injectAddEditGroupFragment(AddEditGroupFragment fragment) {
            fragment.analytics = this.component.repositoryProvider.get();
            fragment.prefs = this.component.dataSourceProvider.get();
        }

        @Override
        public final void injectNotesFragment(NotesFragment fragment) {
            fragment.analytics = this.component.repositoryProvider.get();
            fragment.prefs = this.component.dataSourceProvider.get();
        }

        @Override
        public final void injectStartFragment(StartFragment fragment) {
            fragment.prefs = this.component.dataSourceProvider.get();
        }

        @Override
        public final void injectProfileFragment(ProfileFragment fragment) {
            fragment.analytics = this.component.repositoryProvider.get();
            fragment.prefs = this.component.dataSourceProvider.get();
        }

        @Override
        public final void injectHomeMenuBottomSheet(HomeMenuBottomSheet sheet) {
            sheet.analytics = this.component.repositoryProvider.get();
            sheet.prefs = this.component.dataSourceProvider.get();
            sheet.biometricAuthenticator = this.component.cacheProvider.get();
        }

        @Override
        public final void injectNewUserFragment(NewUserFragment fragment) {
            fragment.analytics = this.component.repositoryProvider.get();
        }

        @Override
        public final void injectProBottomSheet(ProBottomSheet sheet) {
            AnalyticsTracker analytics = this.component.repositoryProvider.get();
            Objects.requireNonNull(sheet);
            sheet.prefs = this.component.dataSourceProvider.get();
        }

        /**
         * Delegates so view models requested from a fragment resolve through the same name set and
         * retained component as the activity's.
         */
        @Override
        public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return this.activityComponent.getHiltInternalFactoryFactory();
        }
    }

    /**
     * The ViewModelComponentBuilder behind getHiltInternalFactoryFactory; it carries the retained
     * component into each view model component.
     */
    public static final class ViewModelLifecycleHolder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        public final AppComponent component;

        public final ActivityRetainedComponentImpl activityRetainedComponent;
        public SavedStateHandle viewModelStore;

        public ViewModelLifecycleHolder(final AppComponent component,
                                        final ActivityRetainedComponentImpl activityRetainedComponent) {
            this.component = component;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public final ViewModelLifecycleHolder savedStateHandle(final SavedStateHandle handle) {
            this.viewModelStore = handle;
            return this;
        }

        /**
         * Returns a new component per call, so each view model gets fresh unscoped providers.
         */
        @Override
        public final ViewModelComponentImpl build() {
            return new ViewModelComponentImpl(component, activityRetainedComponent);
        }
    }
}
