/*
 * A holder for views found elsewhere: the constructor receives them ready, so nothing is looked up
 * here. tabLayout and viewpager are the pair that TabConfigurator kind 13 titles. getRoot returns
 * the same ConstraintLayout that is also exposed through the public rootView field.
 */
package bindings;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** View binding for fragment_backup_restore: back button, tab strip and pager. */
public final class BackupRestoreFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView ivBack;
    public final TabLayout tabLayout;
    public final ViewPager2 viewpager;

    public BackupRestoreFragmentBinding(ConstraintLayout rootView, AppCompatImageView ivBack,
                                        TabLayout tabLayout, ViewPager2 viewpager) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
