/*
 * Declares string constants: a preferences name, a log tag, and the keys for user fields such as
 * id, names, email, contact number and creation time.
 */
package com.telletia.agent.ConstantClass;

public class Share_Prefreces_Contant {
    public static final String PREF_LOGIN = "pref_login";
    public static final String TAG_LOGIN_LOG= "Login Example";
    public static final String TAG_LOGIN = "login";

    public static final String TAG_INDEX = "index";
    public static final String TAG_UID = "uid";
    public static final String TAG_UNAME = "uname";
    public static final String TAG_FNAME = "fname";
    public static final String TAG_LNAME = "lname";
    public static final String TAG_EMAIL = "email";
    public static final String TAG_CONTACT_NO = "contact_no";
    /**
     * The stored key text is "created_at", not the constant's name, so code should use this
     * constant rather than typing the key.
     */
    public static final String TAG_CREATED_DATE = "created_at";
}
