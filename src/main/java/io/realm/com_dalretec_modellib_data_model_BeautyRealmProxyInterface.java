package io.realm;

/**
 * The accessors of Beauty's two fields: tisdkkey (String) and BeautyDefault (int).
 */
public interface com_dalretec_modellib_data_model_BeautyRealmProxyInterface {

    public String H6();

    public void fa(String value);

    public int j2();

    public void V2(int value);
}
