/*
 * Holds the app's custom permission name as a string constant for code to reference.
 */
package jp.talveren.newsnikoi.resources;

/**
 * 自動生成されたクラス。手動で変更しないでください。
 */
public final class Manifest {

    public static final class permission {
        /**
         * The value is the package name followed by ".permission.C2D_MESSAGE".
         */
        public static final String C2D_MESSAGE = "jp.talveren.newsnikoi.permission.C2D_MESSAGE";
    }

}
