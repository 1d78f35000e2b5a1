package protect.shell.stub;

import android.app.Application;

/**
 * Stand-in for an app-protection shell's Application (not part of the app's code): a plain
 * Application.
 */
public class ShellApplication extends Application {
    public ShellApplication(int flags) {
    }
}
