/*
 * Single-method callback that BaseDatabaseHelper.sync invokes after remembering the current user.
 */
package app.client.main.core.data;

/**
 * 同步完成的回调
 */
public interface SyncCallback {

    void onSynced();
}
