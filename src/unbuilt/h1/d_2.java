/*
 * Groups many small callback implementations behind one type: each interface method that switches
 * reads the int n fixed at construction and runs the matching branch. Depending on n, an instance
 * rebuilds a value from a Bundle, turns SQLite query results into a list or a single id, supplies
 * a one-element array of p3.h_2 objects, reads a JSON object into a builder, or reports a
 * Context's target SDK. The 27 shared static instances cover n from 0 to 26, and a caller must
 * hold the instance whose n matches the branch it needs, because unlisted values fall to each
 * method's default branch.
 */
package h1;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Layout;
import android.util.Base64;
import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import k3.d1_2;
import k3.n1_2;
import k3.q0_2;
import k3.q1_2;

import l4.k0_2;
import l4.l0_2;

/* One class for several stateless callbacks; the field n selects which behaviour each instance has. */
public final class d_2 implements l.a_2, g3.q_2.a_2, k3.h_2.a_2, z4.m.b_2, z4.f_2, p3.l_2, i9.f_2.a_2, o8.a_2.a_3, j7.d_2 {
    /**
     * The constructor argument is the only difference between these shared instances, so o has n
     * 0, p has n 1, and so on up to O with n 26.
     */
    public static final d_2 o = new d_2(0);
    public static final d_2 p = new d_2(1);
    public static final d_2 q = new d_2(2);
    public static final d_2 r = new d_2(3);
    public static final d_2 s = new d_2(4);
    public static final d_2 t = new d_2(5);
    public static final d_2 u = new d_2(6);
    public static final d_2 v = new d_2(7);
    public static final d_2 w = new d_2(8);
    public static final d_2 x = new d_2(9);
    public static final d_2 y = new d_2(10);
    public static final d_2 z = new d_2(11);
    public static final d_2 A = new d_2(12);
    public static final d_2 B = new d_2(13);
    public static final d_2 C = new d_2(14);
    public static final d_2 D = new d_2(15);
    public static final d_2 E = new d_2(16);
    public static final d_2 F = new d_2(17);
    public static final d_2 G = new d_2(18);
    public static final d_2 H = new d_2(19);
    public static final d_2 I = new d_2(20);
    public static final d_2 J = new d_2(21);
    public static final d_2 K = new d_2(22);
    public static final d_2 L = new d_2(23);
    public static final d_2 M = new d_2(24);
    public static final d_2 N = new d_2(25);
    public static final d_2 O = new d_2(26);
    /**
     * This is the branch selector read by the switching methods; it is final, so an instance's
     * behaviour never changes after construction.
     */
    public final int n;

    public d_2(int kind) {
        this.n = kind;
    }

    /**
     * The argument is cast to l3.b_2 and discarded, so a value of another type fails with
     * ClassCastException; flags is not read.
     */
    @Override
    public final void a(Object obj, z4.i_2 flags) {
        // Only the listener's type is checked; nothing else happens here.
        l3.b_2 listener = (l3.b_2) obj;
    }

    @Override
    public final void accept(Object obj) {
        // For n 11 this calls b() on the argument, and for every other n it calls c().
        switch (this.n) {
            case 11:
                ((o3.h_2.a_2) obj).b();
                return;
            default:
                ((o3.h_2.a_2) obj).c();
                return;
        }
    }

