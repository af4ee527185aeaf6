package com.dalretec.modellib.data.model;

/**
 * The "me" tab counts, each with its red dot.
 */
public class UserStats {
    public Stat dynamic;
    public Stat fans;
    public Stat follow;
    public Stat guard;
    public Stat visitor;

    /**
     * One count; redType "0" shows a plain dot, otherwise redNum is shown, and nothing when
     * redNum is empty.
     */
    public static class Stat {
        public String num;
        public String redType;
        public String redNum;
    }
}
