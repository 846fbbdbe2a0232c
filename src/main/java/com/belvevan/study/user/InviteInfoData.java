/*
 * Holds one row of the invited-users list: uid, name and creation time, kept as the strings passed
 * to the constructor.
 */
package com.belvevan.study.user;

/**
 * 我邀请的用户
 */
public class InviteInfoData {
    private String uid;
    private String name;
    private String created_at;

    public InviteInfoData(String uid, String name, String created_at) {
        this.uid = uid;
        this.name = name;
        this.created_at = created_at;
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getCreated_at() {
        return created_at;
    }
}
