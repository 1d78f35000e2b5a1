/*
 * Reads the image orientation through one header parser from a rewindable file descriptor; c_2.b
 * casts its reader to this class and calls it once per parser. The descriptor is rewound, wrapped
 * in a pooled buffered stream, and the parser receives both that stream and the pool.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

import pools.BytePool;
import streams.PooledBufferedInputStream;

public final class b_2 implements c_2.a_2 {
    public final ParcelFileDescriptorRewinder a;
    public final BytePool b;

    public b_2(
            ParcelFileDescriptorRewinder rewinder, BytePool arrayPool) {
        a = rewinder;
        b = arrayPool;
    }

    public final int a(ImageHeaderParser parser) throws IOException {
        PooledBufferedInputStream stream = null;
        try {
            stream = new PooledBufferedInputStream(
                    new FileInputStream(a.rewindAndGet().getFileDescriptor()), b);
            return parser.getOrientation(stream, b);
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
            // Rewinding in finally runs even when the parser throws, so the next parser starts
            // from the beginning; ignored close errors never hide its result.
            a.rewindAndGet();
        }
    }
}
