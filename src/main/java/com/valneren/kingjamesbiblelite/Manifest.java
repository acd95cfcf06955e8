package com.valneren.kingjamesbiblelite;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest { 
    public static final class permission {
        /**
         * Permission name that cloud-to-device messages for this app are restricted to.
         */
        public static final String C2D_MESSAGE="bible.kingjamesbiblelite.permission.C2D_MESSAGE";
    }
}
