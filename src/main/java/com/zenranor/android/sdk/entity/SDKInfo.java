/*
 * Holds SDK branding and company details: logo, icon and menu icon strings, the company name and
 * short name, the homepage and the company ID.
 */
package com.zenranor.android.sdk.entity;

public class SDKInfo {

    /**
     * All seven fields are plain strings returned exactly as set and null until then. Nothing here
     * checks that the icon, logo or homepage values are well formed.
     */
    private String SDKLogo;
    private String CompanyName;
    private String CompanyShortName;
    private String CompanyHomepage;
    /**
     * CompanyID is kept as a String, so identifiers with leading zeros or letters survive
     * unchanged.
     */
    private String CompanyID;
    private String SDKMenuIcon;
    private String SDKIcon;

    public String getCompanyHomepage() {
        return CompanyHomepage;
    }

    public String getCompanyID() {
        return CompanyID;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getCompanyShortName() {
        return CompanyShortName;
    }

    public String getSDKIcon() {
        return SDKIcon;
    }

    public String getSDKLogo() {
        return SDKLogo;
    }

    public String getSDKMenuIcon() {
        return SDKMenuIcon;
    }

    public void setCompanyHomepage(String CompanyHomepage) {
        this.CompanyHomepage = CompanyHomepage;
    }

    public void setCompanyID(String CompanyID) {
        this.CompanyID = CompanyID;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public void setCompanyShortName(String CompanyShortName) {
        this.CompanyShortName = CompanyShortName;
    }

    public void setSDKIcon(String SDKIcon) {
        this.SDKIcon = SDKIcon;
    }

    public void setSDKLogo(String SDKLogo) {
        this.SDKLogo = SDKLogo;
    }

    public void setSDKMenuIcon(String SDKMenuIcon) {
        this.SDKMenuIcon = SDKMenuIcon;
    }

}
