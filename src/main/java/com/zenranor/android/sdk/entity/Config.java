/*
 * Holds a game id, a key and display options whose defaults come from field initializers: logging
 * off, no automatic login page, toolball on and orientation 0. Each getter returns its field as
 * stored, and each setter overwrites it without checks.
 */
package com.zenranor.android.sdk.entity;

public class Config {

    private String gameId;

    private String gameKey;

    private boolean showLog = false;

    private boolean autoOpenLoginPage = false;

    private boolean autoToolball = true;

    /**
     * 0 stays until setScreenOrientation is called; this class gives no meaning to any value.
     */
    private int screenOrientation = 0;

    public String getGameId() {
        return this.gameId;
    }

    public String getGameKey() {
        return this.gameKey;
    }

    public int getScreenOrientation() {
        return this.screenOrientation;
    }

    public boolean isAutoOpenLoginPage() {
        return this.autoOpenLoginPage;
    }

    /**
     * Deprecated together with its setter, but the flag is still stored and returned.
     */
    @Deprecated
    public boolean isAutoToolball() {
        return this.autoToolball;
    }

    public boolean isShowLog() {
        return this.showLog;
    }

    public void setAutoOpenLoginPage(boolean autoOpenLoginPage) {
        this.autoOpenLoginPage = autoOpenLoginPage;
    }

    @Deprecated
    public void setAutoToolball(boolean autoToolball) {
        this.autoToolball = autoToolball;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setGameKey(String gameKey) {
        this.gameKey = gameKey;
    }

    public void setScreenOrientation(int screenOrientation) {
        this.screenOrientation = screenOrientation;
    }

    public void setShowLog(boolean showLog) {
        this.showLog = showLog;
    }
}
