/*
 * Contract for filling MainActivity's injected fields; ActivityComponentImpl implements it.
 */
package app.inject;

import com.britevan.MainActivity;

public interface MainActivityMembersInjector {
    void injectMainActivity(MainActivity activity);
}
