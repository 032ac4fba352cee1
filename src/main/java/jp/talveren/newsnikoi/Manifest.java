/*
 * Exposes one custom permission name as a constant that other code can reference.
 */
package jp.talveren.newsnikoi;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "jp.talveren.newsnikoi.permission.C2D_MESSAGE";
    }
}
