/*
 * Follows the same pattern for fragment_search: inflate builds the view tree, the private
 * constructor finds the four children by id once, and getRoot hands back the LinearLayout root.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.britevan.R;

/**
 * Views of fragment_search: back, the search field, the "nothing found" text and the results.
 */
public final class FragmentSearchBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AppCompatImageView ivBack;
    public final AppCompatEditText etSearch;
    public final AppCompatTextView tvNoResults;
    public final RecyclerView rvSearchResults;

    /**
     * An id that is not in the layout leaves its field null, since findViewById returns null
     * rather than throwing.
     */
    private FragmentSearchBinding(LinearLayout rootView) {
        this.rootView = rootView;
        ivBack = rootView.findViewById(R.id.ivBack);
        etSearch = rootView.findViewById(R.id.etSearch);
        tvNoResults = rootView.findViewById(R.id.tvNoResults);
        rvSearchResults = rootView.findViewById(R.id.rvSearchResults);
    }

    public static FragmentSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true and parent is non-null, inflate returns parent, which is then
        // the view cast to LinearLayout and searched for the children.
        View root = inflater.inflate(R.layout.fragment_search, parent, attachToParent);
        return new FragmentSearchBinding((LinearLayout) root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
