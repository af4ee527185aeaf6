package com.dalretec.modellib.data.model;

import io.realm.RealmObject;
import io.realm.com_dalretec_modellib_data_model_BeautyRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Beauty settings kept in Realm: the TiSDK key and the default beauty level.
 */
public class Beauty extends RealmObject implements com_dalretec_modellib_data_model_BeautyRealmProxyInterface {
    private String tisdkkey;
    private int BeautyDefault;

    public Beauty() {
        // What Realm's bytecode transformer adds: a proxy takes its row before it is used.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$tisdkkey() {
        return tisdkkey;
    }

    @Override
    public void realmSet$tisdkkey(String value) {
        tisdkkey = value;
    }

    @Override
    public int realmGet$BeautyDefault() {
        return BeautyDefault;
    }

    @Override
    public void realmSet$BeautyDefault(int value) {
        BeautyDefault = value;
    }
}
