package io.realm;

/**
 * The accessors of Beauty's two fields: tisdkkey (String) and BeautyDefault (int).
 */
public interface com_dalretec_modellib_data_model_BeautyRealmProxyInterface {

    public String realmGet$tisdkkey();

    public void realmSet$tisdkkey(String value);

    public int realmGet$BeautyDefault();

    public void realmSet$BeautyDefault(int value);
}
