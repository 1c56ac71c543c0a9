// Stand-in for the media picker library: the picked items.
package com.quexin.pickmedialib;

import java.util.ArrayList;
import java.util.List;

public class PickerMediaResult {
    private final int requestCode;
    private final List<MediaModel> resultData = new ArrayList<>();

    PickerMediaResult(int requestCode, String path) {
        this.requestCode = requestCode;
        if (path != null) {
            resultData.add(new MediaModel(path));
        }
    }

    public boolean isPicker() {
        return !resultData.isEmpty();
    }

    public int getRequestCode() {
        return requestCode;
    }

    public List<MediaModel> getResultData() {
        return resultData;
    }

    public static class MediaModel {
        private final String path;

        MediaModel(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }
    }
}
