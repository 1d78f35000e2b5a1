/*
 * Its one method is handed the ViewImageFragment itself, letting the component assign that
 * fragment's injected members.
 */
package backup;

import com.britevan.ui.fragment.ViewImageFragment;

/**
 * Implemented by AppComponent.FragmentComponentImpl; the ViewImageFragment's base class calls it once
 * when the fragment attaches.
 */
public interface ImageViewerFragmentInjector {
    void injectImageViewerFragment(ViewImageFragment fragment);
}
