/*
 * Inflates fragment_notes and looks up each child by id once, in the private constructor, so the
 * fragment reaches its views through fields instead of repeated findViewById calls. inflate is the
 * only way to create an instance, and getRoot returns the LinearLayout at the top of the layout.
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
 * Views of fragment_notes: the app bar, the selection bar with its actions, the note list and the
 * input row.
 */
public final class FragmentNotesBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AppCompatImageView ivBack;
    public final AppCompatTextView tvGroupTitle;
    public final LinearLayout selectionBar;
    public final AppCompatImageView ivClearSelection;
    public final AppCompatTextView textActionButton;
    public final AppCompatTextView shareButton;
    public final AppCompatTextView editButton;
    public final AppCompatTextView deleteButton;
    public final RecyclerView rvNotes;
    public final AppCompatEditText etNote;
    public final AppCompatImageView ivSend;

    /**
     * findViewById returns null for an id the layout lacks, so such a field is left null here
     * instead of failing at construction.
     */
    private FragmentNotesBinding(LinearLayout rootView) {
        this.rootView = rootView;
        ivBack = rootView.findViewById(R.id.ivBack);
        tvGroupTitle = rootView.findViewById(R.id.tvGroupTitle);
        selectionBar = rootView.findViewById(R.id.selectionBar);
        ivClearSelection = rootView.findViewById(R.id.ivClearSelection);
        textActionButton = rootView.findViewById(R.id.textActionButton);
        shareButton = rootView.findViewById(R.id.shareButton);
        editButton = rootView.findViewById(R.id.editButton);
        deleteButton = rootView.findViewById(R.id.deleteButton);
        rvNotes = rootView.findViewById(R.id.rvNotes);
        etNote = rootView.findViewById(R.id.etNote);
        ivSend = rootView.findViewById(R.id.ivSend);
    }

    public static FragmentNotesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true and parent is non-null, LayoutInflater returns parent rather
        // than the inflated root, so the cast and every lookup then apply to parent; with false
        // the inflated LinearLayout itself is returned.
        View root = inflater.inflate(R.layout.fragment_notes, parent, attachToParent);
        return new FragmentNotesBinding((LinearLayout) root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
