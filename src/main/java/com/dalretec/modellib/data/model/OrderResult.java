package com.dalretec.modellib.data.model;

/**
 * Answer of pay/order.php.
 */
public class OrderResult extends PayOrder {
}
