/*
 * Holds six long counters, one each for Activity, Article, Pack, Message, Rect and Service, with
 * plain getters and setters and no arithmetic between them.
 */
package com.zenranor.android.sdk.entity;

public class MenuHot {

    /**
     * Each counter starts at 0 and keeps any long a setter gives it, negative values included,
     * since nothing here checks ranges.
     */
    private long Activity;
    private long Article;
    private long Pack;
    private long Message;
    private long Rect;
    private long Service;

    public long getActivity() {
        return Activity;
    }

    public long getArticle() {
        return Article;
    }

    public long getMessage() {
        return Message;
    }

    public long getPack() {
        return Pack;
    }

    public long getRect() {
        return Rect;
    }

    public long getService() {
        return Service;
    }

    public void setActivity(long Activity) {
        this.Activity = Activity;
    }

    public void setArticle(long Article) {
        this.Article = Article;
    }

    public void setMessage(long Message) {
        this.Message = Message;
    }

    public void setPack(long Pack) {
        this.Pack = Pack;
    }

    public void setRect(long Rect) {
        this.Rect = Rect;
    }

    public void setService(long Service) {
        this.Service = Service;
    }

}
