/*
 * Data holder of three public strings and one public string list, without methods.
 */
package com.valneren.kingjamesbiblelite.model;

import java.util.ArrayList;

public class AppUpdateInfo {
    public String versionCode;
    public String versionName;
    public String appname;
    public ArrayList<String> updateAppText;
}
