/*
 * Declares two String getters and two String setters, with no state or logic.
 */
package io.realm;

public interface r6 {

    public  void H(java.lang.String value) ;

    public   java.lang.String  i3() ;

    public   java.lang.String  z() ;

    public   void z4(java.lang.String value) ;
}
