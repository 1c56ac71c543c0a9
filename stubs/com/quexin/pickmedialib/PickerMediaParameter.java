// Stand-in for the media picker library: what to pick.
package com.quexin.pickmedialib;

import android.net.Uri;
import android.provider.MediaStore;

public class PickerMediaParameter {
    Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    int requestCode;

    public PickerMediaParameter picture() {
        collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        return this;
    }

    public PickerMediaParameter video() {
        collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        return this;
    }

    public PickerMediaParameter audio() {
        collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        return this;
    }

    public PickerMediaParameter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }
}
