/*
 * Serializable holder of three public String fields, with no methods.
 */
package com.valneren.kingjamesbiblelite.model;

import java.io.Serializable;

public class ProfileModel implements Serializable {
    public String fullname;
    public String email;
    public String userUID;
}
