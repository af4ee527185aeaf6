package com.dalretec.modellib.data.model;

/**
 * Answer of pay/myaccount.php.
 */
public class MyAccount extends EarningsInfo {
}
