package com.dalretec.modellib.data.model;

/**
 * Answer of the login endpoints: the account, whether it is new (1, its profile still to be
 * filled in) and its user.
 */
public class LoginResult extends UserAccount {
    public int newuser;
    public MsgUser userinfo;
}
