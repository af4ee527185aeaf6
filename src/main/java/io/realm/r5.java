/*
 * Declares no-argument getters and one-argument setters over String, int and Category values; it
 * holds no state, and nothing here ties a given setter to a given getter.
 */
package io.realm;

import com.dalretec.modellib.data.model.Category;

public interface r5 {
    public void C8(String value) ;

    public void E0(int value) ;

    public   java.lang.String  F3 ();

    public void H(String value) ;

    public   int  K0 ();

    public void P(int value) ;

    public void S3(String value) ;

    public void X8(String value) ;

    public   int  Z6 ();

    public void a7(int value) ;

    public   java.lang.String  eb ();

    /**
     * Only members typed with the imported Category class.
     */
    public   Category  j4 ();

    public void l6(Category value) ;

    public   java.lang.String  n3 ();

    public void o(String value) ;

    public   java.lang.String  q ();

    public void q7(String value) ;

    public   int  r ();

    public   java.lang.String  s3 ();

    public   java.lang.String  z ();
}
