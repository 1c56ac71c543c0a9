// Stand-in for the DLNA casting library: a renderer and what was cast to it.
package com.toupin.lib.screening.bean;

public class DeviceInfo {
    private String name;
    private String mediaPath;
    private int mediaType;
    private boolean playing;

    public DeviceInfo() {
    }

    public DeviceInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getMediaPath() {
        return mediaPath;
    }

    public int getMediaType() {
        return mediaType;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** The renderer's side of a cast: it keeps the media and plays it. */
    public void play(String path, int type) {
        mediaPath = path;
        mediaType = type;
        playing = true;
    }

    public void stop() {
        playing = false;
    }
}
