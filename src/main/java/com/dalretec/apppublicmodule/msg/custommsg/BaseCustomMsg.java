/*
 * Base of the custom chat messages serialized with Gson: each subclass passes its command, stored
 * as cmd, and toJson wraps the message in a type/info envelope unless the command is chatroom_top.
 */
package com.dalretec.apppublicmodule.msg.custommsg;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseCustomMsg implements Serializable {
    public static final String KEY_TYPE = "type";
    public static final String KEY_INFO = "info";
    public static final int CUSTOM_TYPE = 100;
    @SerializedName("cmd")
    public String command;

    public BaseCustomMsg(String command) {
        this.command = command;
    }

    /**
     * For a ChatTextMsg with text "hi" this yields an object with type 100 and info holding cmd
     * "TEXT", msg "hi" and refer "userhi"; key order follows the HashMap.
     */
    public String toJson() {
        if (CustomMsgType.CHATROOM_TOP.equals(command)) {
            return new Gson().toJson(this);
        }
        Map<String, Object> params = new HashMap<>();
        params.put(KEY_TYPE, CUSTOM_TYPE);
        params.put(KEY_INFO, this);
        return new Gson().toJson(params);
    }
}
