/*
 * Supplies fixed application metadata to the Titanium runtime through the ITiAppInfo interface.
 * Every getter returns a literal, and the constructor keeps no reference to the application it
 * receives, so instances hold no state and any number of them report identical values.
 */
package com.bravavia.hypy;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class HypyAppInfo implements ITiAppInfo
{
    private static final String LCAT = "AppInfo";

    public HypyAppInfo(TiApplication app) {
    }

    /**
     * Hardcoded, so changing the deployment mode means editing this return value.
     */
    public String getDeployType() {
        return "production";
    }
    public String getId() {
        return "com.bravavia.hypy";
    }
    public String getName() {
        return "HYPY";
    }
    public String getVersion() {
        return "1.1.11";
    }
    public String getPublisher() {
        return "janedoe";
    }
    public String getUrl() {
        return "http://publisher.example";
    }
    public String getCopyright() {
        return "2015 by janedoe";
    }
    public String getDescription() {
        return "undefined";
    }
    public String getIcon() {
        return "appicon.png";
    }
    /**
     * Always true, so nothing in this class can turn analytics off at run time.
     */
    public boolean isAnalyticsEnabled() {
        return true;
    }
    public String getGUID() {
        return "YOUR_APP_GUID";
    }
    public boolean isFullscreen() {
        return false;
    }
    public String getBuildType() {
        return "";
    }
}
