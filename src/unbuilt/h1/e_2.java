/*
 * Bundles callbacks that each need one captured object: the constructor stores that object in o
 * and a selector in n, and each interface method casts o to the type its branch expects. The
 * branches handle a photo result for group editing and a permission result for backups, log the
 * outcome of enqueuing a crash report, or copy a task's outcome into a completion source. Others
 * run database steps, navigate after a group is created, push search results to an adapter, or
 * forward a list or a plain call to a listener. If n does not match the captured object's type,
 * the cast fails with ClassCastException.
 */
package h1;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;

import com.britevan.R;
import com.britevan.ui.fragment.AddEditGroupFragment;
import com.britevan.ui.fragment.HomeFragment;
import com.britevan.ui.fragment.SearchFragment;

import databinding.BackupBinding;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import k3.e1_2;

import l8.j0_2;

import app.notes.NoteGroup;

import app.backup.BackupFragment;
import screens.OpenGroupDirection;
import screens.OpenGroupNotesDirection;

/* One class for several callbacks that capture a single object; the field n selects the behaviour. */
public final class e_2 implements l.a_2, h3.b_2.a_2, g3.q_2.a_2, z4.m.a_2, l4.y_2.a_2, i6.a_2, androidx.activity.result.b_2, androidx.lifecycle.u_2 {
    /**
     * The type of this object depends on n and is known only through the casts in each method.
     */
    public final Object o;
    public final int n;

    public e_2(Object obj, int i) {
        this.n = i;
        this.o = obj;
    }

    @Override
    public final void a(Object obj) {
        // n 10 handles the activity result after a photo is taken, and every other n treats obj as
        // the Boolean outcome of the backup screen's permission request.
        switch (this.n) {
            case 10: {
                AddEditGroupFragment addEditGroupFragment = (AddEditGroupFragment) this.o;
                androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
                int defaultValue = AddEditGroupFragment.DEFAULT_VALUE;
                // -1 is Activity.RESULT_OK, and any other result code, such as a cancel (0), is
                // ignored without feedback.
                if (result.n == -1) {
                    a6.a_2 imageHelper = a6.a_2.q;
                    String str = addEditGroupFragment.photoPath;
                    u.e_2.f(str);
                    Bitmap decodeFile = BitmapFactory.decodeFile(str);
                    // If the photo file cannot be decoded, the fragment shows its retry message
                    // and no image is set.
                    if (decodeFile == null) {
                        c.d_2.y(addEditGroupFragment.e0(), addEditGroupFragment.A(R.string.failed_please_try_again));
                        return;
                    }
                    Context context = addEditGroupFragment.e0();
                    String path = addEditGroupFragment.photoPath;
                    u.e_2.f(path);
                    // The helper may return a replacement bitmap, and when it returns null the
                    // decoded original is shown instead.
                    Bitmap adjusted = imageHelper.h(context, decodeFile, path);
                    if (adjusted != null) {
                        decodeFile = adjusted;
                    }
                    addEditGroupFragment.showImage(decodeFile);
                    return;
                }
                return;
            }
            default: {
                BackupFragment backupFragment = (BackupFragment) this.o;
                boolean granted = (Boolean) obj;
                int initialState = BackupFragment.INITIAL_STATE;
                BackupBinding binding = backupFragment.binding;
                u.e_2.f(binding);
                View permissionSettings = binding.tvPermissionSettings;
                // The permission settings link is visible only after a denial and is hidden again
                // once permission is granted.
                permissionSettings.setVisibility(!granted ? View.VISIBLE : View.GONE);
                if (granted) {
                    backupFragment.createBackup();
                } else {
                    c.d_2.y(backupFragment.e0(), backupFragment.A(R.string.permission_is_required));
                }
                return;
            }
        }
    }

