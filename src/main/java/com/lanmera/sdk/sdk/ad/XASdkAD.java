/*
 * Forwards each ad event code, with its event, to a single listener held by one process-wide
 * dispatcher. Setting a listener replaces the previous one, and events dispatched while none is
 * set are dropped.
 */
package com.lanmera.sdk.sdk.ad;

public class XASdkAD {
    private static final XASdkAD inst = new XASdkAD();

    private Listener listener;

    public static XASdkAD Inst() {
        return inst;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void dispatchEvent(int code, XASdkADEvent event) {
        if (listener != null) {
            listener.onEvent(code, event);
        }
    }

    public interface Listener {
        void onEvent(int code, XASdkADEvent event);
    }
}
