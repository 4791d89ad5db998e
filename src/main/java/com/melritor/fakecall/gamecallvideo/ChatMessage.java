package com.melritor.fakecall.gamecallvideo;

import java.io.Serializable;

/**
 * There is no declared serialVersionUID, so changing this class's fields changes its computed
 * serial form.
 */
public class ChatMessage implements Serializable {

    private String subtitle;
    private String title;
    private boolean flagged;

    public ChatMessage(long timestamp, String title, boolean flagged, boolean contactExists, String subtitle) {
        this.subtitle = subtitle;
        this.title = title;
        this.flagged = flagged;
    }


    public String getContent() {
        return title;
    }

    public String getTime() {
        return subtitle;
    }


    public boolean isFromMe() {
        return flagged;
    }

}
