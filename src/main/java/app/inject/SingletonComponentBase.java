/*
 * Abstract base for FragmentComponentImpl that gathers one injector interface per fragment and
 * bottom sheet type, plus Hilt's fragment view model entry point, so a single fragment component
 * object can be cast to whichever injector a fragment needs.
 */
package app.inject;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import sheets.EditNoteBottomSheetInjector;
import sheets.HomeMenuBottomSheetInjector;
import sheets.ProBottomSheetInjector;
import sheets.ShareBottomSheetInjector;
import sheets.TextSizeBottomSheetInjector;

import backup.AddEditGroupFragmentInjector;
import backup.BackupFragmentInjector;
import backup.BackupRestoreFragmentInjector;
import backup.HomeFragmentInjector;
import backup.ImageViewerFragmentInjector;
import backup.NotesFragmentInjector;
import backup.ProfileFragmentInjector;
import backup.RestoreFragmentInjector;
import backup.SearchFragmentInjector;
import backup.StartFragmentInjector;

import onboarding.CreateNotesFragmentInjector;
import onboarding.NewUserFragmentInjector;

/**
 * A new injectable fragment needs its injector interface added here and its inject method
 * implemented in FragmentComponentImpl.
 */
public abstract class SingletonComponentBase implements EditNoteBottomSheetInjector, HomeMenuBottomSheetInjector,
        ProBottomSheetInjector, ShareBottomSheetInjector, TextSizeBottomSheetInjector, AddEditGroupFragmentInjector,
        BackupFragmentInjector, BackupRestoreFragmentInjector, HomeFragmentInjector, ImageViewerFragmentInjector,
        NotesFragmentInjector, ProfileFragmentInjector, RestoreFragmentInjector, SearchFragmentInjector,
        StartFragmentInjector, CreateNotesFragmentInjector, NewUserFragmentInjector, DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent,
        dagger.hilt.android.components.FragmentComponent {}
