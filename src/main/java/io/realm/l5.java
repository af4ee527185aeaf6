/*
 * Declares a getter-setter pair for a list of i0 and four getter-setter pairs for String values.
 */
package io.realm;

public interface l5 {

    RealmList<com.dalretec.modellib.data.model.i0> Ma();
    void T4(RealmList<com.dalretec.modellib.data.model.i0> items);

    String Ta();
    void F(String value);

    String b5();
    void U6(String value);

    String p();
    void X7(String value);

    String y();
    void l(String value);

}
