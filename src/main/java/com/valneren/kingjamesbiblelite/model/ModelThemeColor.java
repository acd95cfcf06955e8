/*
 * Holder for a single public String field with no behaviour.
 */
package com.valneren.kingjamesbiblelite.model;

public class ModelThemeColor {

    public String appThemeColor;
}
