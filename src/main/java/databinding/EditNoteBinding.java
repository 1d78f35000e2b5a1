/*
 * Gives the edit note sheet's views as fields and, through ViewBinding, its root; all of them are
 * set once in the constructor.
 */
package databinding;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of bottomsheet_edit_note.
 */
public final class EditNoteBinding implements ViewBinding {
    /**
     * Private, unlike the roots of most bindings here, so the root is reached only through
     * getRoot.
     */
    private final CoordinatorLayout rootView;
    public final AppCompatEditText etEditNote;
    public final AppCompatTextView tvClearAll;
    public final AppCompatTextView tvSaveNote;

    public EditNoteBinding(CoordinatorLayout rootView, AppCompatEditText etEditNote, AppCompatTextView tvClearAll,
                           AppCompatTextView tvSaveNote) {
        this.rootView = rootView;
        this.etEditNote = etEditNote;
        this.tvClearAll = tvClearAll;
        this.tvSaveNote = tvSaveNote;
    }

    /**
     * The covariant return type lets callers get the CoordinatorLayout without a cast, while code
     * using the ViewBinding type still sees a View.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
