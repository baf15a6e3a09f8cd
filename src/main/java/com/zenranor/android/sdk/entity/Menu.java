/*
 * Holds one menu entry: an action type, title, target URL, a code, a numeric ID, a sort position
 * and three icon strings. Nothing here sorts, validates or resolves the icons or URL, and each
 * getter returns the field as stored.
 */
package com.zenranor.android.sdk.entity;

public class Menu {

    /**
     * The int fields read 0 and the strings read null until set, so an unset ActionType, SortIndex
     * or ID cannot be told apart from a stored 0.
     */
    private int ActionType;
    private String NormalIcon;
    private int SortIndex;
    private String Title;
    private String ClickIcon;
    private String Url;
    private String HoverIcon;
    private int ID;
    private String MenuCode;

    public int getActionType() {
        return ActionType;
    }

    public String getClickIcon() {
        return ClickIcon;
    }

    public String getHoverIcon() {
        return HoverIcon;
    }

    public int getID() {
        return ID;
    }

    public String getMenuCode() {
        return MenuCode;
    }

    public String getNormalIcon() {
        return NormalIcon;
    }

    public int getSortIndex() {
        return SortIndex;
    }

    public String getTitle() {
        return Title;
    }

    public String getUrl() {
        return Url;
    }

    public void setActionType(int ActionType) {
        this.ActionType = ActionType;
    }

    public void setClickIcon(String ClickIcon) {
        this.ClickIcon = ClickIcon;
    }

    public void setHoverIcon(String HoverIcon) {
        this.HoverIcon = HoverIcon;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setMenuCode(String MenuCode) {
        this.MenuCode = MenuCode;
    }

    public void setNormalIcon(String NormalIcon) {
        this.NormalIcon = NormalIcon;
    }

    public void setSortIndex(int SortIndex) {
        this.SortIndex = SortIndex;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

}
