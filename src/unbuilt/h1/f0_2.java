/*
 * Wraps another factory: each configuration yields an e0_2 that takes the stored File and the
 * wrapped factory's own result for that configuration.
 */
package h1;

import java.io.File;

public final class f0_2 implements l1.d_2.c_2 {
    public final File a;
    public final l1.d_2.c_2 b;

    public f0_2(File file, l1.d_2.c_2 factory) {
        this.a = file;
        this.b = factory;
    }

    @Override
    public final l1.d_2 a(l1.d_2.b_2 configuration) {
        return new e0_2(configuration.a, null, this.a, null, configuration.c.a, this.b.a(configuration));
    }
}
