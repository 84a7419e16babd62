// Stand-in for the push channel's AgooConstants (inside com.umeng.umsdk:push), see PushAgent.
package org.android.agoo.common;

public class AgooConstants {
    /** The intent extra that carries a push message's JSON body. */
    public static final String MESSAGE_BODY = "body";
}
