/*
 * Wraps a meta-data Bundle for string lookups; a null bundle becomes Bundle.EMPTY, so contains
 * gives false and getString gives null instead of failing.
 */
package com.lanmera.sdk.sdk;

import android.os.Bundle;

/** The application's meta-data. */
public class XAParams {
    private final Bundle bundle;

    public XAParams(Bundle bundle) {
        this.bundle = bundle == null ? Bundle.EMPTY : bundle;
    }

    public boolean contains(String key) {
        return bundle.containsKey(key);
    }

    public String getString(String key) {
        return bundle.getString(key);
    }
}
