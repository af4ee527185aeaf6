/*
 * Declares thirteen getter-setter pairs, each getter followed by a setter of the same type,
 * covering an int, lists of strings or model types, and single model references.
 */
package io.realm;

import com.dalretec.modellib.data.model.Beauty;

public interface l4 {

    int r();
    void P(int age);

    RealmList<String> E4();
    void t4(RealmList<String> tags);

    /**
     * This pair and the m1/J5 pair both carry a0, so pick the pair by its name, not by its type.
     */
    com.dalretec.modellib.data.model.a0 H5();
    void Fa(com.dalretec.modellib.data.model.a0 value);


    Beauty g3();
    void V6(Beauty beauty);


    com.dalretec.modellib.data.model.a0 m1();
    void J5(com.dalretec.modellib.data.model.a0 value);

    com.dalretec.modellib.data.model.u ka();
    void P9(com.dalretec.modellib.data.model.u cover);

    RealmList<com.dalretec.modellib.data.model.e1> O9();
    void s6(RealmList<com.dalretec.modellib.data.model.e1> photos);

    RealmList<com.dalretec.modellib.data.model.x> R4();
    void Ca(RealmList<com.dalretec.modellib.data.model.x> comments);

    /**
     * Four pairs in a row take lists of z and differ only by name.
     */
    RealmList<com.dalretec.modellib.data.model.z> A6();

    void V3(RealmList<com.dalretec.modellib.data.model.z> list);

    RealmList<com.dalretec.modellib.data.model.z> O6();

    void l3(RealmList<com.dalretec.modellib.data.model.z> list);

    RealmList<com.dalretec.modellib.data.model.z> Y4();

    void r3(RealmList<com.dalretec.modellib.data.model.z> list);

    RealmList<com.dalretec.modellib.data.model.z> t2();

    void u9(RealmList<com.dalretec.modellib.data.model.z> list);

    RealmList<com.dalretec.modellib.data.model.y> k8();
    void v6(RealmList<com.dalretec.modellib.data.model.y> gifts);
}
