/*
 * JUnit tests of StreamUtils copying and set choice and of JsonUtils object writing. Both stream
 * stubs count close calls in closed, so a test can see which streams a copy closed.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.collection.ArraySet;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.LinkedHashMap;

import org.junit.Test;

public class UtilsTest {
    private final byte[] data = {1, 2, 3, 4, 5, 6, 7};
    private int closed;
    private final ByteArrayOutputStream dst = new ByteArrayOutputStream() {
        @Override
        public void close() {
            closed++;
        }
    };

    private InputStream src(byte[] bytes) {
        return new ByteArrayInputStream(bytes) {
            @Override
            public void close() {
                closed++;
            }
        };
    }

    @Test
    public void copyCopiesCountsAndClosesOnlyWhenAsked() throws IOException {
        // Buffer size 3 reads the 7 bytes as 3, 3 and 1; the returned total is 7, and with the
        // flag false neither stream is closed.
        assertEquals(7, StreamUtils.copy(src(data), dst, false, 3));
        assertEquals(0, closed);
        assertEquals(7, StreamUtils.copy(src(data), dst, true, 3));
        // The flag true closes source and destination, one each; dst is never reset, so it holds
        // both copies, 14 bytes.
        assertEquals(2, closed);
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6, 7, 1, 2, 3, 4, 5, 6, 7}, dst.toByteArray());
    }

    @Test
    public void failedCopyClosesBothStreamsAndRethrows() {
        InputStream broken = new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("broken");
            }

            @Override
            public void close() {
                closed++;
            }
        };
        assertThrows(IOException.class, () -> StreamUtils.copy(broken, dst, true, 3));
        // The first read throws, yet both streams are closed before the IOException reaches the
        // caller.
        assertEquals(2, closed);
    }

    @Test
    public void createSetUsesArraySetUpToLimit() {
        // The limit is 128 when the flag is true and 256 when false; a size equal to the limit
        // still gets an ArraySet.
        assertTrue(StreamUtils.createSet(128, true) instanceof ArraySet);
        assertTrue(StreamUtils.createSet(129, true) instanceof HashSet);
        assertTrue(StreamUtils.createSet(256, false) instanceof ArraySet);
        assertTrue(StreamUtils.createSet(257, false) instanceof HashSet);
    }

    @Test
    public void appendJsonObjectWritesFlatObject() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        StringBuilder sb = new StringBuilder("x=");
        JsonUtils.appendJsonObject(sb, map);
        map.put("a", "1");
        map.put("b", null);
        JsonUtils.appendJsonObject(sb, map);
        // An empty map writes {}, entries follow insertion order, and a null value is written as
        // bare null after the builder's existing text.
        assertEquals("x={}{\"a\":\"1\",\"b\":null}", sb.toString());
    }
}
