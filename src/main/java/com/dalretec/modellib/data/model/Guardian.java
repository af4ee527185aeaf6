package com.dalretec.modellib.data.model;

/**
 * Answer of video/join.php: the guardian side of a joined call.
 */
public class Guardian {
}
