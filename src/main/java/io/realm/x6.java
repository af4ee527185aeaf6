package io.realm;

import com.dalretec.modellib.data.model.BadgeInfo;
import com.dalretec.modellib.data.model.ConfigInfo;
import com.dalretec.modellib.data.model.CoverInfo;
import com.dalretec.modellib.data.model.GiftInfo;
import com.dalretec.modellib.data.model.MemberInfo;
import com.dalretec.modellib.data.model.OwnerInfo;
import com.dalretec.modellib.data.model.PictureInfo;
import com.dalretec.modellib.data.model.PlayerInfo;
import com.dalretec.modellib.data.model.RoomInfo;
import com.dalretec.modellib.data.model.ThemeInfo;
import com.dalretec.modellib.data.model.dynamic.DynamicInfo;

/**
 * Declares paired reads and writes over one record. Each no-argument method returns a String, int,
 * model object or RealmList collection. Each one-argument method takes one such value and returns
 * nothing. The names never tie a read to its write.
 */
public interface x6 {
    /**
     * Three setters (A, A4, X1) and three getters (D, m8, n1) all use RealmList<MemberInfo>, so the type
     * alone cannot show which read matches which write. ThemeInfo likewise has two of each.
     */
    public void A(RealmList<MemberInfo> value);
    public void A4(RealmList<MemberInfo> value);
    public DynamicInfo A8();
    public BadgeInfo C7();
    public RealmList<MemberInfo> D();
    public void D0(String value);
    public void D7(int value);
    public void Da(CoverInfo value);
    public int E();
    public RealmList<PictureInfo> F9();
    public String H0();
    public void J0(PlayerInfo value);
    public String K1();
    public void M2(int value);
    public void N5(int value);
    public int N6();
    public ThemeInfo O();
    public void P(int value);
    public CoverInfo P1();
    public ThemeInfo Q();
    public void Q1(String value);
    public int R();
    public int S1();
    public String U2();
    public void U8(ConfigInfo value);
    public void X1(RealmList<MemberInfo> value);
    public int Y8();
    public String Z();
    public void Z1(int value);
    public void Z8(String value);
    public String a();
    public void a1(int value);
    public void a2(int value);
    public void a6(String value);
    public RealmList<GiftInfo> a9();
    public void b(String value);
    public int c0();
    public int c1();
    public int ca();
    public void e(String value);
    public void e7(BadgeInfo value);
    public String f();
    public void f6(OwnerInfo value);
    public String g();
    public String g0();
    public void g2(ThemeInfo value);
    public void h7(RoomInfo value);
    public void i(String value);
    public OwnerInfo i7();
    public void j(String value);
    public void j0(String value);
    public void k0(String value);
    public void l0(String value);
    public int l1();
    public RoomInfo l5();
    public String m();
    public RealmList<MemberInfo> m8();
    public String n0();
    public RealmList<MemberInfo> n1();
    public PlayerInfo p1();
    public void pa(String value);
    public void q1(int value);
    public int q6();
    public int r();
    public String r4();
    public void r6(RealmList<PictureInfo> value);
    public void s(int value);
    public void s1(ThemeInfo value);
    public ConfigInfo s5();
    public void t3(int value);
    public int u();
    public String u0();
    public void u1(int value);
    public void ua(int value);
    public void v0(String value);
    public void v9(RealmList<GiftInfo> value);
    public void w1(String value);
    public void x0(int value);
    public String x1();
    public String x3();
    public String y1();
    public void y7(DynamicInfo value);
    public void z1(String value);
    public int z5();
}