    @Override
    public final k3.h_2 g(Bundle bundle) {
        // Each branch rebuilds one type from a Bundle whose keys come from that type's own b, i or
        // d key helper, and any n not listed here builds an a5.b_2.
        switch (this.n) {
            case 6: {
                d_2 creator = q0_2.c_2.s;
                q0_2.c_2.a_2 builder = new q0_2.c_2.a_2();
                // The start defaults to 0 when its key is absent, and the check handed to z4.a_2.a
                // requires it to be non-negative.
                long start = bundle.getLong(q0_2.c_2.b(0), 0L);
                z4.a_2.a(start >= 0L);
                builder.a = start;
                // Long.MIN_VALUE is the default for an absent end and the only negative end the
                // check lets through, so an absent key passes while a stored -5 fails.
                long end = bundle.getLong(q0_2.c_2.b(1), Long.MIN_VALUE);
                z4.a_2.a(end == Long.MIN_VALUE || end >= 0L);
                builder.b = end;
                // All three boolean flags default to false when their keys are missing.
                builder.c = bundle.getBoolean(q0_2.c_2.b(2), false);
                builder.d = bundle.getBoolean(q0_2.c_2.b(3), false);
                builder.e = bundle.getBoolean(q0_2.c_2.b(4), false);
                return new q0_2.d_2(builder);
            }
            case 7:
                // Both floats default to 1.0 when their keys are missing.
                return new d1_2(bundle.getFloat(d1_2.b(0), 1.0f), bundle.getFloat(d1_2.b(1), 1.0f));
            case 8: {
                // The int under key 0 must equal 2, and an absent key reads as -1, which fails the
                // check.
                z4.a_2.a(bundle.getInt(n1_2.b(0), -1) == 2);
                int value = bundle.getInt(n1_2.b(1), 5);
                String str = n1_2.b(2);
                // -1.0 marks the float under key 2 as absent, and the one-argument constructor is
                // used in that case. A stored value of exactly -1.0 is treated the same as a
                // missing key.
                if (bundle.getFloat(str, -1.0f) == -1.0f) {
                    return new n1_2(value);
                }
                return new n1_2(value, bundle.getFloat(str));
            }
            case 9: {
                int index = bundle.getInt(q1_2.b_2.i(0), 0);
                // -9223372036854775807 is Long.MIN_VALUE + 1 and is the duration used when its key
                // is missing.
                long duration = bundle.getLong(q1_2.b_2.i(1), -9223372036854775807L);
                long offset = bundle.getLong(q1_2.b_2.i(2), 0L);
                boolean flag = bundle.getBoolean(q1_2.b_2.i(3));
                Bundle nested = bundle.getBundle(q1_2.b_2.i(4));
                // A nested bundle under key 4 is decoded through m4.a_2.v, and without one the
                // shared m4.a_2.t is used.
                m4.a_2 state = nested != null ? (m4.a_2) m4.a_2.v.g(nested) : m4.a_2.t;
                q1_2.b_2 result = new q1_2.b_2();
                // The first two arguments to j are passed as null.
                result.j(null, null, index, duration, offset, state, flag);
                return result;
            }
            case 19: {
                l0_2 empty = l0_2.q;
                // Integer.toString(0, 36) is "0". A missing list gives a no-argument l0_2,
                // otherwise each parcelable is converted through k0_2.s and copied into an array.
                ArrayList list = bundle.getParcelableArrayList(Integer.toString(0, 36));
                return list == null ? new l0_2()
                        : new l0_2((k0_2[]) z4.b_2.a(k0_2.s, list).toArray(new k0_2[0]));
            }
            case 20: {
                CharSequence text = bundle.getCharSequence(n4.a_2.b(0));
                Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(n4.a_2.b(1));
                Layout.Alignment secondaryAlignment = (Layout.Alignment) bundle.getSerializable(n4.a_2.b(2));
                Bitmap bitmap = (Bitmap) bundle.getParcelable(n4.a_2.b(3));
                float primaryValue;
                int primaryType;
                // The primary value and its type are read only as a pair. If either key is
                // missing, both fall back to -3.4028235E38 (the negative of Float.MAX_VALUE) and
                // Integer.MIN_VALUE, the same defaults the other optional fields in this branch
                // use.
                if (bundle.containsKey(n4.a_2.b(4)) && bundle.containsKey(n4.a_2.b(5))) {
                    primaryValue = bundle.getFloat(n4.a_2.b(4));
                    primaryType = bundle.getInt(n4.a_2.b(5));
                } else {
                    primaryValue = -3.4028235E38F;
                    primaryType = Integer.MIN_VALUE;
                }
                int primaryAnchor = bundle.containsKey(n4.a_2.b(6)) ? bundle.getInt(n4.a_2.b(6)) : Integer.MIN_VALUE;
                float secondaryValue = bundle.containsKey(n4.a_2.b(7)) ? bundle.getFloat(n4.a_2.b(7)) : -3.4028235E38F;
                int secondaryAnchor = bundle.containsKey(n4.a_2.b(8)) ? bundle.getInt(n4.a_2.b(8)) : Integer.MIN_VALUE;
                float sizeValue;
                int sizeType;
                // Here the float sits under key 10 and its type under key 9, and both must be
                // present for either to be read.
                if (bundle.containsKey(n4.a_2.b(10)) && bundle.containsKey(n4.a_2.b(9))) {
                    sizeValue = bundle.getFloat(n4.a_2.b(10));
                    sizeType = bundle.getInt(n4.a_2.b(9));
                } else {
                    sizeValue = -3.4028235E38F;
                    sizeType = Integer.MIN_VALUE;
                }
                float firstExtent = bundle.containsKey(n4.a_2.b(11)) ? bundle.getFloat(n4.a_2.b(11)) : -3.4028235E38F;
                float secondExtent = bundle.containsKey(n4.a_2.b(12)) ? bundle.getFloat(n4.a_2.b(12)) : -3.4028235E38F;
                int color;
                boolean colorSet;
                // Without key 13 the color is -16777216, which is the int 0xFF000000, and colorSet
                // records whether a value was stored.
                if (bundle.containsKey(n4.a_2.b(13))) {
                    color = bundle.getInt(n4.a_2.b(13));
                    colorSet = true;
                } else {
                    color = -16777216;
                    colorSet = false;
                }
                // The flag under key 14 counts only when a color was actually stored, so a bundle
                // with the flag set but no color yields false.
                boolean colorEnabled = bundle.getBoolean(n4.a_2.b(14), false) && colorSet;
                int extraType = bundle.containsKey(n4.a_2.b(15)) ? bundle.getInt(n4.a_2.b(15)) : Integer.MIN_VALUE;
                // Unlike the other optional floats, this one defaults to 0 rather than to the
                // negative maximum.
                float extraValue = bundle.containsKey(n4.a_2.b(16)) ? bundle.getFloat(n4.a_2.b(16)) : 0.0F;
                // The argument order differs from the read order: sizeType comes before sizeValue,
                // and colorEnabled comes before color.
                return new n4.a_2(text, alignment, secondaryAlignment, bitmap, primaryValue, primaryType,
                        primaryAnchor, secondaryValue, secondaryAnchor, sizeType, sizeValue, firstExtent,
                        secondExtent, colorEnabled, color, extraType, extraValue);
            }
            case 21: {
                int first = bundle.getInt(x4.e_2.d_2.b(0), -1);
                int[] values = bundle.getIntArray(x4.e_2.d_2.b(1));
                int last = bundle.getInt(x4.e_2.d_2.b(2), -1);
                // Both ints default to -1, so a missing key fails the non-negative check, and the
                // int array must also be present.
                z4.a_2.a(first >= 0 && last >= 0);
                Objects.requireNonNull(values);
                return new x4.e_2.d_2(first, values, last);
            }
            // This branch covers every n not listed above. The three ints default to -1, and the
            // byte array is null when its key is absent.
            default:
                return new a5.b_2(bundle.getInt(a5.b_2.d(0), -1), bundle.getInt(a5.b_2.d(1), -1),
                        bundle.getInt(a5.b_2.d(2), -1), bundle.getByteArray(a5.b_2.d(3)));
        }
    }

