/*
 * Carries one int action code, named by the static fields, that the constructor or setDoEvent sets
 * and getDoEvent returns.
 */
package com.lanrenia.baselibrary.event;

/**
 * IM之间的通知，封装为事件
 */

public class BaseIMEvent {
    /**
     * It has no initializer, so its value is 0.
     */
    public static int REFRESH;
    public static int SENDMP = 2;
    public static int SELECTFRIEND = 3;
    public static int CLEARMESSAGE = 4;
    private int doEvent;

    public BaseIMEvent(int doEvent) {
        this.doEvent = doEvent;
    }

    public int getDoEvent() {
        return doEvent;
    }

    public void setDoEvent(int doEvent) {
        this.doEvent = doEvent;
    }
}
