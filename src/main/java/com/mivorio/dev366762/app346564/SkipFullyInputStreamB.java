/*
 * Input stream wrapper whose skip keeps going until byteCount bytes are passed or the stream ends,
 * reading a single byte whenever the underlying skip makes no progress.
 */
package com.mivorio.dev366762.app346564;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

final class SkipFullyInputStreamB extends FilterInputStream {

    public SkipFullyInputStreamB(InputStream inputstream)
    {
        super(inputstream);
    }

    @Override
    public final long skip(long byteCount)
        throws IOException
    {
        long totalSkipped;
        long skipped;
        // Example: for skip(10), underlying results of 4, then 0 with one byte read, then 5 return
        // 10. A zero or negative count returns 0 at once.
        for(totalSkipped = 0L; totalSkipped < byteCount; totalSkipped = skipped + totalSkipped)
        {
            skipped = in.skip(byteCount - totalSkipped);
            if(skipped == 0L)
            {
                // nothing skipped: read one byte to detect the end of the stream
                if(read() < 0)
                    return totalSkipped;
                skipped = 1L;
            }
        }
        return totalSkipped;
    }
}
