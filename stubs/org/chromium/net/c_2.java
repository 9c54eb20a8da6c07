// Stand-in for a Cronet upload-data helper interface: gives the file channel an upload reads from.
package org.chromium.net;

import java.io.IOException;
import java.nio.channels.FileChannel;

public interface c_2 {
    FileChannel a() throws IOException;
}