    @Override
    public final Object apply(Object obj) {
        // n 0 casts and returns null, n 1 delegates to q(), n 3 runs a query, n 4 maps cursor
        // rows, and any other n reads a single long.
        switch (this.n) {
            case 0: {
                l1.b_2 database = (l1.b_2) obj;
                return null;
            }
            case 1:
                return ((l1.g_2) obj).q();
            case 3: {
                SQLiteDatabase database = (SQLiteDatabase) obj;
                w2.b_2 format = g3.q_2.s;
                // The join lists each transport context that has at least one event, and distinct
                // removes repeats. The cursor is handed to g3.q_2.y together with the shared
                // instance s, whose n is 4, the branch below that reads these columns.
                return (List) g3.q_2.y(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), d_2.s);
            }
            case 4: {
                Cursor cursor = (Cursor) obj;
                w2.b_2 format = g3.q_2.s;
                ArrayList list = new ArrayList();
                // Column indices follow the SELECT above: 1 is backend_name, 2 is the integer
                // priority mapped through j3.a_2.b, and 3 is extras, while column 0 (_id) is not
                // read.
                while (cursor.moveToNext()) {
                    z2.q_2.a_2 builder = z2.q_2.a();
                    builder.a(cursor.getString(1));
                    w2.d_2 priority = j3.a_2.b(cursor.getInt(2));
                    z2.i_2.a_2 contextBuilder = (z2.i_2.a_2) builder;
                    contextBuilder.c_4 = priority;
                    String extras = cursor.getString(3);
                    // Null extras stay null, and any other value is Base64-decoded with flags 0
                    // (Base64.DEFAULT).
                    contextBuilder.b = extras == null ? null : Base64.decode(extras, 0);
                    list.add(contextBuilder.b());
                }
                return list;
            }
            default: {
                Cursor cursor = (Cursor) obj;
                w2.b_2 format = g3.q_2.s;
                // This returns the first column of the first row as a Long, or null when the
                // cursor has no rows.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
            }
        }
    }

    @Override
    public final p3.h_2[] d() {
        // Each call builds a new one-element array holding a new instance, and every n outside 13
        // to 17 gets a4.a_2.
        switch (this.n) {
            case 13:
                return new p3.h_2[]{new t3.b_2()};
            case 14:
                return new p3.h_2[]{new x3.e_2()};
            case 15:
                return new p3.h_2[]{new y3.c_2()};
            case 16:
                return new p3.h_2[]{new z3.c_2()};
            case 17:
                return new p3.h_2[]{new z3.w_2()};
            default:
                return new p3.h_2[]{new a4.a_2()};
        }
    }

    @Override
    public final String e(Object obj) {
        // The Context's targetSdkVersion is returned as text, and "" is returned when
        // getApplicationInfo gives null.
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        if (applicationInfo != null) {
            return String.valueOf(applicationInfo.targetSdkVersion);
        }
        return "";
    }

    @Override
    public final Object c(JsonReader jsonReader) throws IOException {
        // Both branches read one JSON object field by field, skip unknown names, and call
        // endObject before building, so the reader ends just past the object. n 24 fills an n8.f_2
        // builder, and every other n fills an n8.n_2 builder.
        switch (this.n) {
            case 24: {
                y8.d_2 encoder = o8.a_2.a;
                n8.f_2.a_2 builder = new n8.f_2.a_2();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    Objects.requireNonNull(nextName);
                    if (!nextName.equals("filename")) {
                        if (!nextName.equals("contents")) {
                            jsonReader.skipValue();
                        } else {
                            // Flag 2 is Base64.NO_WRAP. The decoded bytes become the contents, and
                            // filename is taken as a plain string.
                            builder.b(Base64.decode(jsonReader.nextString(), 2));
                        }
                    } else {
                        builder.c(jsonReader.nextString());
                    }
                }
                jsonReader.endObject();
                return builder.a();
            }
            default: {
                y8.d_2 encoder = o8.a_2.a;
                n8.n_2.a_2 builder = new n8.n_2.a_2();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    Objects.requireNonNull(nextName);
                    switch (nextName) {
                        case "name": {
                            String nextString = jsonReader.nextString();
                            Objects.requireNonNull(nextString, "Null name");
                            builder.c_4 = nextString;
                            break;
                        }
                        case "size":
                            // size and baseAddress are read as longs, and the fields may arrive in
                            // any order because each name sets only its own builder field.
                            builder.b = jsonReader.nextLong();
                            break;
                        case "uuid": {
                            byte[] decode = Base64.decode(jsonReader.nextString(), 2);
                            // The uuid arrives Base64-encoded and is stored as the decoded bytes
                            // turned back into a String with the charset n8.a0_2.a.
                            builder.d = new String(decode, n8.a0_2.a);
                            break;
                        }
                        case "baseAddress":
                            builder.a = jsonReader.nextLong();
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                return builder.a();
            }
        }
    }
}
