package com.dalretec.modellib.data.model;

/**
 * Answer of setting/get.php.
 */
public class SettingInfo extends DndSettings {
}
