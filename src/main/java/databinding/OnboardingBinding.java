/*
 * Gives the onboarding screen's views as final fields and the root through ViewBinding's getRoot;
 * the constructor only stores them.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/** View binding for fragment_create_notes. */
public final class OnboardingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton btnLetsGo;
    /**
     * A ConstraintLayout Group, so setting its visibility changes every view it references at
     * once.
     */
    public final Group grpCreatingNotes;
    public final LinearProgressIndicator onboardingProgress;
    public final AppCompatTextView tvDone;

    public OnboardingBinding(ConstraintLayout rootView, AppCompatButton btnLetsGo, Group grpCreatingNotes,
            LinearProgressIndicator onboardingProgress, AppCompatTextView tvDone) {
        this.rootView = rootView;
        this.btnLetsGo = btnLetsGo;
        this.grpCreatingNotes = grpCreatingNotes;
        this.onboardingProgress = onboardingProgress;
        this.tvDone = tvDone;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
