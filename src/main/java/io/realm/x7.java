/*
 * Declares 22 no-argument reads and 22 one-argument writes, each typed as String, int or
 * PkUserInfo. Only the int pair (N and o1) is unique by type, and the names never link a read to
 * its write.
 */
package io.realm;

import com.dalretec.modellib.data.model.live.PkUserInfo;

public interface x7 {
    public String C();
    public void C2(String value);
    public String D2();
    public void E3(String value);
    public String E5();
    public void F6(String value);
    public String F8();
    public void G(String value);
    public String J2();
    public String Ja();
    public void L6(String value);
    public String L7();
    public void M8(String value);
    public int N();
    public String N7();
    public void N9(String value);
    public void T(String value);
    public void U5(String value);
    public void V1(String value);
    public void Y3(String value);
    public String b9();
    public void c(String value);
    public void c3(String value);
    public String c8();
    public void c9(String value);
    public String d();
    public String d2();
    /**
     * Two PkUserInfo setters (d6, m2) and two getters (w4, w9) share one type, so the type alone
     * cannot show which read matches which write.
     */
    public void d6(PkUserInfo value);
    public void da(String value);
    public String ia();
    public String l8();
    public void m2(PkUserInfo value);
    public String ma();
    public void o1(int value);
    public void o2(String value);
    public void r7(String value);
    public String s2();
    public String t8();
    public PkUserInfo w4();
    public String w8();
    public PkUserInfo w9();
    public String x();
    public void xa(String value);
    public void z2(String value);
}