    @Override
    public final Object c(i6.j_2 task) {
        // n 8 turns a finished report task into a Boolean, and every other n copies the task's
        // result or exception into the captured completion source and returns null.
        switch (this.n) {
            case 8: {
                Objects.requireNonNull((l8.h0_2) this.o);
                boolean enqueued;
                if (task.l()) {
                    l8.z_2 report = (l8.z_2) task.i();
                    d1.a_2 logger = d1.a_2.t;
                    logger.c(androidx.activity.f_2.d("Crashlytics report successfully enqueued to DataTransport: ")
                            .append(report.c()).toString());
                    File file = report.b();
                    // The local report file is deleted only after a successful enqueue. A failed
                    // delete is just logged, and the result is still true.
                    if (file.delete()) {
                        logger.c(androidx.activity.f_2.d("Deleted report file: ").append(file.getPath()).toString());
                    } else {
                        logger.f(androidx.activity.f_2.d("Crashlytics could not delete report file: ")
                                .append(file.getPath()).toString(), null);
                    }
                    enqueued = true;
                } else {
                    // On failure the report file is left in place and false is returned.
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                            task.h());
                    enqueued = false;
                }
                return enqueued;
            }
            default: {
                i6.k_2 completionSource = (i6.k_2) this.o;
                ExecutorService executorService = j0_2.a;
                if (task.l()) {
                    // A successful task's result is passed through. A failed task must carry an
                    // exception, which requireNonNull checks before it is forwarded.
                    completionSource.d(task.i());
                } else {
                    Exception exception = task.h();
                    Objects.requireNonNull(exception);
                    completionSource.c(exception);
                }
                return null;
            }
        }
    }

    @Override
    public final Object b() {
        // This only delegates to the captured g3.c_2's a().
        return ((g3.c_2) this.o).a();
    }

    @Override
    public final Object apply(Object obj) {
        // n 0 passes the captured String to the database's m and returns null, and every other n
        // fills the captured map from the cursor.
        switch (this.n) {
            case 0: {
                l1.b_2 database = (l1.b_2) obj;
                database.m((String) this.o);
                return null;
            }
            default: {
                Map map = (Map) this.o;
                Cursor cursor = (Cursor) obj;
                w2.b_2 format = g3.q_2.s;
                // Rows are grouped by the id in column 0, and a set is created the first time an
                // id is seen. For rows (5,a,b) and (5,c,d), key 5 ends up with both pairs. The map
                // is changed in place, and the method returns null.
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    Set set = (Set) map.get(Long.valueOf(id));
                    if (set == null) {
                        set = new HashSet();
                        map.put(Long.valueOf(id), set);
                    }
                    set.add(new g3.q_2.b_2(cursor.getString(1), cursor.getString(2)));
                }
                return null;
            }
        }
    }

    @Override
    public final void f(Object obj) {
        // n 12 reacts to a newly created group, and every other n pushes a list of search results
        // into the fragment's adapter.
        switch (this.n) {
            case 12: {
                HomeFragment homeFragment = (HomeFragment) this.o;
                NoteGroup group = (NoteGroup) obj;
                int initialIndex = HomeFragment.INITIAL_INDEX;
                // A null group opens nothing and records no analytics event.
                if (group != null) {
                    c1.y_2 direction;
                    // The main view model's groupNavigationFlag picks the destination. When
                    // u.e_2.e reports it equal to Boolean.TRUE, the group screen opens, and
                    // otherwise the group's notes list opens.
                    if (u.e_2.e(homeFragment.getMainViewModel().groupNavigationFlag.d(), Boolean.TRUE)) {
                        direction = new OpenGroupDirection(group.id, group.uuid, group.title, false);
                    } else {
                        direction = new OpenGroupNotesDirection(group.id, group.uuid, group.title, null);
                    }
                    c.b_2.f(homeFragment).k(direction);
                    homeFragment.getAnalytics().a("new_group_created", null);
                }
                return;
            }
            default: {
                SearchFragment searchFragment = (SearchFragment) this.o;
                List list = (List) obj;
                int initialValue = SearchFragment.INITIAL_VALUE;
                androidx.recyclerview.widget.y_2 adapter = searchFragment.adapter;
                // The adapter must be set before results arrive. If it is not, u.e_2.o is called
                // with the name "adapter" and the method throws instead of going on.
                if (adapter == null) {
                    u.e_2.o("adapter");
                    throw null;
                }
                // The list goes to the adapter's c_4 before onResultsUpdated runs, so the
                // fragment's hook runs only after the list has been handed over.
                adapter.c_4.b(list, null);
                searchFragment.onResultsUpdated();
                return;
            }
        }
    }

    @Override
    public final void invoke(Object obj) {
        // n 5 passes the captured list to the listener's m. Every other n calls f0() on an l3.b_2
        // listener and does not use the captured object.
        switch (this.n) {
            case 5:
                ((e1_2.b_2) obj).m((List) this.o);
                return;
            default:
                ((l3.b_2) obj).f0();
                return;
        }
    }
}
