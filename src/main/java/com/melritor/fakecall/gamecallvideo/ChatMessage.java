/*
 * Holds a single chat message: its text, an already formatted time string, and whether the user
 * sent it.
 */
package com.melritor.fakecall.gamecallvideo;

import java.io.Serializable;

/**
 * There is no declared serialVersionUID, so changing this class's fields changes its computed
 * serial form.
 */
public class ChatMessage implements Serializable {

    /**
     * Stored exactly as passed in. Nothing in this class formats or parses it.
     */
    private String time;
    private String content;
    private boolean fromMe;

    public ChatMessage(long id, String content, boolean fromMe, boolean contactExists, String time) {
        this.time = time;
        this.content = content;
        this.fromMe = fromMe;
    }


    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }


    public boolean isFromMe() {
        return fromMe;
    }

}
