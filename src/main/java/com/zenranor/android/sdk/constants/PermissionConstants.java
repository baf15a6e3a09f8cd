/*
 * Holds a fixed array of two permission strings decoded at class load; the private constructor
 * prevents instances.
 */
package com.zenranor.android.sdk.constants;

import guard.runtime.base.common.StringTable;

/**
 * provide android permission
 *
 */
public class PermissionConstants {

    public static final String[] STORAGE_PERMISSION = {StringTable.decode(""),
            StringTable.decode("")};

    private PermissionConstants() {

    }
}
