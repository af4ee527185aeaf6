package com.pingan.baselibs.web;

import java.io.Serializable;

/**
 * What the browser screen does on back, passed to it as an extra.
 */
public class GoBackCustomAction implements Serializable {
}
