package com.melritor.fakecall.gamecallvideo;

import java.io.Serializable;

/**
 * There is no declared serialVersionUID, so changing this class's fields changes its computed
 * serial form.
 */
public class CallItem implements Serializable {

    private String subtitle;
    private String title;
    private boolean flagged;

    public CallItem(long timestamp, String title, boolean flagged, boolean contactExists, String subtitle) {
        this.subtitle = subtitle;
        this.title = title;
        this.flagged = flagged;
    }


    public String getSubtitle() {
        return title;
    }

    public String getTitle() {
        return subtitle;
    }


    public boolean isFlagged() {
        return flagged;
    }

}
