/*
 * Implements two callback interfaces in one class, with fields o and n set from the constructor.
 * As a tab strategy it titles each tab by its position alone: position 0 gets the backup title,
 * and every other position, such as 1, gets the restore title. onChanged ignores every value it
 * receives.
 */
package callbacks;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.britevan.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * One class for two callbacks that capture a single object; kind selects the behaviour.
 * Kind 13 (BackupRestoreFragment): titles the backup and restore tabs.
 * Kind 14 (HomeFragment): observer of ActivityViewModel.counterEvents, which nothing in this build
 * posts to, so it has nothing to do.
 */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy, Observer<Object> {
    public final Object o;
    public final int n;

    public TabConfigurator(Object obj, int kind) {
        this.o = obj;
        this.n = kind;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText(position == 0 ? R.string.backup : R.string.backup_tab_restore);
    }

    @Override
    public void onChanged(Object value) {
    }
}
