// Stand-in for uTakePhoto (com.sl.utakephoto.crop.CropOptions), which no registry here serves: crop settings,
// held for the callers (the stub hands back the picked or taken image uncropped). Java, as callers use the
// setX(...) forms.
package com.sl.utakephoto.crop;

public class CropOptions {
    private int aspectX;
    private int aspectY;
    private int outputX;
    private int outputY;
    private boolean useOwnCrop;

    private CropOptions() {
    }

    public void setAspectX(int aspectX) {
        this.aspectX = aspectX;
    }

    public void setAspectY(int aspectY) {
        this.aspectY = aspectY;
    }

    public void setOutputX(int outputX) {
        this.outputX = outputX;
    }

    public void setOutputY(int outputY) {
        this.outputY = outputY;
    }

    public void setUseOwnCrop(boolean useOwnCrop) {
        this.useOwnCrop = useOwnCrop;
    }

    public static class Builder {
        public CropOptions create() {
            return new CropOptions();
        }
    }
}
