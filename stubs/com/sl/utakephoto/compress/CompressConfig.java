// Stand-in for uTakePhoto (com.sl.utakephoto.compress.CompressConfig), which no registry here serves:
// compression settings, held for the callers (the stub hands back the image uncompressed).
package com.sl.utakephoto.compress;

public class CompressConfig {
    private CompressConfig() {
    }

    public static class Builder {
        public CompressConfig create() {
            return new CompressConfig();
        }
    }
}
