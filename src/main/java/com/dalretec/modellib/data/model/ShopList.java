package com.dalretec.modellib.data.model;

import java.util.List;

/**
 * Answer of pay/shop.php.
 */
public class ShopList {
    public List<Product> list;
}
