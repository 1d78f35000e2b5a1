/*
 * Shows a two-page screen whose ViewPager2 holds a backup fragment and a restore fragment, with a
 * TabLayout bound to the pager and a back button. onCreateView inflates the layout and builds the
 * binding from three required children. onViewCreated then sets the back click handler, the pager
 * adapter and the tab mediator, and posts a runnable to the pager. showStartTab moves the pager,
 * without animation, to the tab index held by the object built from the navigation arguments.
 */
package com.britevan.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util.PostedAction;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import bindings.BackupRestoreFragmentBinding;
import callbacks.TabConfigurator;
import kotlin.jvm.internal.Intrinsics;
import clicks.BackClickListener;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.britevan.R;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Reflection;

import androidx.navigation.NavArgsLazy;

import app.backup.BackupFragment;
import screens.BackupViewModel;
import screens.BaseFragment;
import app.backup.RestoreFragment;

import support.Extensions;

public final class BackupRestoreFragment extends BaseFragment {

    public static final int INITIAL_INDEX = 0;

    /**
     * Assigned in onCreateView; onViewCreated and showStartTab dereference it, so both depend on
     * onCreateView having returned a view.
     */
    public BackupRestoreFragmentBinding binding;

    /**
     * Holds navigation arguments, not a ViewModel: NavArgsLazy builds BackupViewModel from the
     * bundle ArgumentsProvider returns on the first getValue, which throws if the fragment has no
     * arguments.
     */
    public final NavArgsLazy viewModel =
            new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(BackupViewModel.class),
            new ArgumentsProvider(this));

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_backup_restore, container, false);
        // id always holds the ID currently being looked up, so when a lookup returns null the
        // exception below can name that child; each successful lookup moves it on to the next ID.
        int id = R.id.ivBack;
        AppCompatImageView ivBack = (AppCompatImageView) Extensions.findChildViewById(view, R.id.ivBack);
        if (ivBack != null) {
            id = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) Extensions.findChildViewById(view, R.id.tabLayout);
            if (tabLayout != null) {
                id = R.id.viewpager;
                ViewPager2 viewpager = (ViewPager2) Extensions.findChildViewById(view, R.id.viewpager);
                if (viewpager != null) {
                    ConstraintLayout root;
                    // The inflated root is cast to ConstraintLayout, so the layout's root element
                    // must be one or this line throws ClassCastException.
                    binding = new BackupRestoreFragmentBinding(root = (ConstraintLayout) view, ivBack, tabLayout, viewpager);
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    return root;
                }
            }
        }
        // Reached only when one of the three lookups returned null; for example, if ivBack and
        // tabLayout are found but viewpager is not, id is R.id.viewpager here.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The adapter is set before TabLayoutMediator.attach, which throws if the pager has no adapter
     * yet, and the start-tab jump is posted so it runs on a later turn of the main thread instead
     * of during view creation.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((AppCompatImageView) binding.ivBack).setOnClickListener(new BackClickListener(this, 2));
        ((ViewPager2) binding.viewpager).setAdapter(new BackupPagerAdapter(this));
        TabLayout tabLayout = (TabLayout) binding.tabLayout;
        ViewPager2 viewPager = (ViewPager2) binding.viewpager;
        TabConfigurator configurator = new TabConfigurator(this, 13);
        // Attach the tabs to the pager
        new TabLayoutMediator(tabLayout, viewPager, configurator).attach();
        ((ViewPager2) binding.viewpager).post(new PostedAction(this, 5));
    }

    /** Run by the runnable posted above: shows the page that the navigation arguments ask for. */
    public final void showStartTab() {
        ((ViewPager2) binding.viewpager).setCurrentItem(((BackupViewModel) viewModel.getValue()).tabIndex, false);
    }

    /**
     * Adapter over a fixed list of two page fragments built once per adapter instance, so
     * getItemCount is 2 and createFragment returns the stored instance: position 0 gives the
     * backup page, position 1 the restore page, and any other position throws
     * IndexOutOfBoundsException.
     */
    public static final class BackupPagerAdapter
            extends FragmentStateAdapter {
        public final List<Fragment> fragments =
                CollectionsKt.listOf(new Fragment[]{new BackupFragment(), new RestoreFragment()});

        public BackupPagerAdapter(final Fragment fragment) {
            super(fragment);
            Intrinsics.checkNotNullParameter(fragment, "fragment");
        }

        @Override
        public final int getItemCount() {
            return fragments.size();
        }

        @Override
        public final Fragment createFragment(int position) {
            return fragments.get(position);
        }
    }

}
